package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleGame;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * The released swarm has arrived. With a block-bees prop it fills basket index with honey; without,
 * the bees sting the launcher and a bubble is lost. Then the swarm flies home.
 */
class HiveReleaseListener extends EntityModifierAdapter {
	final HiveBubble hive;
	private final boolean blocked;
	private final BubbleGame game;
	private final int index;

	HiveReleaseListener(HiveBubble hive, boolean blocked, BubbleGame game, int index) {
		this.hive = hive;
		this.blocked = blocked;
		this.game = game;
		this.index = index;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		if (this.blocked) {
			this.game.getScene().getBasket(this.index).showHoney();
		} else {
			this.game.loseBubble();
		}
		this.hive.recall(this.game);
	}
}
