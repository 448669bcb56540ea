/*
 * Coordinates the six-dialog tutorial that GuideFactory builds for level 3: fire, first shot,
 * second shot, swap, third shot and an undo shop guide, each wired to its own listener that
 * receives this object. show() opens only the fire guide, and the step field then picks which
 * guide the scene events act on. As a scene listener it reports each guided shot's result to that
 * guide and, from step 4 on, shows the undo guide on count changes.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.bubblescene.BubbleSceneListener;
import com.cyvelix.bubblegame.ui.PropType;

public class FireAndUndoGuide extends GuideDialog implements BubbleSceneListener {

	/**
	 * Package-visible and only read in this class; its value selects the guide that onShot and
	 * onCountChanged act on.
	 */
	int step;

	final GuideDialog[] guides = new GuideDialog[6];

	final BubbleGame game;

	/**
	 * Only indexes 0 to 2 are used, so getBubbleTypes() must return at least three entries.
	 */
	private final BubbleType[] bubbleTypes;

	/**
	 * One fixed point for each guided shot, in the same order as bubbleTypes[0..2].
	 */
	private final float[][] positions = { { 310, 560 }, { 495, 560 }, { 680, 560 } };

	public FireAndUndoGuide(BubbleGame game) {
		this.game = game;
		this.bubbleTypes = game.getBubbleTypes();

		guides[0] = createFireGuide();
		guides[1] = createFirstShotGuide(game);
		guides[2] = createSecondShotGuide(game);
		guides[3] = createSwapGuide(game);
		guides[4] = createThirdShotGuide(game);
		guides[5] = createUndoGuide();
		game.addBubbleSceneListener(this);
	}

	private GuideDialog createFirstShotGuide(BubbleGame game) {
		final GuideDialog guide = new CommonBubbleGuide(game, bubbleTypes[0],
				TextId.first_shot, false, positions[0]);
		guide.setDialogListener(new FirstShotListener(this));
		return guide;
	}

	private GuideDialog createSecondShotGuide(BubbleGame game) {
		final GuideDialog guide = new CommonBubbleGuide(game, bubbleTypes[1],
				TextId.second_shot, false, positions[1]);
		guide.setDialogListener(new SecondShotListener(this));
		return guide;
	}

	private GuideDialog createThirdShotGuide(BubbleGame game) {
		final GuideDialog guide = new CommonBubbleGuide(game, bubbleTypes[2],
				TextId.third_shot, true, positions[2]);
		guide.setDialogListener(new ThirdShotListener(this));
		return guide;
	}

	private GuideDialog createSwapGuide(BubbleGame game) {
		final GuideDialog guide = new SwapBubbleGuide(game);
		guide.setDialogListener(new SwapListener(this));
		return guide;
	}

	private GuideDialog createFireGuide() {
		final GuideDialog guide = new FireBubbleGuide();
		guide.setDialogListener(new FireListener(this));
		return guide;
	}

	private GuideDialog createUndoGuide() {
		return new SingleShopGuide(game, PropType.undo, new UndoListener(this));
	}

	@Override
	public void onScoreChanged(int score) {
	}

	@Override
	public void onProgressChanged(int column, float progress) {
	}

	@Override
	public void onCountChanged(int droppingCount, int droppedCount) {
		// from the fourth step on, offer the undo guide
		if (step >= 4) {
			guides[5].show();
		}
	}

	@Override
	public void onShot(int remainingCount, int hitCount, int[] droppedIds,
			int[] fallenIds, int status) {
		// only the guided shot steps report the result of the shot
		if (step == 1 || step == 2 || step == 4) {
			// Any fallen bubble counts as a hit. For example, at step 2 with fallenIds {7},
			// guides[2] fires SecondShotListener.onShown; with null or empty fallenIds it fires
			// onHidden instead.
			if (fallenIds != null && fallenIds.length > 0) {
				guides[step].notifyShown();
			} else {
				guides[step].notifyHidden();
			}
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
		guides[0].show();
	}

}
