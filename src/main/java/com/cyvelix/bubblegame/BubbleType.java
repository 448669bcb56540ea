/*
 * Maps each numeric bubble type id to a named kind and a category. colorOf turns an id into the
 * colour it matches with, and fromId searches the constants for an id.
 */
package com.cyvelix.bubblegame;

/**
 * Bubble kinds by type id: six colours (1-6), their gold twins (31-36) and the specials.
 */
public enum BubbleType {
	red(1, BubbleCategory.red), yellow(2, BubbleCategory.yellow), blue(3, BubbleCategory.blue),
	green(4, BubbleCategory.green), purple(5, BubbleCategory.purple), orange(6, BubbleCategory.orange),
	/**
	 * Each gold id is its colour's id plus 30, and colorOf depends on that offset.
	 */
	gold_red(31, BubbleCategory.gold), gold_yellow(32, BubbleCategory.gold), gold_blue(33, BubbleCategory.gold),
	gold_green(34, BubbleCategory.gold), gold_purple(35, BubbleCategory.gold), gold_orange(36, BubbleCategory.gold),
	nut(10, BubbleCategory.nut), steel(11, BubbleCategory.steel), bomb(12, BubbleCategory.special),
	laser(13, BubbleCategory.special), fire(14, BubbleCategory.special), rainbow(15, BubbleCategory.special),
	water(16, BubbleCategory.special), hive(17, BubbleCategory.special), spawner(18, BubbleCategory.special),
	energy(19, BubbleCategory.energy);

	private final int id;
	private final BubbleCategory category;

	private BubbleType(int id, BubbleCategory category) {
		this.id = id;
		this.category = category;
	}

	public int getId() {
		return id;
	}

	public BubbleCategory getCategory() {
		return category;
	}

	/**
	 * The colour a type matches with: 1-6 for colours and gold bubbles, 0 for the rest.
	 */
	public static int colorOf(int id) {
		if (id >= 1 && id <= 6) {
			return id;
		}
		// Gold 34 gives 34 - 30 = 4, the id of green. An id such as 12 (bomb) falls in neither
		// range and gives 0.
		return id >= 31 && id <= 36 ? id - 30 : 0;
	}

	public static BubbleType fromId(int id) {
		for (BubbleType t : values()) {
			if (t.id == id) {
				return t;
			}
		}
		// An unknown id yields null, so callers must check the result.
		return null;
	}
}
