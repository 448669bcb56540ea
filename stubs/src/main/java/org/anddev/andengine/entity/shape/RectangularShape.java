// Stand-in for the AndEngine engine: the rectangular shape under rectangles and sprites (size, culling, touch).
package org.anddev.andengine.entity.shape;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.collision.RectangularShapeCollisionChecker;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity implements org.anddev.andengine.a.a, a {
	protected float d_3, e_3, f_3, z;
	private boolean cullingEnabled;

	public RectangularShape(float x, float y, float width, float height) {
		super(x, y);
		d_3 = f_3 = width;
		e_3 = z = height;
		rotationCenterX = scaleCenterX = width / 2;
		rotationCenterY = scaleCenterY = height / 2;
	}

	public float c() {
		return f_3;
	}

	public float d() {
		return z;
	}

	public void g(float width) {
		f_3 = width;
	}

	public void h(float height) {
		z = height;
	}

	public void i(float width, float height) {
		f_3 = width;
		z = height;
	}

	public void d(boolean cullingEnabled) {
		this.cullingEnabled = cullingEnabled;
	}

	public boolean isCullingEnabled() {
		return cullingEnabled;
	}

	// true when the shape's scene rectangle lies wholly outside the camera's visible area
	public boolean a(Camera camera) {
		float[] p0 = g(0, 0), p1 = g(f_3, z);
		float minX = Math.min(p0[0], p1[0]), maxX = Math.max(p0[0], p1[0]), minY = Math.min(p0[1], p1[1]), maxY = Math.max(p0[1], p1[1]);
		return maxX < camera.c() || minX > camera.c() + camera.g() || maxY < camera.e() || minY > camera.e() + camera.h();
	}

	public boolean a(float x, float y) {
		return RectangularShapeCollisionChecker.a(this, x, y);
	}

	public boolean a(TouchEvent touchEvent, float localX, float localY) {
		return false;
	}

	protected void e(GL10 gl) {
	}

	@Override
	protected void a(GL10 gl, Camera camera) {
		e(gl);
		super.a(gl, camera);
	}
}
