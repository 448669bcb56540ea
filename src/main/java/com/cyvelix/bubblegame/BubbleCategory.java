/*
 * Maps each fruit kind to a number and a texture file. fromValue compares the number with each
 * constant in declaration order.
 */
package com.cyvelix.bubblegame;

/**
 * What a bubble turns into when it drops: the category value is the fruit type.
 */
public enum BubbleCategory {
	red(1, "fruit_red.png"), yellow(2, "fruit_yellow.png"), blue(3, "fruit_blue.png"),
	green(4, "fruit_green.png"), purple(5, "fruit_purple.png"), orange(6, "fruit_orange.png"),
	gold(7, "fruit_gold.png"), energy(8, "fruit_energy.png"), nut(9, "fruit_nut.png"),
	steel(10, "fruit_steel.png"), special(11, "fruit_special.png");

	private final int value;
	private final String textureName;

	private BubbleCategory(int value, String textureName) {
		this.value = value;
		this.textureName = textureName;
	}

	public int getValue() {
		return value;
	}

	public String getTextureName() {
		return textureName;
	}

	public static BubbleCategory fromValue(int value) {
		for (BubbleCategory c : values()) {
			if (c.value == value) {
				return c;
			}
		}
		// Any value without a constant, such as 0 or 12, gives null.
		return null;
	}
}
