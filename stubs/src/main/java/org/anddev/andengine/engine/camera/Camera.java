// Stand-in for the AndEngine engine: a 2D camera over the scene, with the surface size it is shown on.
package org.anddev.andengine.engine.camera;

public class Camera {
	private float minX, minY;
	private final float width, height;
	private int surfaceWidth, surfaceHeight;

	public Camera(float minX, float minY, float width, float height) {
		this.minX = minX;
		this.minY = minY;
		this.width = width;
		this.height = height;
		surfaceWidth = (int) width;
		surfaceHeight = (int) height;
	}

	public float i() {
		return width;
	}

	public float j() {
		return height;
	}

	// visible width / height (ZoomCamera divides them by the zoom)
	public float g() {
		return width;
	}

	public float h() {
		return height;
	}

	public float c() {
		return k() - g() / 2;
	}

	public float e() {
		return l() - h() / 2;
	}

	public float k() {
		return minX + width / 2;
	}

	public float l() {
		return minY + height / 2;
	}

	public void a(float centerX, float centerY) {
		minX = centerX - width / 2;
		minY = centerY - height / 2;
	}

	public void b(float dx, float dy) {
		minX += dx;
		minY += dy;
	}

	public int p() {
		return surfaceWidth;
	}

	public int q() {
		return surfaceHeight;
	}

	public void setSurfaceSize(int surfaceWidth, int surfaceHeight) {
		this.surfaceWidth = surfaceWidth;
		this.surfaceHeight = surfaceHeight;
	}
}
