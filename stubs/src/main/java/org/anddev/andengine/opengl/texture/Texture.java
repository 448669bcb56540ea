// Stand-in for the AndEngine engine: a texture known by its asset name and pixel size (nothing is uploaded to GL).
package org.anddev.andengine.opengl.texture;

public class Texture {
	private final String name;
	private final int width;
	private final int height;

	public Texture(String name, int width, int height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	public String getName() {
		return name;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public String toString() {
		return name;
	}
}
