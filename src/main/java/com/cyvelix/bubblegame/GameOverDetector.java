/*
 * Decides how a level ends. While goal bubbles of type nut remain, checkGameOver only switches to
 * BuyExtraBubbleState, and only when no bubbles are left to shoot. Once no nut remains, it plays
 * the completion sound, switches to ExtraEnergyState and shows the cleared sprite. Board queries
 * go through the BubbleAlgorithm taken from the game at construction.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.state.BuyExtraBubbleState;
import com.cyvelix.bubblegame.state.ExtraEnergyState;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;

public class GameOverDetector {
	private BubbleGame game;
	private final BubbleAlgorithm algorithm;
	private final int initialBubbleCount;
	
	private final Sprite clearedSprite;

	public GameOverDetector(BubbleGame bubbleGame) {
		this.game = bubbleGame;
		this.algorithm = this.game.getAlgorithm();
		this.initialBubbleCount = countFilledSlots(this.game);
		this.clearedSprite = new Sprite(0, 0, BubbleApplication.getTextureRegion("bubbles_cleared.png"));
	}

	/**
	 * A type id of -1 marks an empty slot, and only indices 0 to COLUMNS - 1 are counted.
	 */
	private static int countFilledSlots(BubbleGame game) {
		int ret = 0;
		for (int i = 0; i < BubbleAlgorithm.COLUMNS; i++) {
			if (game.getAlgorithm().getBubbleType(i) != -1) {
				ret++;
			}
		}
		return ret;
	}

	private void offerExtraBubble() {
		// With nut bubbles left and shots still remaining, checkGameOver changes nothing.
		if (this.game.getAlgorithm().getLeftBubbleCount() == 0) {
			this.game.setState(new BuyExtraBubbleState(this.game));
		}
	}

	public int getLeftGoalBubbleCount() {
		int ret = 0;
		// Walks every index from getLastIndex down to 0 and counts the cells whose id equals the
		// nut type's id.
		for (int i = this.algorithm.getLastIndex(); i >= 0; i--) {
			if (this.algorithm.getBubbleType(i) == BubbleType.nut.getId()) {
				ret++;
			}
		}
		AndLog.b("GameOverDetector", "get left goal bubble, left is " + ret);
		return ret;
	}
	
	public void checkGameOver() {
		AndLog.b("GameOverDetector", "check game over!");
		if (getLeftGoalBubbleCount() > 0) {
			offerExtraBubble();
		} else {
			BubbleApplication.getInstance().getSoundManager().playSound("level_complete.ogg");
			this.game.setState(new ExtraEnergyState(this.game));
			this.game.showSprite(clearedSprite);
		}
	}
}
