/*
 * Drives level 1 to a pass without shooting. It reaches BubbleScene's private game field by
 * reflection, removes every nut bubble and asks the detector to check for game over. The passed
 * panel's share is first tried with Weibo unreachable, which must toast a failure and keep the
 * game scene. It is then tried reachable, which must post one message, toast success and move on
 * to the map. resetWeibo restores the static Weibo state these steps change, so later tests start
 * reachable with no posts.
 */
package com.cyvelix.bubblegame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.GameTestCase;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.prize.BubblePrizeUtil;
import com.weibo.net.Weibo;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.ext.layout.LinearContainer;
import org.anddev.andengine.ext.widget.AndButton3;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** After a level, the level-passed panel's share button posts the result to Weibo and goes on to the map. */
public class LevelShareTest extends GameTestCase {
	@After
	public void resetWeibo() {
		Weibo.setReachable(true);
		Weibo.getPosts().clear();
	}

	@Test
	public void shareOnTheLevelPassedPanelPostsTheResultAndContinuesToTheMap() throws Exception {
		BubbleApplication app = BubbleApplication.getInstance();
		app.getOnlineConfig().putParameter("show_sina_weibo", "true");
		app.putInt("max_normal_unlock_level", 1);
		BubblePrizeUtil.takeDailyPrize(System.currentTimeMillis());
		start();
		tap(116, 232);
		idle(1);
		tap(384, 1137);
		idle(5);
		assertTrue(scene() instanceof BubbleScene);
		// When something covers the game scene, it is cleared with the same tap SpinTest uses for
		// the how-to-play guide.
		if (topScene() != scene()) {
			tap(384, 958);
			idle(1);
		}
		Field field = BubbleScene.class.getDeclaredField("game");
		field.setAccessible(true);
		BubbleGame game = (BubbleGame) field.get(scene());
		// the nut falls as the last shot would make it: GameOverDetector then ends the level
		for (int i = game.getAlgorithm().getLastIndex(); i >= 0; i--) {
			if (game.getAlgorithm().getBubbleType(i) == BubbleType.nut.getId()) {
				game.removeBubble(i);
			}
		}
		game.getDetector().checkGameOver();
		idle(3);
		Weibo.setReachable(false);
		tapShareButton();
		idle(1);
		assertEquals(app.getString(R.string.share_failed), ShadowToast.getTextOfLatestToast());
		assertTrue("a failed share keeps the panel", Weibo.getPosts().isEmpty() && scene() instanceof BubbleScene);
		Weibo.setReachable(true);
		tapShareButton();
		idle(1);
		// Exactly one post is expected, built from level 1, the gold the scene collected and the
		// game's stars. The failed attempt before it must have added nothing.
		assertEquals(Arrays.asList("sina: " + app.getString(R.string.share_sina_content, 1, game.getScene().getGoldCollected(), game.getStars())), Weibo.getPosts());
		assertEquals(app.getString(R.string.share_done), ShadowToast.getTextOfLatestToast());
		idle(5);
		assertTrue("the share continues to the map", scene() instanceof BubbleMapScene);
	}

	/**
	 * Taps the centre of the first drawn AndButton3 whose E() is a LinearContainer. The test fails
	 * when none is drawn.
	 */
	private void tapShareButton() {
		for (Engine.Drawn d : this.activity.getEngine().snapshot()) {
			if (d.entity instanceof AndButton3 && d.entity.E() instanceof LinearContainer) {
				tap(d.x + d.width / 2, d.y + d.height / 2);
				return;
			}
		}
		throw new AssertionError("no share button shown");
	}
}
