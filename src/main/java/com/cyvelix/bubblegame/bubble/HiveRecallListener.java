/*
 * Stops the looping bee sound through the application-wide sound manager when the modifier it
 * listens to ends, whatever modifier and entity are passed in.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * The swarm is home again: the bee sound stops.
 */
class HiveRecallListener extends EntityModifierAdapter {
	final HiveBubble hive;

	HiveRecallListener(HiveBubble hive) {
		this.hive = hive;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		BubbleApplication.getInstance().getSoundManager().stop("bee_loop.ogg");
	}
}
