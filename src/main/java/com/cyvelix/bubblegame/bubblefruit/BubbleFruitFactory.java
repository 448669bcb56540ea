/*
 * Maps a bubble category number to a fruit subclass: energy and gold get their own classes, and
 * every other value becomes a CommonBubbleFruit. Each texture is looked up from
 * BubbleCategory.fromValue(category).getTextureName().
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleCategory;
import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class BubbleFruitFactory {
	public static BubbleFruit create(BubbleGame game, int category,
			PhysicsWorld physicsWorld) {
		if (category == BubbleCategory.energy.getValue())
			return new EnergyBubbleFruit(BubbleApplication.getTextureRegion(BubbleCategory
					.fromValue(category).getTextureName()), game, category, physicsWorld);
		else if (category == BubbleCategory.gold.getValue())
			return new GoldBubbleFruit(BubbleApplication.getTextureRegion(BubbleCategory
					.fromValue(category).getTextureName()), game, category, physicsWorld);

		// CommonBubbleFruit takes game before the texture region, unlike the other two
		// constructors.
		return new CommonBubbleFruit(game, category, BubbleApplication.getTextureRegion(BubbleCategory
				.fromValue(category).getTextureName()), physicsWorld);
	}
}
