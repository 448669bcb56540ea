package org.anddev.game;

import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.batch.SpriteBatch;
import org.anddev.andengine.opengl.texture.Texture;

/**
 * Short-lived sprites of one texture, shown as children of the batch; d(sprite) takes one away.
 */
public abstract class AnimationBatch extends SpriteBatch {

	public AnimationBatch(Texture texture, int capacity) {
		super(texture, capacity);
	}

	protected void attachAt(float x, float y, BaseSprite sprite) {
		sprite.c(x, y);
		c(sprite);
	}
}
