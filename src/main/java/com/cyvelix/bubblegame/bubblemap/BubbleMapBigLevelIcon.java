/*
 * Map icon for a big level that spans normal levels startLevel to lastLevel; it is drawn with the
 * locked 115 by 80 sprite while its level exceeds the saved max big unlock level.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;

public class BubbleMapBigLevelIcon extends BubbleMapLevelIcon {
	private final int startLevel;
	private final int lastLevel;

	public BubbleMapBigLevelIcon(float x, float y, int level, int startLevel, int lastLevel) {
		super(x, y, level, LevelIconType.big);
		this.startLevel = startLevel;
		this.lastLevel = lastLevel;
	}

	public int getStartLevel() {
		return startLevel;
	}

	public int getLastLevel() {
		return lastLevel;
	}

	/**
	 * Called from the base constructor, before startLevel and lastLevel are assigned, so it reads
	 * only application state.
	 */
	@Override
	protected int getUnlockLevel() {
		return BubbleApplication.getInstance().getMaxBigUnlockLevel();
	}

	@Override
	protected Sprite createLockedSprite() {
		return new Sprite(0,0,115,80, BubbleApplication.getTextureRegion("big_lock_level.png"));
	}


	@Override
	protected Sprite createUnlockedSprite() {
		return new Sprite(0,0,115,80, BubbleApplication.getTextureRegion("big_unlock_level.png"));
	}	
}
