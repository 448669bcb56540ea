// Stand-in for the AndEngine engine: a sprite of one texture region.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends BaseSprite {
	public Sprite(float x, float y, TextureRegion textureRegion) {
		this(x, y, textureRegion.d(), textureRegion.e(), textureRegion);
	}

	public Sprite(float x, float y, float width, float height, TextureRegion textureRegion) {
		super(x, y, width, height, textureRegion);
	}
}
