// Stand-in for the AndEngine engine: a scene fixed to the camera (its coordinates are the camera's visible area).
package org.anddev.andengine.entity.scene;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.input.touch.TouchEvent;

public class CameraScene extends Scene {
	protected final Camera camera;

	public CameraScene(Camera camera) {
		this.camera = camera;
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent e) {
		float dx = camera.c(), dy = camera.e(), zoom = camera.i() / camera.g();
		e.a((e.b() - dx) * zoom, (e.c() - dy) * zoom);
		try {
			return super.onSceneTouchEvent(e);
		} finally {
			e.a(e.b() / zoom + dx, e.c() / zoom + dy);
		}
	}

	@Override
	public void b(GL10 gl, Camera engineCamera) {
		float zoom = camera.i() / camera.g();
		gl.glPushMatrix();
		gl.glTranslatef(camera.c(), camera.e(), 0);
		gl.glScalef(1 / zoom, 1 / zoom, 1);
		super.b(gl, camera);
		gl.glPopMatrix();
	}
}
