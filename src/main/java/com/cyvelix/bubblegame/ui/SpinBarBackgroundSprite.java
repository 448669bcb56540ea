package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Background of the spin bar; it is a touch area only while the bar is full.
 */
class SpinBarBackgroundSprite extends Sprite {
	final BubbleSpinBar bar;

	SpinBarBackgroundSprite(BubbleSpinBar bar, float x, float y, float width, float height, TextureRegion region) {
		super(x, y, width, height, region);
		this.bar = bar;
	}

	@Override
	public boolean a(TouchEvent touchEvent, float x, float y) {
		if (touchEvent.g() && this.bar.listener != null) {
			this.bar.listener.onSpin();
		}
		return true;
	}
}
