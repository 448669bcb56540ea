package com.cyvelix.bubblegame.guide;

/**
 * Tutorial texts; each is drawn from its own image "guide_" + name + ".png".
 */
public enum TextId {
	bank_shot, cost_energy_level_guide, fire_bubble, first_shot, second_shot, third_shot, fruit_into_basket, game_shop,
	hive_bubble, spawner_bubble, steel_bubble, spin, swap_bubble, extended_aim, undo, instant_fire;

	public String getTextureName() {
		return "guide_" + name() + ".png";
	}
}
