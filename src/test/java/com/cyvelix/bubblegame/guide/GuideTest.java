/*
 * Checks which guide appears when a level starts and that closing it lets the player shoot. play
 * opens a level's prop shop, taps play and waits for BubbleScene. shownGuide returns the entity
 * wrapped by the top scene, and bubblesLeft reads the prize HUD's counter text, so a shot counts
 * as taken when that text changes. Guides follow one another: level 3 moves from the fire guide to
 * the common bubble guide, then over three set shots to the swap and shop guides. The spin bar's
 * arrow shows until the spin guide has been seen.
 */
package com.cyvelix.bubblegame.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.GameTestCase;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.ui.BubblePrizeHud;
import com.cyvelix.bubblegame.ui.BubbleSpinBar;
import com.cyvelix.bubblegame.ui.dialog.MenuPropShopDialog;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.CameraSceneWrapper;
import org.anddev.andengine.ext.NumberEntity;
import org.junit.Test;

public class GuideTest extends GameTestCase {

	@Test
	public void levelOneShowsHowToPlayAndItsStartButtonLetsThePlayerShoot() {
		start();
		tap(384, 640);
		tap(116, 232);
		idle(1);
		tap(384, 1137);
		idle(3);
		assertTrue(scene() instanceof BubbleScene);
		assertTrue(shownGuide() instanceof HowToPlayGuide);
		// Every guide in this file is closed by a tap at 384, 958.
		tap(384, 958);
		assertNull(scene().X());
		String left = bubblesLeft();
		tap(300, 500);
		idle(3);
		assertNotEquals(left, bubblesLeft());
	}

	@Test
	public void guideFactoryLevelsAndTheSpinArrowUntilTheSpinGuide() {
		start();
		// spin_bar_length is set to 1000 before these levels run, and each of them must show the
		// spin arrow.
		BubbleApplication.getInstance().putInt("spin_bar_length", 1000);
		Object[][] levels = { { 2, BirdGuide.class }, { 4, BankShotGuide.class },
				{ 6, CostEnergyLevelGuide.class }, { 14, SpecialBubbleGuide.class } };
		for (Object[] level : levels) {
			play((Integer) level[0]);
			Object guide = shownGuide();
			// Compares classes, with a missing guide mapped to null, so a wrong or absent guide
			// fails with the level number in the message.
			assertEquals("level " + level[0], level[1], guide == null ? null : guide.getClass());
			assertTrue(spinArrowShown());
			tap(384, 958);
			String left = bubblesLeft();
			tap(300, 500);
			idle(2);
			assertNotEquals("level " + level[0], left, bubblesLeft());
		}
		// Level 8 starts with no guide.
		play(8);
		assertNull(shownGuide());
		play(3);
		assertTrue(shownGuide() instanceof FireBubbleGuide);
		tap(384, 958);
		assertTrue(shownGuide() instanceof CommonBubbleGuide);
		play(5);
		assertTrue(shownGuide() instanceof SpinGuide);
		// Seeing the spin guide sets the flag; after that, level 2 shows no spin arrow.
		assertTrue(BubbleApplication.getInstance().hasSpinGuideFlag());
		tap(384, 958);
		play(2);
		assertFalse(spinArrowShown());
	}

	@Test
	public void levelThreeGoesThroughItsShotsAndTheSwapToTheUndoOffer() {
		start();
		play(3);
		tap(384, 958);
		int[][] shots = { { 2, 310 }, { 5, 495 }, { 6, 680 } };
		for (int[] shot : shots) {
			// Before the shot of type 6, the swap guide appears first and is closed.
			if (shot[0] == 6) {
				assertTrue(shownGuide() instanceof SwapBubbleGuide);
				tap(384, 958);
			}
			assertTrue(shownGuide() instanceof CommonBubbleGuide);
			tap(384, 958);
			((BubbleScene) scene()).getLauncher().setType(shot[0]);
			tap(shot[1], 560);
			idle(2);
		}
		// After the three shots, the single-shop guide follows.
		assertTrue(shownGuide() instanceof SingleShopGuide);
	}

	private void play(int level) {
		MenuPropShopDialog.open(level);
		idle(1);
		tap(384, 1137);
		idle(3);
		assertTrue(scene() instanceof BubbleScene);
	}

	private Object shownGuide() {
		Scene top = topScene();
		// Returns null when the top scene is not a CameraSceneWrapper, so "no guide" reads as
		// null.
		return top instanceof CameraSceneWrapper ? ((CameraSceneWrapper) top).getEntity() : null;
	}

	private String bubblesLeft() {
		BubblePrizeHud hud = find(BubblePrizeHud.class).get(0);
		for (int i = 0; i < hud.K(); i++) {
			if (hud.f(i) instanceof NumberEntity) {
				// Returns the text of the first NumberEntity child of the first BubblePrizeHud; if
				// it has none, the result is null.
				return ((NumberEntity) hud.f(i)).getText();
			}
		}
		return null;
	}

	private boolean spinArrowShown() {
		for (BubbleSpinBar bar : find(BubbleSpinBar.class)) {
			for (Sprite sprite : childrenOf(bar)) {
				if ("arrow.png".equals(sprite.getTextureRegion().getTextureName())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Searches depth first: a Sprite child is added and its own children are searched too, since
	 * it is also an Entity.
	 */
	private static java.util.List<Sprite> childrenOf(Entity entity) {
		java.util.List<Sprite> sprites = new java.util.ArrayList<Sprite>();
		for (int i = 0; i < entity.K(); i++) {
			if (entity.f(i) instanceof Sprite) {
				sprites.add((Sprite) entity.f(i));
			}
			if (entity.f(i) instanceof Entity) {
				sprites.addAll(childrenOf((Entity) entity.f(i)));
			}
		}
		return sprites;
	}
}
