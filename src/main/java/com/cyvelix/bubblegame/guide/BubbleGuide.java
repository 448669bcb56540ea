/*
 * Base for tutorials that point at one bubble. showBubbleNotice asks the subclass for a point
 * through getBubblePosition, attaches a looping arrow there and a text notice placed from the
 * arrow's values, then keeps the notice within the camera width. Subclasses call showBubbleNotice
 * from their own constructor once the data getBubblePosition reads is set.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.BubbleType;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;

public abstract class BubbleGuide extends GuideDialog {

	public BubbleGuide(boolean notifyOnClose) {
		super(0, 0, true, notifyOnClose);
	}

	protected void showBubbleNotice(BubbleGame game, BubbleType bubblePair,
			TextId bubbleTextId) {
		// The bubble type's id goes in as the index argument; CommonBubbleGuide ignores it and
		// returns its fixed point.
		final float[] xy = getBubblePosition(game, bubblePair.getId());

		final Sprite arrowSprite = GuideFactory.createArrowSprite();
		final float arrowX = xy[0] - arrowSprite.c() / 2;
		final float arrowY = xy[1];
		arrowSprite.c(arrowX, arrowY);

		final float distance = 20;
		final float duration = 0.5f;
		// The arrow moves 20 px along y and back in two 0.5 s steps, looping.
		final MoveYModifier my1 = new MoveYModifier(duration, arrowSprite.G(),
				arrowSprite.G() + distance);
		final MoveYModifier my2 = new MoveYModifier(duration, arrowSprite.G()
				+ distance, arrowSprite.G());
		final SequenceEntityModifier smArrow = new SequenceEntityModifier(my1, my2);
		final LoopEntityModifier lmArrow = new LoopEntityModifier(smArrow, -1);
		arrowSprite.a(lmArrow);

		/*
		 * Add bubble text
		 */
		final TextNotice notice = new TextNotice(bubbleTextId);

		notice.c(arrowSprite.F() + (arrowSprite.c() - notice.c()) / 2,
				arrowSprite.G() + arrowSprite.d());

		// keep the notice inside the screen width
		if (notice.F() < 0) {
			// For example, a computed value of −15 becomes 0 while G() is kept; on the other side
			// the notice is pulled back so that F() + c() equals CAMERA_WIDTH.
			notice.c(0, notice.G());
		} else if (notice.F() + notice.c() > BubbleGameActivity.CAMERA_WIDTH) {
			notice.c(BubbleGameActivity.CAMERA_WIDTH - notice.c(), notice.G());
		}
		c(notice);

		c(arrowSprite);
	}

	protected abstract float[] getBubblePosition(BubbleGame game, int index);

	@Override
	public void show() {
		a(BubbleApplication.getInstance().getCamera(), 0, 0);
	}
}
