/*
 * Callbacks for a level in play: score, progress, counts, each shot's outcome, the scene's end and
 * grid changes, and bubbles removed, moved, fallen, added, scaled or toggled, given as int arrays
 * of ids or positions.
 */
package com.cyvelix.bubblegame.bubblescene;

/**
 * Events of a level being played (the tutorials listen to them).
 */
public interface BubbleSceneListener {
	void onScoreChanged(int score);

	void onProgressChanged(int column, float progress);

	void onCountChanged(int droppingCount, int droppedCount);

	void onShot(int remainingCount, int hitCount, int[] droppedIds, int[] fallenIds, int status);

	void onBubblesRemoved(int[] ids);

	void onBubblesMoved(int[] ids, float dy);

	void onBubblesFallen(int[] ids, boolean force);

	void onSceneEnded();

	void onGridChanged(int topLeft, int aboutToHitColumn);

	void onBubblesAdded(int[] positions);

	void onBubblesScaled(int[] positions, float scale);

	void onBubblesToggled(int[] ids, boolean enabled);
}
