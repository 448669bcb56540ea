/*
 * Arrow prompt shown relative to BubbleTitleHud's second button position. It starts with b(false).
 * show() passes true to b(), calls O() and attaches a looping bounce. hide() calls O() and passes
 * false to b().
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.guide.GuideFactory;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;

public class ShopPromptingEntity extends Entity {

	final Sprite promptSprite = GuideFactory.createArrowSprite();

	public ShopPromptingEntity() {
		super();

		// x is buttonXs[1] plus half of buttonSize[0] minus the sprite's c(); y is 16 +
		// buttonSize[1] + 10.
		promptSprite.c(BubbleTitleHud.buttonXs[1] + (BubbleTitleHud.buttonSize[0] - promptSprite.c()) / 2,
				16 + BubbleTitleHud.buttonSize[1] + 10);
		// The prompt starts with false passed to b(), so nothing shows until show() is called.
		promptSprite.b(false);
		c(promptSprite);
	}

	private org.anddev.andengine.entity.modifier.a createBounceModifier() {
		// The bounce moves y from G() to G() + 20 and back, 0.5 s each way, repeated 5 times, with
		// a PromptLoopListener bound to this entity. G() is read when the modifier is built, so
		// each show anchors the range to the value it returns then.
		final LoopEntityModifier bounceModifier = new LoopEntityModifier(
				new SequenceEntityModifier(
					new MoveYModifier(0.5f, promptSprite.G(),
						promptSprite.G() + 20),
					new MoveYModifier(0.5f, 20 + promptSprite.G(),
							promptSprite.G())),
				5,
				new PromptLoopListener(this));

		return bounceModifier;
	}

	public void show() {

		promptSprite.b(true);
		// O() runs before the new bounce is attached, so repeated show calls do not stack
		// modifiers that this class added.
		promptSprite.O();
		promptSprite.a(createBounceModifier());
	}

	public void hide() {
		// Same O() call as in show, followed by false.
		promptSprite.O();
		promptSprite.b(false);
	}

}
