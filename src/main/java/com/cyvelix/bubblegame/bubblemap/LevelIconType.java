package com.cyvelix.bubblegame.bubblemap;

/**
 * Kind of map icon; the name is the "type" property of the level objects in map.tmx.
 */
public enum LevelIconType {
	normal("normal"), big("big");

	private final String typeName;

	LevelIconType(String typeName) {
		this.typeName = typeName;
	}

	public String getTypeName() {
		return typeName;
	}
}
