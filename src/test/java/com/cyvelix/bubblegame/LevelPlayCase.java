package com.cyvelix.bubblegame;

import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.guide.HowToPlayGuide;
import com.cyvelix.bubblegame.prize.BubblePrizeUtil;
import com.cyvelix.bubblegame.ui.BuyExtraBubblePanel;
import com.cyvelix.bubblegame.ui.OnFireHint;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.game.util.RandomUtil;

/** Opens level 1 from the map as a player does, and finds what the game's dialogs show. */
public abstract class LevelPlayCase extends GameTestCase {
	protected BubbleApplication playLevel1() {
		seed(RandomUtil.class);
		seed(BubblePrizeUtil.class);
		BubbleApplication.getInstance().putInt("max_normal_unlock_level", 1);
		BubbleApplication app = start();
		tap(116, 232);
		idle(1);
		tap(116, 232);
		idle(2);
		tap(384, 1137);
		idle(5);
		if (inDialogs(HowToPlayGuide.class) != null) {
			tap(384, 958);
			idle(1);
		}
		assertTrue(scene() instanceof BubbleScene);
		return app;
	}

	/** The game the shown level scene plays. */
	protected BubbleGame game() {
		try {
			Field field = BubbleScene.class.getDeclaredField("game");
			field.setAccessible(true);
			return (BubbleGame) field.get(scene());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The bubble queue's randomness is fixed, so the same shots give the same game. */
	private static void seed(Class<?> owner) {
		try {
			Field field = owner.getDeclaredField("random");
			field.setAccessible(true);
			((Random) field.get(null)).setSeed(7);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Shoots at the right wall until the out-of-bubbles offer shows. */
	protected void shootUntilOutOfBubbles() {
		for (int i = 0; i < 45 && inDialogs(BuyExtraBubblePanel.class) == null; i++) {
			tap(740, 500);
			idle(1.5f);
		}
		assertTrue("out of bubbles", inDialogs(BuyExtraBubblePanel.class) != null);
	}

	/** Bubbles left to shoot, as the on-fire hint shows them. */
	protected int bubblesLeft() {
		return (int) find(NumberEntity.class, find(OnFireHint.class, scene())).e();
	}

	/** The first entity of the type inside a shown dialog. */
	protected <T> T inDialogs(Class<T> type) {
		List<T> found = findInDialogs(type);
		return found.isEmpty() ? null : found.get(0);
	}

	protected static <T> T find(Class<T> type, Entity entity) {
		List<T> found = new ArrayList<T>();
		if (entity != null) {
			collect(entity, type, found);
		}
		return found.isEmpty() ? null : found.get(0);
	}
}
