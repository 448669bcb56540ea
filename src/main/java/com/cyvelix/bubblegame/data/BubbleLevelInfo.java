/*
 * Immutable record of one level's number, best score and star count, each set once in the
 * constructor.
 */
package com.cyvelix.bubblegame.data;

/**
 * One saved level row: best score and stars.
 */
public class BubbleLevelInfo {
	private final int level;
	private final int score;
	private final int starNumber;

	public BubbleLevelInfo(int level, int score, int starNumber) {
		this.level = level;
		this.score = score;
		this.starNumber = starNumber;
	}

	public int getLevel() {
		return level;
	}

	public int getScore() {
		return score;
	}

	public int getStarNumber() {
		return starNumber;
	}
}
