/*
 * Ordinary fruit whose score grows with each bird hit: 25 for an origenalBird, 50 for a
 * doubleBird, and 25 for a best bird.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class CommonBubbleFruit extends BubbleFruit {
	/**
	 * Starts at 0 and is added to the basket bonus in BubbleFruitBasket.collectFruit.
	 */
	private int score;

	public CommonBubbleFruit(BubbleGame game, int type,
			TextureRegion region, PhysicsWorld physicsWorld) {
		super(region.d(), region.e(), region, game, type, physicsWorld);
	}

	@Override
	protected void onOriginalHit() {
		score += 25;
	}

	@Override
	protected void onDoubleHit() {
		score += 50;
	}

	@Override
	protected void onBestHit() {
		score += 25;

		// A best-bird hit also spawns another fruit of the same category at q, r.
		game.getFruitWorld().spawnWithRandomVelocity(type, q, r);
	}

	public int getScore() {
		return score;
	}

}
