package org.anddev.andengine.ext;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Sprite that moves, turns and scales by itself each frame (SpriteUpdateHandler), per frame not
 * per second.
 */
public class PhysicsTieldSprite extends Sprite {
	public float velocityX;
	public float velocityY;
	public float accelerationX;
	public float accelerationY;
	public float angularVelocity;
	public float scaleVelocity;

	public PhysicsTieldSprite(float x, float y, TextureRegion textureRegion) {
		super(x, y, textureRegion);
		a(new SpriteUpdateHandler(this));
	}
}
