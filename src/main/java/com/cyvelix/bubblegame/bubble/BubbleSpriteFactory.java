/*
 * Builds a new bubble object of the right class for a numeric bubble type; each BubbleItem calls
 * it once for its own sprite.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleCategory;
import com.cyvelix.bubblegame.BubbleType;

import org.anddev.andengine.ext.AndLog;

public class BubbleSpriteFactory {

	/**
	 * Any type in the gold category becomes a GoldBubble before the id checks run. The other ids
	 * listed here get their own class, and every remaining id falls back to CommonBubbleSprite.
	 * With AndLog.a off, an id that fromId maps to null throws a NullPointerException at
	 * getCategory instead of the descriptive error.
	 */
	static Bubble create(int aType) {
		if (AndLog.a && BubbleType.fromId(aType) == null) {
			throw new RuntimeException("There is no bubble type for type " + aType);
		}
		return BubbleType.fromId(aType).getCategory() == BubbleCategory.gold ? new GoldBubble(aType) : (aType == BubbleType.bomb.getId() ? new BombBubble() : (aType == BubbleType.fire.getId() ? new FireBubble() : (aType == BubbleType.hive.getId() ? new HiveBubble() : (aType == BubbleType.laser.getId() ? new LaserBubble()
				: (aType == BubbleType.spawner.getId() ? new SpawnerBubble() : (aType == BubbleType.energy.getId() ? new EnergyBubble() : (aType == BubbleType.rainbow.getId() ? new RainbowBubble()
						: (aType == BubbleType.water.getId() ? new WaterBubble() : (aType == BubbleType.nut.getId() ? new NutBubble() : new CommonBubbleSprite(aType))))))))));
	}
}
