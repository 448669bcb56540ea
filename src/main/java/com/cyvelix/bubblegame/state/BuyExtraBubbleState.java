package com.cyvelix.bubblegame.state;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.bubblescene.PanelDialog;
import com.cyvelix.bubblegame.ui.BuyExtraBubblePanel;
import com.cyvelix.bubblegame.ui.GameOverPanel;
import com.cyvelix.bubblegame.ui.dialog.NotEnoughMoneyDialog;

/**
 * Out of bubbles with nuts left: ten more bubbles for money, or the game-over panel with retry.
 */
public class BuyExtraBubbleState implements GameState {
	public static final int EXTRA_BUBBLES = 10;
	private static int boughtCount;

	final BubbleGame game;
	private final int price;
	PanelDialog dialog;

	public BuyExtraBubbleState(BubbleGame game) {
		this.game = game;
		this.price = BubbleApplication.getInstance().getPriceCalculator().getExtraBubblePrice(game.getLevelNumber(), boughtCount);
	}

	@Override
	public void enter() {
		BubbleApplication.playSound("out_of_bubbles.ogg");
		BuyExtraBubblePanel panel = new BuyExtraBubblePanel(this.price, new ExtraBubbleBuyListener(this), new ExtraBubbleCloseListener(this));
		panel.setCount(EXTRA_BUBBLES);
		this.dialog = new PanelDialog(panel, panel.getPanelWidth(), panel.getPanelHeight(), panel.getButtons());
		this.dialog.show();
	}

	public int getPrice() {
		return this.price;
	}

	/**
	 * Pays and plays on; without the money the money dialog opens and the offer stays.
	 */
	void buy() {
		if (BubbleApplication.getInstance().getMoney() < this.price) {
			new NotEnoughMoneyDialog(null).show();
			return;
		}
		BubbleApplication.getInstance().reduceMoney(this.price);
		boughtCount++;
		this.dialog.b();
		this.game.getAlgorithm().addBubbles(EXTRA_BUBBLES);
		this.game.clearState();
	}

	/**
	 * The offer is turned down: the level is lost.
	 */
	void decline() {
		this.dialog.b();
		BubbleApplication.playSound("level_failed.ogg");
		GameOverPanel panel = new GameOverPanel(this.game.getScore(), new GameRetryListener(this));
		this.dialog = new PanelDialog(panel, panel.getWidth(), panel.getHeight(), panel.getButtons());
		this.dialog.show();
	}

	void retry() {
		this.dialog.b();
		this.game.retry();
	}
}
