/*
 * Drives the feedback shown on the three baskets when a fruit lands: each slot has a tiled effect
 * sprite and a number entity, and one energy batch and one gold batch are shared on the number
 * layer. Each public show method maps a BasketPosition to slot 0, 1 or 2 with toIndex and starts
 * that slot's effect through playEffect. It then either updates the slot's score number or passes
 * the slot's launch position to a batch. Every score number rises through createRiseModifier,
 * whose BasketAnimationModifier calls resetNumber for that slot.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.GameConstants;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ext.NumberEntity;

public class BubbleBasketAnimation {
	/**
	 * Size of one effect frame, placed against the 183 by 130 basket: the x offset is (183 - 150)
	 * / 2 = 16.5 and the y offset is -(232 - 130) = -102, so the frame's bottom edge lands at
	 * launchY + 130, level with the basket's bottom.
	 */
	public static final float[] frameSize = new float[] { 150f, 232f };
	/**
	 * Indexed by the slot from toIndex: 0 is left, 1 is middle and 2 is right.
	 */
	private final NumberEntity[] numbers = new NumberEntity[3];
	final AnimatedSprite sprites[] = new AnimatedSprite[3];
	private final BubbleEnergyAnimationBatch energyBatch;
	private final BubbleGoldAnimationBatch goldBatch;

	public BubbleBasketAnimation(Entity effectLayer, Entity numberLayer) {
		float size[] = BubbleBasketAnimation.frameSize;

		for (int i = 0; i < 3; i++) {
			int x = i;
			float xs[][] = GameConstants.launchPositions;
			// the basket itself is 183 x 130
			AnimatedSprite as = new AnimatedSprite(xs[x][0]
					+ (183f - size[0]) / 2, xs[x][1]
					- (size[1] - 130f),
					size[0], size[1], BubbleApplication.getTiledTextureRegion(
							"basket_effect.png", 5, 2));
			as.b(false);
			effectLayer.c(as);
			sprites[i] = as;

			NumberEntity ne = new NumberEntity(BubbleApplication.getTiledTextureRegion(
					"number_0.png", 11, 1), BubbleApplication.NUMBER_CHARS);
			numbers[i] = ne;

			// Runs before the entity is attached, so every number starts at 0.
			resetNumber(i);

			numberLayer.c(ne);
		}

		this.energyBatch = new BubbleEnergyAnimationBatch();
		numberLayer.c(this.energyBatch);

		this.goldBatch = new BubbleGoldAnimationBatch();
		numberLayer.c(this.goldBatch);
	}

	private void playEffect(int which) {
		// Guarded by sprites[which].C(), so a call is ignored while that returns true;
		// BasketEffectListener receives this object and the slot.
		if (!sprites[which].C()) {
			sprites[which].b(true);
			sprites[which].a(50, false, new BasketEffectListener(this, which));
		}
	}

	private void showNumber(int which, int value) {
		numbers[which].b(true);
		numbers[which].a(value);
		float xs[][] = GameConstants.launchPositions;

		numbers[which].c(xs[which][0]
				+ (183f -  numbers[which].b()) / 2, xs[which][1]
				+ (130f -  numbers[which].d()) / 2);
		numbers[which].a(createRiseModifier(which));
	}

	void resetNumber(int which) {
		numbers[which].b(false);
		numbers[which].a(0L);
	}

	private void addToNumber(int which, int value) {
		// The value read back from e() is increased rather than replaced, and a new rise starts
		// from wherever G() reports the number at this moment.
		numbers[which].a( numbers[which].e() + value);
		numbers[which].O();
		numbers[which].a(createRiseModifier(which));
	}

	private MoveYModifier createRiseModifier(int which) {
		// Example: if G() returns 400, the number moves from 400 to 395 over 0.5 seconds, and its
		// BasketAnimationModifier calls resetNumber for this slot.
		float start =  numbers[which].G();
		MoveYModifier m = new MoveYModifier(0.5f, start, start - 5,
				new BasketAnimationModifier(this, which));
		return m;
	}

	private int toIndex(BasketPosition position) {
		// Starts at 0, so a null position maps to the left slot.
		int which = 0;

		if (position == BasketPosition.left)
			which = 0;
		else if (position == BasketPosition.middle)
			which = 1;
		else if (position == BasketPosition.right)
			which = 2;
		return which;
	}

	public void showGold(BasketPosition position) {
		playEffect(toIndex(position));

		int which = toIndex(position);

		this.goldBatch.showGold(GameConstants.launchPositions[which][0],
				GameConstants.launchPositions[which][1]);
	}

	public void showScore(BasketPosition position, int score) {
		int which = toIndex(position);
		playEffect(which);

		// When numbers[which].C() is true, the score is added to the current value through
		// addToNumber; otherwise showNumber starts from the score alone.
		if ( numbers[which].C())
			addToNumber(which, score);
		else
			showNumber(which, score);
	}

	public void showEnergy(BasketPosition position, boolean showEffect) {
		int which = toIndex(position);
		playEffect(toIndex(position));
		// When showEffect is false, only the basket effect plays and the energy batch is skipped.
		if (showEffect)
			this.energyBatch.showEnergy(
					GameConstants.launchPositions[which][0],
					GameConstants.launchPositions[which][1]);
	}
}
