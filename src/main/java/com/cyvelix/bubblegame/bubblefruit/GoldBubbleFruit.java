/*
 * Gold fruit with a fixed worth of 3, which BubbleFruitBasket adds through addGold. Only a
 * best-bird hit does anything: it spawns another gold fruit at q, r with a random velocity, and
 * BubbleFruit's struck flag limits that to once per fruit.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class GoldBubbleFruit extends BubbleFruit{
	private final int score;
	
	public GoldBubbleFruit(
			TextureRegion region, BubbleGame game, int type, PhysicsWorld physicsWorld)
	{
		super(region.d(), region.e(), region, game, type, physicsWorld);
		score = 3;
	}

	@Override
	protected void onOriginalHit() {
		
	}

	@Override
	protected void onDoubleHit() {
		
	}

	@Override
	protected void onBestHit() {
		
		game.getFruitWorld().spawnWithRandomVelocity(type, q, r);
	}

	public int getScore() {
		return score;
	}

}
