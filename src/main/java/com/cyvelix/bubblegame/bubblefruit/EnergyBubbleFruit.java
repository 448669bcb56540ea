/*
 * Energy fruit with a fixed value of 1, which BubbleFruitBasket passes to
 * EnergyAndNotificationUtil.addEnergy when the energy bar is not full; bird hits add nothing.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class EnergyBubbleFruit extends BubbleFruit{
	private final int score;
	
	public EnergyBubbleFruit(
			TextureRegion region, BubbleGame game, int type, PhysicsWorld physicsWorld)
	{
		super(region.d(), region.e(), region, game, type, physicsWorld);
		score = 1;
	}

	@Override
	protected void onOriginalHit() {
		
	}

	@Override
	protected void onDoubleHit() {
		
	}

	@Override
	protected void onBestHit() {
		
	}

	public int getScore() {
		return score;
	}

}
