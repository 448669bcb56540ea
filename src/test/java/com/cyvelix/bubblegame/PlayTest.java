/*
 * Plays level 1 and checks shooting, popping, scoring and the star bar. The first test reads the
 * launcher's bubble type to pick one of three same-colour pairs, shoots into the cell below it,
 * and expects the group of three gone, score and the stored spin_bar_length both raised, and 29
 * bubbles left. It then shoots toward the left wall and samples the moving bubble twice. The
 * second test adds score straight up to each star mark and counts the lit star sprites.
 */
package com.cyvelix.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.junit.Test;

public class PlayTest extends LevelPlayCase {
	/**
	 * Level 1's row 3 holds pairs of colour 1, 2 and 5; a bubble of that colour shot under a pair
	 * hangs from both and makes a group of three.
	 */
	@Test
	public void aShotMakingAGroupOfThreePopsItScoresAndTheNextShotBanksOffTheWall() {
		playLevel1();
		BubbleScene scene = (BubbleScene) scene();
		int colour = scene.getLauncher().getBubble().getType();
		// Pairs start 124 apart: colour 1 at 337.5, colour 2 at 461.5, and any other colour falls
		// to 585.5; each pair's second bubble is 62 to the right.
		float pairX = colour == 1 ? 337.5f : colour == 2 ? 461.5f : 585.5f;
		assertNotNull(at(pairX, 343));
		assertNotNull(at(pairX + 62, 343));
		assertEquals(0, score());

		// The midpoint of the pair is pairX + 31, and 397 is one row lower, so the tap aims into
		// the cell hanging from both bubbles.
		tap(pairX + 31, 397);
		idle(1);
		assertNull(at(pairX, 343));
		assertNull(at(pairX + 62, 343));
		assertNull(at(pairX + 31, 397));
		// Checked as a lower bound, so points beyond the three popped bubbles do not fail it.
		assertTrue(score() >= 3 * BubbleGame.POP_SCORE);
		// The same points must also reach the app's stored spin_bar_length value, not only the
		// on-screen score.
		assertTrue(BubbleApplication.getInstance().getInt("spin_bar_length") >= 3 * BubbleGame.POP_SCORE);
		assertEquals(29, bubblesLeft());

		tap(40, 700);
		idle(0.2f);
		Bubble shot = scene.getLauncher().getBubble();
		// F() is sampled and then sampled again 0.2 s later; a rise of over 100 shows the shot has
		// turned back after the wall, and the first sample must not be below BubbleAlgorithm.LEFT.
		float beforeWall = shot.F();
		idle(0.2f);
		assertTrue(shot.F() > beforeWall + 100);
		assertTrue(beforeWall >= BubbleAlgorithm.LEFT);
	}

	@Test
	public void theStarBarLightsAStarAtEachOfTheLevelsThreeMarksAsThePanelCountsThem() {
		playLevel1();
		BubbleGame game = game();
		int[] marks = game.getAlgorithm().getStarScores();
		// Only the gap marks[2] - marks[1] is added next, so the total lands exactly on the third
		// mark.
		game.addScore(marks[1]);
		idle(3);
		assertEquals(2, game.getStars());
		assertEquals(2, litStars());
		game.addScore(marks[2] - marks[1]);
		idle(3);
		assertEquals(3, game.getStars());
		assertEquals(3, litStars());
	}

	private int litStars() {
		int lit = 0;
		for (Sprite star : find(Sprite.class)) {
			// A sprite counts only if C() is true and its texture is level_bar_star.png.
			lit += star.C() && star.getTextureRegion().getTextureName().equals("level_bar_star.png") ? 1 : 0;
		}
		return lit;
	}

	private int score() {
		for (NumberEntity number : find(NumberEntity.class)) {
			// The score number is found only by an exact F() of 20 and G() of 115; if none
			// matches, the test fails with "no score".
			if (number.F() == 20 && number.G() == 115) {
				return (int) number.e();
			}
		}
		throw new AssertionError("no score");
	}

	/** The board bubble centred at (x, y), or null. */
	private Bubble at(float x, float y) {
		for (Bubble bubble : find(Bubble.class)) {
			// F() plus half of c(), and G() plus half of d(), must each be within 2 of the target;
			// anything off by 2 or more on either axis is not a match.
			if (Math.abs(bubble.F() + bubble.c() / 2 - x) < 2 && Math.abs(bubble.G() + bubble.d() / 2 - y) < 2) {
				return bubble;
			}
		}
		return null;
	}
}
