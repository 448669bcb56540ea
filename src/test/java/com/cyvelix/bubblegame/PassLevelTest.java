package com.cyvelix.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubblemap.BubbleMapNormalLevelIcon;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.data.LevelInfoDao;
import com.cyvelix.bubblegame.ui.LevelPassedPanel;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.CameraSceneWrapper;
import org.junit.Test;

public class PassLevelTest extends LevelPlayCase {
	/**
	 * Level 1's goal is its one nut (row 3, column 2): popping the 2-group left of it and the
	 * 5-group right of it drops it. Other colours go to the far right, away from it.
	 */
	@Test
	public void clearingLevelOneShowsItsStarsSavesThemAndUnlocksLevelTwo() {
		BubbleApplication app = start();
		tap(384, 640); // closes the daily prize
		tap(116, 232); // level 1
		idle(2);
		tap(384, 1137); // play
		idle(4);
		tap(384, 958); // the how-to-play guide's start button
		idle(1);
		for (int i = 0; i < 30 && at(183, 312) != null; i++) {
			Bubble bubble = ((BubbleScene) scene()).getLauncher().getBubble();
			int colour = bubble == null ? -1 : BubbleType.colorOf(bubble.getType());
			if (colour == 2 && at(121, 312) != null) {
				shootAt(152, 343);
			} else if (colour == 5 && at(245, 312) != null) {
				shootAt(276, 343);
			} else {
				shootAt(710, 343);
			}
			idle(1.5f);
		}
		assertNull("nut still on the board", at(183, 312));
		idle(2);
		int stars = LevelInfoDao.getStarNumber(1);
		assertTrue(stars > 0);
		Entity dialog = ((CameraSceneWrapper) topScene()).getEntity();
		LevelPassedPanel panel = (LevelPassedPanel) dialog.f(0);
		assertEquals("star_" + stars + ".png", ((Sprite) panel.f(2)).getTextureRegion().getTextureName());

		tap(384, 1045); // continue
		idle(6);
		assertEquals(1, app.getMaxNormalUnlockLevel());
		for (BubbleMapNormalLevelIcon icon : find(BubbleMapNormalLevelIcon.class)) {
			if (icon.getLevel() == 2) {
				Sprite face = (Sprite) ((Entity) icon.f(0)).f(0);
				assertEquals("unlock_level.png", face.getTextureRegion().getTextureName());
			}
		}
	}

	/**
	 * Level 1's row 3 falls as fruit, then its nut goes as a last shot would take it: the fruit
	 * lands after the level is complete, and its points count in the saved score and stars.
	 */
	@Test
	public void fruitLandingAfterTheLastNutCountsInTheSavedResult() {
		playLevel1();
		BubbleGame game = game();
		game.popBubbles(new int[] { 33, 34, 36, 37, 38, 39, 40, 41, 42, 43 }, true);
		idle(1);
		game.removeBubble(35);
		game.getDetector().checkGameOver();
		idle(3);
		assertEquals(3, game.getStars());
		assertEquals(game.getScore(), LevelInfoDao.getLevelInfo(1).getScore());
		assertEquals(3, LevelInfoDao.getStarNumber(1));
	}

	/** Aims along the line from the launcher to (x, y), touching below the HUD. */
	private void shootAt(float x, float y) {
		tap(384 + (x - 384) / 2, 1010 + (y - 1010) / 2);
	}

	private Bubble at(float x, float y) {
		for (Bubble bubble : find(Bubble.class)) {
			Entity e = (Entity) bubble;
			if (Math.abs(e.F() - x) < 5 && Math.abs(e.G() - y) < 5) {
				return bubble;
			}
		}
		return null;
	}
}
