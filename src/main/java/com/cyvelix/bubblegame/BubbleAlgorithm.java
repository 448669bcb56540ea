package com.cyvelix.bubblegame;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.anddev.game.util.RandomUtil;

/**
 * The board: a hex grid of COLUMNS cells per row (odd rows shifted right by half a bubble), holding
 * type ids (-1 = empty), plus the bubbles left to shoot and the cells the last shot passed.
 */
public class BubbleAlgorithm {
	public static final int COLUMNS = 11;
	public static final int ROWS = 14;
	public static final float CELL = 62f;
	public static final float ROW_HEIGHT = 54f;
	public static final float LEFT = 27.5f;
	public static final float TOP = 150f;

	private final int[] cells = new int[COLUMNS * ROWS];
	private final int[] queue = new int[2];
	private int leftBubbleCount;
	private int[] starScores = { 0, 0, 0 };
	private int[] path = new int[0];

	public BubbleAlgorithm() {
		Arrays.fill(cells, -1);
	}

	/**
	 * Level text: first line "bubbles N stars S1 S2 S3", then one line per row of COLUMNS type ids
	 * (0 = empty).
	 */
	public void load(String text) {
		String[] lines = text.trim().split("\\r?\\n");
		String[] head = lines[0].trim().split("\\s+");
		leftBubbleCount = Integer.parseInt(head[1]);
		starScores = new int[] { Integer.parseInt(head[3]), Integer.parseInt(head[4]), Integer.parseInt(head[5]) };
		Arrays.fill(cells, -1);
		for (int row = 0; row + 1 < lines.length && row < ROWS; row++) {
			String[] ids = lines[row + 1].trim().split("\\s+");
			for (int col = 0; col < ids.length && col < COLUMNS; col++) {
				int id = Integer.parseInt(ids[col]);
				cells[row * COLUMNS + col] = id == 0 ? -1 : id;
			}
		}
		queue[0] = pickColor();
		queue[1] = pickColor();
	}

	public int getBubbleType(int index) {
		return index < 0 || index >= cells.length ? -1 : cells[index];
	}

	public void setBubbleType(int index, int type) {
		cells[index] = type;
	}

	public float getBubbleX(int index) {
		int row = index / COLUMNS;
		return LEFT + CELL / 2 + (index % COLUMNS) * CELL + (row % 2 == 1 ? CELL / 2 : 0);
	}

	public float getBubbleY(int index) {
		return TOP + CELL / 2 + (index / COLUMNS) * ROW_HEIGHT;
	}

	public int getMaxIndex() {
		return cells.length - 1;
	}

	/**
	 * The highest filled index, or -1 on an empty board.
	 */
	public int getLastIndex() {
		for (int i = cells.length - 1; i >= 0; i--) {
			if (cells[i] != -1) {
				return i;
			}
		}
		return -1;
	}

	public int getLeftBubbleCount() {
		return leftBubbleCount;
	}

	public void addBubbles(int count) {
		leftBubbleCount += count;
	}

	public int getCurrentBubbleType() {
		return leftBubbleCount > 0 ? queue[0] : -1;
	}

	public int getSecondBubbleType() {
		return leftBubbleCount > 1 ? queue[1] : -1;
	}

	public void setCurrentBubble(int type) {
		queue[0] = type;
	}

	public void swapBubbles() {
		int t = queue[0];
		queue[0] = queue[1];
		queue[1] = t;
	}

	/**
	 * The current bubble leaves the launcher: the second moves up and a new one joins the queue.
	 */
	public int takeBubble() {
		int shot = queue[0];
		leftBubbleCount--;
		queue[0] = queue[1];
		queue[1] = pickColor();
		return shot;
	}

	/**
	 * Colours of the board (1-6); when none is left, all six.
	 */
	public int[] getColorSet() {
		boolean[] seen = new boolean[7];
		int n = 0;
		for (int id : cells) {
			int c = BubbleType.colorOf(id);
			if (c > 0 && !seen[c]) {
				seen[c] = true;
				n++;
			}
		}
		int[] set = new int[n == 0 ? 6 : n];
		for (int c = 1, k = 0; c <= 6; c++) {
			if (n == 0 || seen[c]) {
				set[k++] = c;
			}
		}
		return set;
	}

	private int pickColor() {
		int[] set = getColorSet();
		return set[RandomUtil.nextInt(set.length)];
	}

	public int[] getStarScores() {
		return starScores;
	}

	/**
	 * Stars for a score: one for finishing, two and three past the level's second and third marks.
	 */
	public int getStars(int score) {
		return score >= starScores[2] ? 3 : (score >= starScores[1] ? 2 : 1);
	}

	/**
	 * Cells around index on the grid, filled or not.
	 */
	public int[] getAdjacentCells(int index) {
		int row = index / COLUMNS;
		int col = index % COLUMNS;
		int shift = row % 2 == 1 ? 0 : -1;
		int[][] around = { { row, col - 1 }, { row, col + 1 }, { row - 1, col + shift }, { row - 1, col + shift + 1 },
				{ row + 1, col + shift }, { row + 1, col + shift + 1 } };
		int[] result = new int[6];
		int n = 0;
		for (int[] rc : around) {
			if (rc[0] >= 0 && rc[0] < ROWS && rc[1] >= 0 && rc[1] < COLUMNS) {
				result[n++] = rc[0] * COLUMNS + rc[1];
			}
		}
		return Arrays.copyOf(result, n);
	}

	/**
	 * Filled cells around index.
	 */
	public int[] getNeighborIndices(int index) {
		List<Integer> list = new ArrayList<Integer>();
		for (int i : getAdjacentCells(index)) {
			if (cells[i] != -1) {
				list.add(i);
			}
		}
		return toArray(list);
	}

	/**
	 * Filled cells within two bubbles of index, steel excepted.
	 */
	public int[] getBombTargets(int index) {
		List<Integer> list = new ArrayList<Integer>();
		float x = getBubbleX(index);
		float y = getBubbleY(index);
		for (int i = 0; i < cells.length; i++) {
			float dx = getBubbleX(i) - x;
			float dy = getBubbleY(i) - y;
			if (i != index && cells[i] != -1 && cells[i] != BubbleType.steel.getId() && dx * dx + dy * dy <= 2.1f * CELL * 2.1f * CELL) {
				list.add(i);
			}
		}
		return toArray(list);
	}

	/**
	 * Filled cells of one row, steel excepted (what a laser clears).
	 */
	public int[] getRow(int index) {
		List<Integer> list = new ArrayList<Integer>();
		int start = index / COLUMNS * COLUMNS;
		for (int i = start; i < start + COLUMNS; i++) {
			if (cells[i] != -1 && cells[i] != BubbleType.steel.getId()) {
				list.add(i);
			}
		}
		return toArray(list);
	}

	/**
	 * Filled cells of one colour (gold twins and rainbows included); none for no colour (0).
	 */
	public int[] getColorCells(int color) {
		List<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < cells.length; i++) {
			if (color > 0 && cells[i] != -1 && (BubbleType.colorOf(cells[i]) == color || cells[i] == BubbleType.rainbow.getId())) {
				list.add(i);
			}
		}
		return toArray(list);
	}

	/**
	 * The connected cells of index's colour (rainbows join any colour); one cell when index has no
	 * colour.
	 */
	public int[] findGroup(int index, int color) {
		List<Integer> group = new ArrayList<Integer>();
		if (color <= 0) {
			group.add(index);
			return toArray(group);
		}
		boolean[] seen = new boolean[cells.length];
		ArrayDeque<Integer> open = new ArrayDeque<Integer>();
		open.add(index);
		seen[index] = true;
		while (!open.isEmpty()) {
			int i = open.poll();
			group.add(i);
			for (int n : getAdjacentCells(i)) {
				if (!seen[n] && cells[n] != -1 && (BubbleType.colorOf(cells[n]) == color || cells[n] == BubbleType.rainbow.getId())) {
					seen[n] = true;
					open.add(n);
				}
			}
		}
		return toArray(group);
	}

	/**
	 * Filled cells no longer joined to the top row.
	 */
	public int[] findFloating() {
		boolean[] held = new boolean[cells.length];
		ArrayDeque<Integer> open = new ArrayDeque<Integer>();
		for (int i = 0; i < COLUMNS; i++) {
			if (cells[i] != -1) {
				held[i] = true;
				open.add(i);
			}
		}
		while (!open.isEmpty()) {
			for (int n : getAdjacentCells(open.poll())) {
				if (!held[n] && cells[n] != -1) {
					held[n] = true;
					open.add(n);
				}
			}
		}
		List<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < cells.length; i++) {
			if (cells[i] != -1 && !held[i]) {
				list.add(i);
			}
		}
		return toArray(list);
	}

	/**
	 * True when a bubble centred at (x, y) touches the ceiling or a filled cell.
	 */
	public boolean collides(float x, float y) {
		if (y - CELL / 2 <= TOP) {
			return true;
		}
		for (int i = 0; i < cells.length; i++) {
			if (cells[i] != -1) {
				float dx = getBubbleX(i) - x;
				float dy = getBubbleY(i) - y;
				if (dx * dx + dy * dy < 0.8f * CELL * CELL) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The empty cell nearest (x, y) that a bubble can hang from (top row or next to a filled cell),
	 * or -1 when the board is full there.
	 */
	public int findAttachCell(float x, float y) {
		int best = -1;
		float bestDistance = Float.MAX_VALUE;
		for (int i = 0; i < cells.length; i++) {
			if (cells[i] == -1 && (i < COLUMNS || getNeighborIndices(i).length > 0)) {
				float dx = getBubbleX(i) - x;
				float dy = getBubbleY(i) - y;
				if (dx * dx + dy * dy < bestDistance) {
					bestDistance = dx * dx + dy * dy;
					best = i;
				}
			}
		}
		return best;
	}

	/**
	 * The cell whose area holds (x, y), or -1 off the grid.
	 */
	public int cellAt(float x, float y) {
		int row = Math.round((y - TOP - CELL / 2) / ROW_HEIGHT);
		if (row < 0 || row >= ROWS) {
			return -1;
		}
		int col = Math.round((x - LEFT - CELL / 2 - (row % 2 == 1 ? CELL / 2 : 0)) / CELL);
		return col < 0 || col >= COLUMNS ? -1 : row * COLUMNS + col;
	}

	public void setPath(int[] path) {
		this.path = path;
	}

	/**
	 * Where index lies on the last shot's path, or -1 when the shot did not pass it.
	 */
	public int getPathIndex(int index) {
		for (int i = 0; i < path.length; i++) {
			if (path[i] == index) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * True when the cell lies above basket slot (the lanes of GameConstants.launchPositions).
	 */
	public boolean isOnPath(int index, int slot) {
		return slot >= 0 && slot == slotOfX(getBubbleX(index));
	}

	public static int slotOfX(float x) {
		for (int i = 0; i < GameConstants.launchPositions.length; i++) {
			if (x >= GameConstants.launchPositions[i][0] && x < GameConstants.launchPositions[i][0] + 183) {
				return i;
			}
		}
		return x < GameConstants.launchPositions[1][0] ? 0 : 2;
	}

	public int countType(int type) {
		int n = 0;
		for (int id : cells) {
			if (id == type) {
				n++;
			}
		}
		return n;
	}

	static int[] toArray(List<Integer> list) {
		int[] a = new int[list.size()];
		for (int i = 0; i < a.length; i++) {
			a[i] = list.get(i);
		}
		return a;
	}
}
