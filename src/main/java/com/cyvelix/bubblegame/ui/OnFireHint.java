/*
 * Fire hint with a background, a number counter and three FireBubble indicators spread across it.
 * setCount forwards a value to the counter. setOnFireCount passes true to b() on the first
 * fireCount bubbles and false on the rest.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.FireBubble;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;

public class OnFireHint extends Entity {

	/** 3组着火指示器 */
	private final Bubble[] fireBubbles;
	/** 着火指示器位置 */
	private static final float[][] POSITIONS = new float[][] {
			new float[] { (51 - 21), (156 - 56) },
			new float[] { (121 - 21), (156 - 56) },
			new float[] { (191 - 21), (156 - 56) } };

	private final Sprite background;
	
	private final NumberEntity counter;

	public OnFireHint() {
		fireBubbles = new Bubble[3];
		// Three bubbles are made, one for each row of POSITIONS.
		for (int i = 0; i < fireBubbles.length; i++) {
			fireBubbles[i] = new FireBubble();
		}

		background = new Sprite(0, 0, 251, 184, BubbleApplication.getTextureRegion("fire_hint_bg.png"));
		c(background);
		
		// The number texture is cut into 11 tiles by 1 row and paired with NUMBER_CHARS.
		counter = new NumberEntity(BubbleApplication.getTiledTextureRegion("number_0.png", 11, 1), BubbleApplication.NUMBER_CHARS);
		counter.c(200, 30);
		c(counter);

		// Bubbles are passed to c() after the background and counter.
		for (int i = 0; i < fireBubbles.length; i++) {
			// POSITIONS works out to x 30, 100 and 170, spaced 70 apart, all at y 100.
			fireBubbles[i].c(POSITIONS[i][0], POSITIONS[i][1]);
			c(fireBubbles[i]);
		}
	}

	/** 同步指示数字 */
	public void setCount(final int count) {
		counter.a(count);
	}

	/** 同步着火指示器状态 */
	public void setOnFireCount(int fireCount) {
		for (int i = 0; i < fireBubbles.length; i++) {
			// A fireCount of 0 or less gives all false, and 3 or more gives all true. For example,
			// 2 gives true, true, false.
			if (i < fireCount) {
				fireBubbles[i].b(true);
			} else {
				fireBubbles[i].b(false);
			}
		}
	}
}
