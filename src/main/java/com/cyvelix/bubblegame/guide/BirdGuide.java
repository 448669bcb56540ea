/*
 * Fills the PlayAndBirdGuide layout with bird content: a 278×64 parrots.png header, section texts
 * bird_str_0.png to bird_str_2.png and images bird_guide_0.png to bird_guide_2.png.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;

public class BirdGuide extends PlayAndBirdGuide {

	@Override
	protected Sprite createHeaderSprite() {
		return new Sprite(0, 0, 278, 64, BubbleApplication.getTextureRegion("parrots.png"));
	}

	@Override
	protected String getSectionPrefix() {
		return "bird_str_";
	}

	@Override
	protected String getImagePrefix() {
		return "bird_guide_";
	}

}
