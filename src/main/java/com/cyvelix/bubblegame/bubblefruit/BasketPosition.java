/*
 * Names the three basket slots and the suffix appended to form per-slot texture names, for example
 * basket_left.png.
 */
package com.cyvelix.bubblegame.bubblefruit;

public enum BasketPosition {
	left("_left"), middle("_middle"), right("_right");

	private final String suffix;

	private BasketPosition(String suffix) {
		this.suffix = suffix;
	}

	public String getSuffix() {
		return suffix;
	}
}
