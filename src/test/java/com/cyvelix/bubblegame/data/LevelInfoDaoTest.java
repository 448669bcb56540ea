/*
 * Checks saved level results. An unknown level reads as null and 0 stars, and update inserts a
 * missing level. A better update replaces only that level's row. ExtraEnergyState.save keeps the
 * higher score and the higher star count each on its own: saving 1500 with 2 stars over 1200 with
 * 3 stars gives 1500 with 3.
 */
package com.cyvelix.bubblegame.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvelix.bubblegame.GameTestCase;
import com.cyvelix.bubblegame.state.ExtraEnergyState;

import org.junit.Test;

public class LevelInfoDaoTest extends GameTestCase {
	@Test
	public void updateInsertsAMissingLevelChangesOnlyItsRowAndAWorseReplayKeepsTheBest() {
		assertNull(LevelInfoDao.getLevelInfo(3));
		assertEquals(0, LevelInfoDao.getStarNumber(3));

		LevelInfoDao.updateLevelInfo(new BubbleLevelInfo(3, 900, 2));
		LevelInfoDao.insertLevelInfo(4, 100, 1);
		assertLevel(3, 900, 2);

		LevelInfoDao.updateLevelInfo(new BubbleLevelInfo(3, 1200, 3));
		assertLevel(3, 1200, 3);
		assertLevel(4, 100, 1);

		ExtraEnergyState.save(3, 500, 1);
		assertLevel(3, 1200, 3);
		ExtraEnergyState.save(3, 1500, 2);
		assertLevel(3, 1500, 3);
	}

	/**
	 * Also checks that the separate getScore lookup agrees with the row.
	 */
	private static void assertLevel(int level, int score, int stars) {
		BubbleLevelInfo info = LevelInfoDao.getLevelInfo(level);
		assertEquals(score, info.getScore());
		assertEquals(stars, info.getStarNumber());
		assertEquals(score, LevelInfoDao.getScore(level));
	}
}
