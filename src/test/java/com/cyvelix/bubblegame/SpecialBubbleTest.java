/*
 * Drives BubbleGame directly, with no taps. startLevel builds a game and initialises its scene.
 * shoot empties the board, loads a new layout under a fixed top row, lands one bubble of a chosen
 * type in a chosen cell, and returns row 1's types. The tests use these helpers to check what
 * laser, water, rainbow and bomb shots clear, how speed_slot scales spin-bar growth, that a
 * spawner's offer appears only once, and that the sprite pool hands back special bubbles with
 * their child count intact. The game field carries over between shoot calls, so startLevel must
 * run first.
 */
package com.cyvelix.bubblegame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.BubbleSpritePool;
import com.cyvelix.bubblegame.prop.PropManager;
import com.cyvelix.bubblegame.ui.PropGameEntity;
import com.cyvelix.bubblegame.ui.PropType;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.junit.Test;

public class SpecialBubbleTest extends GameTestCase {
	/**
	 * Row 0 of every layout: ten type-4 bubbles and then the nut at index 10; the rows passed to
	 * shoot follow it, so row 1 starts at index 11.
	 */
	private static final String TOP = "4 4 4 4 4 4 4 4 4 4 10\n";

	/**
	 * Set by startLevel and reused by every shoot call in the same test.
	 */
	private BubbleGame game;

	/** The board as rows of type ids; then the shot lands in cell. */
	private int[] shoot(String rows, BubbleType shot, int cell) {
		BubbleAlgorithm board = this.game.getAlgorithm();
		// Removes every index up to getMaxIndex inclusive, so nothing from the previous layout
		// survives the next load.
		for (int i = 0; i <= board.getMaxIndex(); i++) {
			this.game.removeBubble(i);
		}
		// The header gives 30 bubbles and star marks 100, 200 and 300; with TOP first, an 11-value
		// row lands at indexes 11 to 21.
		board.load("bubbles 30 stars 100 200 300\n" + TOP + rows);
		// Lands the shot straight in cell, with no aiming or flight, so the special rule runs on
		// exactly the layout just loaded.
		this.game.onShotLanded(this.game.getScene().createBubble(shot.getId(), 0, 0), cell);
		// Reads back indexes 11 to 21; as the assertions show, -1 means an empty cell.
		int[] row1 = new int[11];
		for (int i = 0; i < 11; i++) {
			row1[i] = board.getBubbleType(11 + i);
		}
		return row1;
	}

	private BubbleApplication startLevel(int level) {
		BubbleApplication app = start();
		this.game = new BubbleGame(level, null, new PropManager(level));
		// The scene is initialised before any shot lands.
		this.game.getScene().init();
		return app;
	}

	@Test
	public void bombLaserWaterAndRainbowShotsClearWhatTheirRuleSays() {
		startLevel(1);
		// score is reassigned inside the laser assertion, so it holds the running total from then
		// on.
		int score = this.game.getScore();

		// laser: its whole row goes, steel stays and still hangs from the top
		assertArrayEquals(new int[] { -1, -1, 11, -1, -1, -1, -1, -1, -1, -1, -1 },
				shoot("2 2 11 3 3 0 0 0 0 0 0", BubbleType.laser, 16));
		// The laser shot adds exactly five pops over the previous score.
		assertEquals(score + 5 * BubbleGame.POP_SCORE, score = this.game.getScore());
		// Index 0 of TOP still holds 4, so the laser cleared only its own row.
		assertEquals(4, this.game.getAlgorithm().getBubbleType(0));

		// water next to a 3: every 3 on the board pops, joined or not; the water goes too
		assertArrayEquals(new int[] { -1, 5, -1, -1, -1, -1, -1, -1, -1, -1, -1 },
				shoot("3 5 0 0 0 0 0 0 0 3 3", BubbleType.water, 31));
		// Index 9 of TOP keeps its 4: water pops only the colour it touched, here 3, anywhere on
		// the board.
		assertEquals(4, this.game.getAlgorithm().getBubbleType(9));

		// water next to no colour (only the nut): no colour matches nothing, the nut stays
		shoot("0 0 0 0 0 0 0 0 0 0 0", BubbleType.water, 21);
		// Cell 21 is the last cell of row 1, with row 1 otherwise empty; the nut at index 10 must
		// still be there.
		assertEquals(BubbleType.nut.getId(), this.game.getAlgorithm().getBubbleType(10));

		// rainbow under two 3s makes a group of three with them
		assertArrayEquals(new int[] { 3, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 },
				shoot("3 0 0 0 0 0 0 0 3 3 0", BubbleType.rainbow, 30));
		// The rainbow itself at 30 is gone too, so it popped with the two 3s as one group.
		assertEquals(-1, this.game.getAlgorithm().getBubbleType(30));

		// bomb: bubbles within two cells pop, steel and farther ones stay
		assertArrayEquals(new int[] { 5, 11, -1, -1, -1, 5, 5, 5, 5, 5, 5 },
				shoot("5 11 5 5 5 5 5 5 5 5 5", BubbleType.bomb, 25));
		// Row 1 loses indexes 13 to 15, while 12 (steel) and 16 onward stay; in TOP, index 3 is
		// cleared but index 0 is not, so the blast reaches into row 0 but only near the bomb.
		assertEquals(-1, this.game.getAlgorithm().getBubbleType(25));
		assertEquals(4, this.game.getAlgorithm().getBubbleType(0));
		assertEquals(-1, this.game.getAlgorithm().getBubbleType(3));
	}

	@Test
	public void withTheSpeedSlotPropAShotsPointsFillTheSpinBarTwiceAsFast() {
		BubbleApplication app = startLevel(1);
		shoot("2 2 0 0 0 0 0 0 0 0 0", BubbleType.yellow, 13);
		// The first three-bubble pop raises spin_bar_length by three pops.
		assertEquals(3 * BubbleGame.POP_SCORE, app.getInt("spin_bar_length"));
		this.game.applyProp(PropType.speed_slot);
		shoot("2 2 0 0 0 0 0 0 0 0 0", BubbleType.yellow, 13);
		// After speed_slot, the same pop adds six more: 3 + 2 × 3 = 9.
		assertEquals(9 * BubbleGame.POP_SCORE, app.getInt("spin_bar_length"));
	}

	@Test
	public void aSpawnerOffersStopSpawnersOnceOnItsFirstSpawn() {
		startLevel(30);
		// Level 30 is the spawner level; a green landing in cell 99 is expected to bring its first
		// spawn and a single stop_spawners offer.
		this.game.onShotLanded(this.game.getScene().createBubble(BubbleType.green.getId(), 0, 0), 99);
		List<PropGameEntity> offers = offers();
		assertEquals(1, offers.size());
		assertEquals(PropType.stop_spawners, offers.get(0).getProp());
		// A second landing and a second of idle time must leave an equal offer list, so the offer
		// does not reappear.
		this.game.onShotLanded(this.game.getScene().createBubble(BubbleType.green.getId(), 0, 0), 100);
		idle(1);
		assertEquals(offers, offers());
	}

	@Test
	public void aRecycledBombHiveOrEnergyBubbleComesBackWithItsPartsOnce() {
		startLevel(1);
		BubbleSpritePool pool = BubbleApplication.getInstance().getBubbleFactory();
		for (BubbleType type : new BubbleType[] { BubbleType.bomb, BubbleType.hive, BubbleType.energy }) {
			Bubble bubble = pool.obtain(type.getId());
			// The count K() returns is read before recycling and compared after obtaining again,
			// so a reused bubble neither loses nor duplicates it.
			int children = ((Entity) bubble).K();
			pool.recycle(bubble);
			// assertSame requires the pool to return the very instance just recycled for that type
			// id.
			assertSame(bubble, pool.obtain(type.getId()));
			assertEquals(children, ((Entity) bubble).K());
		}
	}

	private List<PropGameEntity> offers() {
		List<PropGameEntity> offers = new ArrayList<PropGameEntity>();
		// Builds a new list on each call, so two calls can be compared with equals.
		collect(this.game.getScene(), PropGameEntity.class, offers);
		return offers;
	}
}
