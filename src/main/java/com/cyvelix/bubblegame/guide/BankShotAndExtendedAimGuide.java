/*
 * Runs a three-dialog tutorial driven by shot events: show() opens the bank shot guide, then
 * onShot counts shots and opens the extended aim shop guide after the second shot and the game
 * shop guide after the fourth. It registers itself as a scene listener on construction and
 * unregisters after the fourth shot. Every other callback is empty.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubblescene.BubbleSceneListener;
import com.cyvelix.bubblegame.ui.PropType;

public class BankShotAndExtendedAimGuide extends GuideDialog implements
		BubbleSceneListener {
	private final BubbleGame game;

	GuideDialog[] guides = new GuideDialog[3];

	/**
	 * Shots seen so far; it starts at 0, so show() before any shot opens guides[0].
	 */
	private int stepCount;

	public BankShotAndExtendedAimGuide(BubbleGame game) {
		this.game = game;

		guides[0] = new BankShotGuide();
		guides[1] = new SingleShopGuide(game, PropType.extended_aim,
				new ExtendedAimListener(this));
		guides[2] = new GameShopGuide();
		game.addBubbleSceneListener(this);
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
		stepCount++;

		if (stepCount == 2) {
			guides[1].show();
		} else if (stepCount == 4) {
			guides[2].show();
			// Unregistering stops the count at 4, so no later shot reaches the branches above.
			game.removeBubbleSceneListener(this);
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
		guides[stepCount].show();
	}

}
