// Stand-in for the AndEngine engine: a region's vertex buffer, here only its managed (loaded) state.
package org.anddev.andengine.opengl.texture.region.buffer;

public class TextureRegionBuffer {
	private boolean managed = true;

	public boolean a() {
		return managed;
	}

	public void f() {
		managed = false;
	}
}
