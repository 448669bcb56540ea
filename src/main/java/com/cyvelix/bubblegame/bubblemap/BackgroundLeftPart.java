package com.cyvelix.bubblegame.bubblemap;

/**
 * Map area, under the centre part: the first big level.
 */
public class BackgroundLeftPart extends BackgroundPart {
	public BackgroundLeftPart() {
		super("map_left.png", 0, 581, 1162, 581);
	}
}
