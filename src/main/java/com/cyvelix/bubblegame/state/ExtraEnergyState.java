package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubblescene.PanelDialog;
import com.cyvelix.bubblegame.data.BubbleLevelInfo;
import com.cyvelix.bubblegame.data.LevelInfoDao;
import com.cyvelix.bubblegame.ui.LevelPassedPanel;

import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * The level is complete: bubbles left become bonus score; after a moment, in which fruit still
 * falling can score, the result is saved (the map unlocks the next level) and the level-passed
 * panel shows the stars.
 */
public class ExtraEnergyState implements GameState, org.anddev.andengine.engine.handler.timer.a {
	public static final int BUBBLE_BONUS = 100;

	final BubbleGame game;
	PanelDialog dialog;
	private int stars;

	public ExtraEnergyState(BubbleGame game) {
		this.game = game;
	}

	@Override
	public void enter() {
		this.game.addScore(BUBBLE_BONUS * this.game.getAlgorithm().getLeftBubbleCount());
		this.game.getScene().a(new TimerHandler(1.5f, this));
	}

	/**
	 * Keeps the best score and stars of a level.
	 */
	public static void save(int level, int score, int stars) {
		BubbleLevelInfo old = LevelInfoDao.getLevelInfo(level);
		if (old == null) {
			LevelInfoDao.insertLevelInfo(level, score, stars);
		} else if (score > old.getScore() || stars > old.getStarNumber()) {
			LevelInfoDao.updateLevelInfo(new BubbleLevelInfo(level, Math.max(score, old.getScore()), Math.max(stars, old.getStarNumber())));
		}
	}

	@Override
	public void a(TimerHandler timerHandler) {
		this.stars = this.game.getStars();
		save(this.game.getLevelNumber(), this.game.getScore(), this.stars);
		LevelPassedPanel panel = new LevelPassedPanel(this.game.getLevelNumber(), this.stars,
				this.game.getScene().getGoldCollected(), new LevelContinueListener(this), false);
		this.dialog = new PanelDialog(panel, panel.getWidth(), panel.getHeight(), panel.getButtons());
		this.dialog.show();
	}

	void leave() {
		this.dialog.b();
		this.game.backToMenu();
	}

	public int getStars() {
		return this.stars;
	}
}
