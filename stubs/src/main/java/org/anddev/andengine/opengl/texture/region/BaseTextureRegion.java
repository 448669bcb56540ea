// Stand-in for the AndEngine engine: a rectangle of a texture, in pixels.
package org.anddev.andengine.opengl.texture.region;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.buffer.TextureRegionBuffer;

public abstract class BaseTextureRegion {
	protected final Texture texture;
	protected final int width;
	protected final int height;
	private final TextureRegionBuffer buffer = new TextureRegionBuffer();

	/**
	 * No texture position here: AndEngine's constructor also takes the region's x and y within the
	 * texture.
	 */
	public BaseTextureRegion(Texture texture, int width, int height) {
		this.texture = texture;
		this.width = width;
		this.height = height;
	}

	public float d() {
		return width;
	}

	public float e() {
		return height;
	}

	public Texture h() {
		return texture;
	}

	public TextureRegionBuffer i() {
		return buffer;
	}

	public String getTextureName() {
		return texture.getName();
	}

	public void a(GL10 gl) {
	}

	@Override
	public String toString() {
		return getTextureName();
	}
}
