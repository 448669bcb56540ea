/*
 * Checks BubbleAlgorithm on small boards loaded from text: a header line, then rows of 11 cell
 * types with 0 for empty. Cells are numbered row * 11 + column, so row 2 column 3 is cell 25.
 */
package com.cyvelix.bubblegame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class BubbleAlgorithmTest {
	private static BubbleAlgorithm board(String... rows) {
		BubbleAlgorithm board = new BubbleAlgorithm();
		board.load("bubbles 30 stars 100 200 300\n" + String.join("\n", rows));
		return board;
	}

	/**
	 * Sorts in place and returns the same array, so later binary searches on that array see sorted
	 * order.
	 */
	private static int[] sorted(int[] cells) {
		Arrays.sort(cells);
		return cells;
	}

	@Test
	public void groupsJoinOneColourWithItsGoldTwinAndRainbowsAndWhatLosesTheTopFalls() {
		BubbleAlgorithm board = board(
				"1 1 2 2 0 0 0 0 0 0 0",
				"31 0 15 2 0 0 0 0 0 0 0",
				"3 3 0 1 0 0 0 0 0 0 0");
		// row 1 is shifted right: cell 11 hangs from 0 and 1, cell 13 from 2 and 3
		assertArrayEquals(new int[] { 0, 1, 11 }, sorted(board.findGroup(0, 1)));
		assertArrayEquals(new int[] { 2, 3, 13, 14 }, sorted(board.findGroup(2, 2)));
		// Cell 25 joins cell 13 of type 15, which also joined colour 2 above.
		assertArrayEquals(new int[] { 13, 25 }, sorted(board.findGroup(25, 1)));
		assertArrayEquals(new int[0], board.findFloating());

		board.setBubbleType(13, -1);
		board.setBubbleType(14, -1);
		// 25 hung from 13 and 14 only; 22 and 23 still hang from 11
		assertArrayEquals(new int[] { 25 }, board.findFloating());
		// Cell 11 was the last hold of row-2 cells 22 and 23.
		board.setBubbleType(11, -1);
		assertArrayEquals(new int[] { 22, 23, 25 }, sorted(board.findFloating()));
	}

	@Test
	public void aShotStopsAtTheCeilingOrABubbleAndTakesTheNearestCellItCanHangFrom() {
		BubbleAlgorithm board = board("1 0 0 0 0 0 0 0 0 0 0");
		float x5 = board.getBubbleX(5);
		// A point just under the ceiling counts as a hit; the spot of empty cell 11 does not.
		assertTrue(board.collides(x5, BubbleAlgorithm.TOP + 20));
		assertFalse(board.collides(x5, board.getBubbleY(11)));
		assertEquals(5, board.findAttachCell(x5, BubbleAlgorithm.TOP + 20));
		assertTrue(board.collides(board.getBubbleX(0) + 10, board.getBubbleY(11)));
		// below bubble 0 only row-1 cell 11 hangs from it; cell 12 has nothing to hang from
		assertEquals(11, board.findAttachCell(board.getBubbleX(12), board.getBubbleY(12) + 20));
		assertEquals(12, board.cellAt(board.getBubbleX(12) + 20, board.getBubbleY(12) - 20));
		// -1 when the point lies in no cell.
		assertEquals(-1, board.cellAt(10, board.getBubbleY(0)));
	}

	@Test
	public void specialTargetsSpareSteel() {
		BubbleAlgorithm board = board(
				"1 1 1 1 1 1 1 1 1 1 1",
				"2 11 2 0 0 0 0 0 0 3 31",
				"0 0 0 0 0 0 0 0 0 0 0",
				"0 0 0 0 0 0 0 0 0 0 4");
		// Row-1 cells that are not empty, leaving out cell 12 of type 11.
		assertArrayEquals(new int[] { 11, 13, 20, 21 }, board.getRow(12));
		// Colour 1 also takes cell 21 of type 31.
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 21 }, board.getColorCells(1));
		int[] bomb = board.getBombTargets(23);
		assertTrue(Arrays.binarySearch(sorted(bomb), 11) >= 0);
		assertTrue(Arrays.binarySearch(bomb, 13) >= 0);
		// Cell 12 is near but of type 11, so it is spared; cells 10 and 43 are out of reach.
		assertTrue(Arrays.binarySearch(bomb, 12) < 0);
		assertTrue(Arrays.binarySearch(bomb, 10) < 0);
		assertTrue(Arrays.binarySearch(bomb, 43) < 0);
		// The thresholds 100, 200 and 300 come from the header; even a score of 0 earns one star.
		assertEquals(3, board.getStars(300));
		assertEquals(2, board.getStars(299));
		assertEquals(1, board.getStars(0));
	}
}
