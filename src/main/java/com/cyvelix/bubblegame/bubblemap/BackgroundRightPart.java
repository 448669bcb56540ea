package com.cyvelix.bubblegame.bubblemap;

/**
 * Map area, right of the centre: the second big level.
 */
public class BackgroundRightPart extends BackgroundPart {
	public BackgroundRightPart() {
		super("map_right.png", 1162, 0, 886, 1162);
	}
}
