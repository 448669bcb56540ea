package com.cyvelix.bubblegame.bubble;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * End of a swarm flight: hands the end on to the flight's own listener.
 */
class HiveSwarmListener extends EntityModifierAdapter {
	final HiveBubble hive;
	private final org.anddev.andengine.entity.modifier.b listener;

	HiveSwarmListener(HiveBubble hive, org.anddev.andengine.entity.modifier.b listener) {
		this.hive = hive;
		this.listener = listener;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		if (this.listener != null) {
			this.listener.a(modifier, item);
		}
	}
}
