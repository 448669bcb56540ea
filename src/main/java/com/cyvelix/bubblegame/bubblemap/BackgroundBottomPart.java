package com.cyvelix.bubblegame.bubblemap;

/**
 * Map area, bottom of the map: the third big level.
 */
public class BackgroundBottomPart extends BackgroundPart {
	public BackgroundBottomPart() {
		super("map_bottom.png", 0, 1162, 2048, 886);
	}
}
