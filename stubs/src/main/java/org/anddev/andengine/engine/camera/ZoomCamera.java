// Stand-in for the AndEngine engine: a camera that zooms about its centre.
package org.anddev.andengine.engine.camera;

public class ZoomCamera extends Camera {
	private float zoom = 1;

	public ZoomCamera(float minX, float minY, float width, float height) {
		super(minX, minY, width, height);
	}

	public float u() {
		return zoom;
	}

	public void b(float zoom) {
		this.zoom = zoom;
	}

	@Override
	public float g() {
		return i() / zoom;
	}

	@Override
	public float h() {
		return j() / zoom;
	}
}
