package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.data.LevelInfoDao;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * Shortly after the map comes in: a level passed for the first time unlocks the way to the next.
 */
class MapSceneStartTask implements org.anddev.andengine.engine.handler.timer.a {
	final BubbleMapScene scene;

	MapSceneStartTask(BubbleMapScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(TimerHandler timerHandler) {
		int level = this.scene.level;
		if (level == BubbleApplication.getInstance().getMaxNormalUnlockLevel() + 1 && LevelInfoDao.getStarNumber(level) > 0) {
			this.scene.background.onNormalLevelUnlocked(level);
		}
	}
}
