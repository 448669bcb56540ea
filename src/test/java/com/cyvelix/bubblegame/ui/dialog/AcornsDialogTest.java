/*
 * Unlocks normal levels up to 17 and big levels up to 2, turns on the Weibo option and takes
 * today's daily prize before starting. It then opens a big level's acorns dialog and works its
 * share button. A share that succeeds must add 30 money, update the money title, post one message
 * and remove the offer for that big level only. A share with Weibo unreachable must pay nothing,
 * toast a failure and keep the offer. The helpers find entities in the engine's snapshot of what
 * is drawn and tap at their centres.
 */
package com.cyvelix.bubblegame.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.GameTestCase;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.bubblemap.BubbleMapBigLevelIcon;
import com.cyvelix.bubblegame.prize.BubblePrizeUtil;
import com.weibo.net.Weibo;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.ext.layout.LinearContainer;
import org.anddev.andengine.ext.widget.AndButton3;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The acorns dialog of an unlocked big level offers a Weibo share that pays 30 money once per big level. */
public class AcornsDialogTest extends GameTestCase {
	private BubbleApplication app;

	/**
	 * Weibo's reachability and posts are static, so they are reset after each test.
	 */
	@After
	public void resetWeibo() {
		Weibo.setReachable(true);
		Weibo.getPosts().clear();
	}

	@Test
	public void theShareIsPaidOncePerBigLevel() {
		startWithBigLevelsUnlocked();
		// The baseline is read after start, so the reward check is exact: money + 30.
		int money = this.app.getMoney();
		openAcorns(1);
		tap(shareButton());
		idle(1);
		assertEquals(money + 30, this.app.getMoney());
		assertEquals(String.valueOf(money + 30), moneyTitle());
		assertEquals("sina: " + this.app.getString(R.string.share_acorns_content, 1), Weibo.getPosts().get(0));
		assertEquals(this.app.getString(R.string.share_acorns_done), ShadowToast.getTextOfLatestToast());
		assertNull("offer gone after the reward", shareButton());

		closeAcorns();
		openAcorns(1);
		assertNull("no second reward for big level 1", shareButton());
		closeAcorns();
		openAcorns(2);
		assertNotNull("big level 2 still offers its share", shareButton());
	}

	@Test
	public void aFailedSharePaysNothingSaysSoAndKeepsTheOffer() {
		startWithBigLevelsUnlocked();
		int money = this.app.getMoney();
		openAcorns(1);
		Weibo.setReachable(false);
		tap(shareButton());
		idle(1);
		assertEquals(money, this.app.getMoney());
		assertTrue(Weibo.getPosts().isEmpty());
		assertEquals(this.app.getString(R.string.share_failed), ShadowToast.getTextOfLatestToast());
		assertNotNull(shareButton());

		Weibo.setReachable(true);
		tap(shareButton());
		idle(1);
		assertEquals(money + 30, this.app.getMoney());
	}

	private void startWithBigLevelsUnlocked() {
		this.app = BubbleApplication.getInstance();
		this.app.putInt("max_normal_unlock_level", 17);
		this.app.putInt("max_big_unlock_level", 2);
		this.app.getOnlineConfig().putParameter("show_sina_weibo", "true");
		BubblePrizeUtil.takeDailyPrize(System.currentTimeMillis());
		start();
	}

	/** Scrolls the map to the big level's icon, as a player would, and taps it. */
	private void openAcorns(int bigLevel) {
		for (BubbleMapBigLevelIcon icon : find(BubbleMapBigLevelIcon.class)) {
			if (icon.getLevel() == bigLevel) {
				float[] at = drawnAt(icon);
				// The map is scrolled only when the icon's centre is more than 250 across or 400
				// down from the screen centre (384, 640). The drag moves it by that offset. For
				// example, an icon drawn at (384, 1500) gets a drag from y 640 to 640 - 1500 + 640
				// = -220.
				if (Math.abs(at[0] - 384) > 250 || Math.abs(at[1] - 640) > 400) {
					drag(384, 640, 384 - at[0] + 384, 640 - at[1] + 640);
					idle(1);
				}
				// The position is read again because the drag has moved the icon.
				tap(drawnAt(icon));
				idle(1);
			}
		}
		assertNotNull("acorns dialog shown", drawnAt(AcornsDialog.class));
	}

	private void closeAcorns() {
		tap(drawnAt(closeButton()));
		idle(1);
		assertNull(drawnAt(AcornsDialog.class));
	}

	private Entity closeButton() {
		for (Engine.Drawn d : this.activity.getEngine().snapshot()) {
			if (d.entity instanceof com.cyvelix.bubblegame.ui.CloseButton) {
				return d.entity;
			}
		}
		return null;
	}

	/**
	 * Uses the same test as LevelShareTest's share button. It returns null once the offer is gone,
	 * which the asserts rely on.
	 */
	private Entity shareButton() {
		for (Engine.Drawn d : this.activity.getEngine().snapshot()) {
			if (d.entity instanceof AndButton3 && d.entity.E() instanceof LinearContainer) {
				return d.entity;
			}
		}
		return null;
	}

	/**
	 * Takes either an entity, matched by identity, or a Class, matched by isInstance. It returns
	 * the centre of the first drawn match, or null. A tap on that null fails with a
	 * NullPointerException.
	 */
	private float[] drawnAt(Object what) {
		for (Engine.Drawn d : this.activity.getEngine().snapshot()) {
			if (d.entity == what || what instanceof Class && ((Class<?>) what).isInstance(d.entity)) {
				return new float[] { d.x + d.width / 2, d.y + d.height / 2 };
			}
		}
		return null;
	}

	private void tap(Entity entity) {
		tap(drawnAt(entity));
	}

	private void tap(float[] at) {
		tap(at[0], at[1]);
	}
}
