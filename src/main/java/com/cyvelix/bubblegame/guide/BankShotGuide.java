/*
 * Builds a modal tutorial layer in the constructor: two arrows at y 640 that swing back and forth
 * along x, plus a bank shot text notice.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGameActivity;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;

public class BankShotGuide extends GuideDialog {

	public BankShotGuide() {
		// Width and height 0, modal, and notifyOnClose true, so b() also reports onShown to any
		// dialog listener.
		super(0, 0, true, true);
		addBankShotSprites();
	}

	private void addBankShotSprites() {
		Sprite sprite1 = GuideFactory.createArrowSprite();
		sprite1.e(-90);
		final float shotY = 640;
		sprite1.c(50, shotY);

		// Each arrow swings 20 px and back in two 0.5 s moves, 1 s per loop; this one goes to F()
		// − 20, and the second one mirrors it with F() + 20.
		final MoveXModifier mx1 = new MoveXModifier(0.5f, sprite1.F(),
				sprite1.F() - 20);
		final MoveXModifier mx2 = new MoveXModifier(0.5f, sprite1.F() - 20,
				sprite1.F());
		final SequenceEntityModifier sequence1 = new SequenceEntityModifier(mx1, mx2);
		final LoopEntityModifier loop1 = new LoopEntityModifier(sequence1, -1);

		sprite1.a(loop1);
		c(sprite1);

		Sprite sprite2 = GuideFactory.createArrowSprite();
		sprite2.e(90);
		sprite2.c(BubbleGameActivity.CAMERA_WIDTH - sprite2.c() - 50, shotY);

		final MoveXModifier mx3 = new MoveXModifier(0.5f, sprite2.F(),
				sprite2.F() + 20);
		final MoveXModifier mx4 = new MoveXModifier(0.5f, sprite2.F() + 20,
				sprite2.F());
		final SequenceEntityModifier sequence2 = new SequenceEntityModifier(mx3, mx4);
		final LoopEntityModifier loop2 = new LoopEntityModifier(sequence2, -1);

		sprite2.a(loop2);
		c(sprite2);

		final TextNotice notice = new TextNotice(TextId.bank_shot);
		notice.c((BubbleGameActivity.CAMERA_WIDTH - notice.c()) / 2, shotY + sprite2.d());
		c(notice);
	}

	@Override
	public void show() {
		// Calls the inherited a(camera, 0, 0) instead of GuideDialog.show, so showAt is skipped
		// and no sceneListener hears about the scene.
		super.a(BubbleApplication.getInstance().getCamera(), 0, 0);
	}

}
