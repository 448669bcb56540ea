/*
 * Shows a good-job sprite that is animated in, held, then animated out along y, with a sound
 * started as show is called.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGameActivity;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;

public class GoodJobPanel extends Entity {

	private final Sprite jobSprite = new Sprite(0, 0, 768, 861, BubbleApplication.getTextureRegion("good_job.png"));

	public GoodJobPanel() {
		c(jobSprite);
	}

	/**
	 * 显示
	 * 
	 * @param listener
	 *            结束后的动作
	 * @param in
	 *            进入时间
	 * @param delta
	 *            显示时间
	 * @param out
	 *            离开时间
	 */
	public void show(org.anddev.andengine.entity.modifier.b listener,
			float in, float delta, float out) {
		// getHeight() is jobSprite.d(), so centerY is half of CAMERA_HEIGHT minus that value.
		float centerY = (BubbleGameActivity.CAMERA_HEIGHT - getHeight()) / 2;
		
		// The three steps run in order: in seconds moving y from CAMERA_HEIGHT to centerY, delta
		// seconds of delay, then out seconds moving y from centerY back to CAMERA_HEIGHT.
		jobSprite.a(new SequenceEntityModifier(
				listener,
				new MoveYModifier(in, BubbleGameActivity.CAMERA_HEIGHT, centerY),
				new DelayModifier(delta),
				new MoveYModifier(out, centerY, BubbleGameActivity.CAMERA_HEIGHT)
				));
		// The sound plays as soon as show runs, not after the modifier finishes, because the
		// modifier is only attached here.
		BubbleApplication.getInstance().getSoundManager().playSound("squirrel_common.ogg");
	}

	public float getHeight() {
		return jobSprite.d();
	}

}
