/*
 * Sprite for one step of a map path: level is its normal level or -1 on big-level paths, and index
 * sets its unlock delay at 0.3 seconds per step.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BubbleMapPoint extends Sprite{
	private final int level;
	private final int index;
	private final int bigLevel;

	public BubbleMapPoint(float x, float y, TextureRegion textureRegion, int level, int index, int bigLevel) {
		super(x, y, textureRegion);
		this.level = level;
		this.index = index;
		this.bigLevel = bigLevel;
	}

	public int getLevel() {
		return level;
	}

	public int getIndex() {
		return index;
	}

	public int getBigLevel() {
		return bigLevel;
	}
}
