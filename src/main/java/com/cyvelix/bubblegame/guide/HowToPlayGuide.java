/*
 * Fills the PlayAndBirdGuide layout for level 1: a how_to_play.png header at its texture's size,
 * section texts how_to_play_str_0.png to how_to_play_str_2.png and images play_guide_0.png to
 * play_guide_2.png.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;

public class HowToPlayGuide extends PlayAndBirdGuide {

	@Override
	protected Sprite createHeaderSprite() {
		return new Sprite(0, 0, BubbleApplication.getTextureRegion("how_to_play.png"));
	}

	@Override
	protected String getSectionPrefix() {
		return "how_to_play_str_";
	}

	@Override
	protected String getImagePrefix() {
		return "play_guide_";
	}
}
