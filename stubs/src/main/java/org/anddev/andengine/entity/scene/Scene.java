// Stand-in for the AndEngine engine: a scene with child scenes (modal flags), touch areas and a touch listener.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private Scene parentScene, childScene;
	private boolean childModalDraw, childModalUpdate, childModalTouch;
	private final ArrayList<c> touchAreas = new ArrayList<c>();
	private b touchListener;
	private boolean touchAreaBinding, topFirst, backgroundEnabled = true;
	private c boundArea;

	public Scene X() {
		return childScene;
	}

	public Scene W() {
		return parentScene;
	}

	public void a(Scene child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		child.parentScene = this;
		childScene = child;
		childModalDraw = modalDraw;
		childModalUpdate = modalUpdate;
		childModalTouch = modalTouch;
	}

	// closes this scene: its parent no longer shows it
	public void aa() {
		if (childScene != null)
			childScene.aa();
		if (parentScene != null) {
			parentScene.childScene = null;
			parentScene = null;
		}
		V();
	}

	public void V() {
	}

	public void a(c area) {
		touchAreas.add(area);
	}

	public void b(c area) {
		touchAreas.remove(area);
		if (boundArea == area)
			boundArea = null;
	}

	public List<c> getTouchAreas() {
		return touchAreas;
	}

	public void a(b listener) {
		touchListener = listener;
	}

	public void a(boolean backgroundEnabled) {
		this.backgroundEnabled = backgroundEnabled;
	}

	public boolean isBackgroundEnabled() {
		return backgroundEnabled;
	}

	public void d(boolean touchAreaBinding) {
		this.touchAreaBinding = touchAreaBinding;
	}

	// touch areas are asked from the last registered (drawn on top) to the first; by default the first registered is asked first
	public void Z() {
		topFirst = true;
	}

	@Override
	protected void b_(float secondsElapsed) {
		if (childScene == null || !childModalUpdate)
			super.b_(secondsElapsed);
		if (childScene != null)
			childScene.c_(secondsElapsed);
	}

	@Override
	public void e(GL10 gl, Camera camera) {
		if (childScene == null || !childModalDraw)
			super.e(gl, camera);
		if (childScene != null)
			childScene.b(gl, camera);
	}

	// child scene first, then the bound area, the touch areas top-down, then the scene touch listener
	public boolean onSceneTouchEvent(TouchEvent e) {
		if (childScene != null) {
			if (childScene.onSceneTouchEvent(e))
				return true;
			if (childModalTouch)
				return false;
		}
		if (touchAreaBinding && boundArea != null && !e.f()) {
			c area = boundArea;
			if (e.g() || e.i())
				boundArea = null;
			if (dispatch(area, e))
				return true;
		}
		c[] areas = touchAreas.toArray(new c[0]);
		for (int k = 0; k < areas.length; k++) {
			c area = areas[topFirst ? areas.length - 1 - k : k];
			if (area.a(e.b(), e.c()) && dispatch(area, e)) {
				if (touchAreaBinding && e.f())
					boundArea = area;
				return true;
			}
		}
		return touchListener != null && touchListener.a(this, e);
	}

	private static boolean dispatch(c area, TouchEvent e) {
		if (area instanceof Entity) {
			float[] local = ((Entity) area).h(e.b(), e.c());
			return area.a(e, local[0], local[1]);
		}
		return area.a(e, e.b(), e.c());
	}
}
