/*
 * A modal layer that points at the second title-bar button (BubbleTitleHud.buttonXs[1]) with a
 * looping arrow and a game-shop notice; BankShotAndExtendedAimGuide opens it as its last step.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.ui.BubbleTitleHud;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;

public class GameShopGuide extends GuideDialog {

	public GameShopGuide() {
		super(0, 0, true, true);

		final Sprite sprite = GuideFactory.createArrowSprite();
		final float x = BubbleTitleHud.buttonXs[1]
				+ (BubbleTitleHud.buttonSize[0] - sprite.c()) / 2;
		// Derived from the button height plus 26; the same y feeds both MoveY endpoints, so the
		// arrow swings from y to y + 20 and back.
		final float y = BubbleTitleHud.buttonSize[1] + 16 + 10;
		sprite.c(x, y);

		final float distance = 20;
		final float duration = 0.5f;
		final MoveYModifier my1 = new MoveYModifier(duration, y, y + distance);
		final MoveYModifier my2 = new MoveYModifier(duration, y + distance, y);
		final SequenceEntityModifier smArrow = new SequenceEntityModifier(my1, my2);
		// Unlike the loops in the other guides, this one is built without a count argument.
		final LoopEntityModifier lmArrow = new LoopEntityModifier(smArrow);
		sprite.a(lmArrow);

		final TextNotice text = new TextNotice(TextId.game_shop);
		text.c(BubbleGameActivity.CAMERA_WIDTH - text.c(), sprite.G()
				+ sprite.d());

		c(text);
		c(sprite);
	}

	@Override
	public void show() {
		super.a(BubbleApplication.getInstance().getCamera(), 0, 0);
	}
}
