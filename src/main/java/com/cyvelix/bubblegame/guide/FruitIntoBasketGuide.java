/*
 * Builds a modal layer in the constructor: one looping arrow for each
 * GameConstants.launchPositions entry, plus a fruit-into-basket notice placed from the last
 * arrow's y.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.GameConstants;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;

public class FruitIntoBasketGuide extends GuideDialog {

	public FruitIntoBasketGuide() {
		super(0, 0, true, true);
		addBasketGuides();
	}

	private void addBasketGuides() {
		float arrowX = 0;
		float arrowY = 0;
		for (int i = 0; i < GameConstants.launchPositions.length; i++) {
			final Sprite sprite = GuideFactory.createArrowSprite();
			sprite.e(180);
			arrowY = GameConstants.launchPositions[i][1] - sprite.d() - 50;
			arrowX = GameConstants.launchPositions[i][0]
					+ (183 - sprite.c()) / 2;
			sprite.c(arrowX, arrowY);

			// Each arrow moves 30 px along y and back in two 0.5 s steps, looping.
			final float distance = 30;
			final float duration = 0.5f;
			final MoveYModifier my1 = new MoveYModifier(duration, sprite.G(),
					sprite.G() + distance);
			final MoveYModifier my2 = new MoveYModifier(duration, sprite.G()
					+ distance, sprite.G());
			final SequenceEntityModifier smArrow = new SequenceEntityModifier(my1, my2);
			final LoopEntityModifier lmArrow = new LoopEntityModifier(smArrow, -1);
			sprite.a(lmArrow);
			c(sprite);
		}
		final TextNotice notice = new TextNotice(TextId.fruit_into_basket);
		// Uses arrowY from the last loop pass, so the notice follows the final launch position;
		// with no launch positions, arrowY stays 0.
		notice.c((BubbleGameActivity.CAMERA_WIDTH - notice.c()) / 2, arrowY
				- notice.d() - 50);
		c(notice);
	}

	@Override
	public void show() {
		// Shown at 0, 0 through the inherited a, bypassing showAt and the sceneListener.
		super.a(BubbleApplication.getInstance().getCamera(), 0, 0);
	}

}
