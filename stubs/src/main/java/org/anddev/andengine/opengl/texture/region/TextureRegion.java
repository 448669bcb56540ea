// Stand-in for the AndEngine engine: a single-image texture region.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

public class TextureRegion extends BaseTextureRegion {
	public TextureRegion(Texture texture, int width, int height) {
		super(texture, width, height);
	}
}
