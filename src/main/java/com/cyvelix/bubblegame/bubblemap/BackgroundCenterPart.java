package com.cyvelix.bubblegame.bubblemap;

/**
 * Map area, top left of the map, where the free levels lie.
 */
public class BackgroundCenterPart extends BackgroundPart {
	public BackgroundCenterPart() {
		super("map_center.png", 0, 0, 1162, 581);
	}
}
