package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.GameConstants;
import com.cyvelix.bubblegame.bubble.Bubble;

import java.util.Random;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndDialog;

/**
 * Slot machine: the reel turns for three seconds, then the result box slides down with the prize
 * bubble, one of the special bubbles.
 */
public class BubbleSpinDialog extends AndDialog {

	/** Reel x, and the bottom of the reel window the reel wraps above. */
	static final float[] reelPosition = { 50, 120 };

	/** Extra drop of the result box below its 62 slide. */
	static final float resultOffsetY = 8;

	private static final Random random = new Random();

	final Sprite reel;
	final Sprite resultBox;
	final Entity prizeLayer = new Entity();
	final Sprite prizeLabel;
	Bubble prizeItem;
	float spinTime;
	private BubbleSpinUpdateHandler updateHandler;

	public BubbleSpinDialog() {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine(), false, 420, 380);
		this.reel = new Sprite(reelPosition[0], reelPosition[1] - 600, 320, 600, BubbleApplication.getTextureRegion("spin_reel.png"));
		this.resultBox = new Sprite(50, 40, 320, 110, BubbleApplication.getTextureRegion("spin_result_bg.png"));
		this.prizeLabel = new Sprite(20, 20, BubbleApplication.getTextureRegion("spin_prize_str.png"));
		this.resultBox.b(false);
		this.prizeLayer.c(50, 110 + resultOffsetY);
		c(this.reel);
		c(new Sprite(0, 0, width, height, BubbleApplication.getTextureRegion("spin_dialog_bg.png")));
		c(this.resultBox);
		c(this.prizeLayer);
	}

	/**
	 * Picks the prize, shows the dialog and starts the reel; the listener gets the prize type.
	 */
	public void show(IntResultListener listener) {
		this.prizeItem = BubbleApplication.getInstance().getBubbleFactory()
				.obtain(GameConstants.specialBubbles[random.nextInt(GameConstants.specialBubbles.length)].getId());
		this.prizeItem.c(200, 25);
		this.resultBox.c(this.prizeLabel);
		this.resultBox.c(this.prizeItem);
		this.spinTime = 0;
		a(BubbleApplication.getInstance().getCamera());
		BubbleApplication.playSound("turnplate_0.ogg");
		this.updateHandler = new BubbleSpinUpdateHandler(this, listener);
		a(this.updateHandler);
	}

	/** Stops the reel with its last cell in the window. */
	void stopSpin() {
		b(this.updateHandler);
		this.reel.c(this.reel.F(), reelPosition[1] - this.reel.d());
	}

	/** The prize moves onto the layer below the window, then the result box slides over it. */
	void onSpinStopped() {
		this.resultBox.b(true);
		BubbleApplication.getInstance().getEngine().a(new BubbleSpinRefreshRunnable(this));
	}

	void close() {
		b();
	}
}
