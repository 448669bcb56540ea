package com.cyvelix.bubblegame.bubblebird;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGameActivity;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

/**
 * A bird flying across the fruit area; fruits it touches score more in the baskets.
 */
public class BubbleBird extends AnimatedSprite {
	/** Fruits that fall below this line are gone. */
	public static float MAX_Y = BubbleGameActivity.CAMERA_HEIGHT;

	private final BirdType type;
	private boolean finished;
	private int hits;

	public BubbleBird(BirdType type) {
		super(0, 0, 96, 72, BubbleApplication.getTiledTextureRegion(type.getTextureName(), 4, 1));
		this.type = type;
		a(80L, true);
	}

	public BirdType getType() {
		return type;
	}

	/**
	 * A best bird that hits a fruit sings and flies on.
	 */
	public void hitFruit() {
		hits++;
		BubbleApplication.playSound("bird_best.ogg");
	}

	public int getHits() {
		return hits;
	}

	public void onMoveFinished() {
		finished = true;
		BubbleApplication.getInstance().getEngine().a(new BirdDetachTask(this));
	}

	public boolean isFinished() {
		return finished;
	}
}
