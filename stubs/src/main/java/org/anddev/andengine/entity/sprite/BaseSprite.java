// Stand-in for the AndEngine engine: a rectangle showing a texture region.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.primitive.BaseRectangle;
import org.anddev.andengine.opengl.texture.region.BaseTextureRegion;

public class BaseSprite extends BaseRectangle {
	protected final BaseTextureRegion textureRegion;

	public BaseSprite(float x, float y, float width, float height, BaseTextureRegion textureRegion) {
		super(x, y, width, height);
		this.textureRegion = textureRegion;
	}

	public BaseTextureRegion getTextureRegion() {
		return textureRegion;
	}
}
