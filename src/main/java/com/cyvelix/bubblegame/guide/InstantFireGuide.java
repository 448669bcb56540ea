/*
 * Watches shots and offers the instant-fire shop guide whenever, at a shot event, exactly one grid
 * index holds the nut type. It registers itself as a scene listener when built and never
 * unregisters, so the check runs after every shot; its own show() does nothing.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleAlgorithm;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.bubblescene.BubbleSceneListener;
import com.cyvelix.bubblegame.ui.PropType;

public class InstantFireGuide extends GuideDialog implements BubbleSceneListener {
	final SingleShopGuide shopGuide;

	private final BubbleGame game;

	public InstantFireGuide(BubbleGame game) {
		this.game = game;
		shopGuide = new SingleShopGuide(game, PropType.instant_fire,
				new InstantFireListener(this));

		game.addBubbleSceneListener(this);
	}

	private boolean hasSingleNut() {
		final BubbleAlgorithm algorithm = game.getAlgorithm();
		final int rows = algorithm.getMaxIndex();
		int nutCount = 0;
		// Scans every index from getMaxIndex() down to 0 inclusive; for example, types nut, other,
		// nut give a count of 2, so the result is false.
		for (int row = rows; row >= 0; row--) {
			final int type = algorithm.getBubbleType(row);
			if (type == BubbleType.nut.getId()) {
				nutCount++;
			}
		}

		return nutCount == 1;
	}

	@Override
	public void onScoreChanged(int score) {
	}

	@Override
	public void onProgressChanged(int column, float progress) {
	}

	@Override
	public void onCountChanged(int droppingCount, int droppedCount) {
	}

	@Override
	public void onShot(int remainingCount, int hitCount, int[] droppedIds,
			int[] fallenIds, int status) {
		if (hasSingleNut()) {
			// Can show the shop guide again on later shots for as long as the count stays at one.
			shopGuide.show();
		}
	}

	@Override
	public void onBubblesRemoved(int[] ids) {
	}

	@Override
	public void onBubblesMoved(int[] ids, float dy) {
	}

	@Override
	public void onBubblesFallen(int[] ids, boolean force) {
	}

	@Override
	public void onSceneEnded() {
	}

	@Override
	public void onGridChanged(int topLeft, int aboutToHitColumn) {
	}

	@Override
	public void onBubblesAdded(int[] positions) {
	}

	@Override
	public void onBubblesScaled(int[] positions, float scale) {
	}

	@Override
	public void onBubblesToggled(int[] ids, boolean enabled) {
	}

	@Override
	public void show() {
	}

}
