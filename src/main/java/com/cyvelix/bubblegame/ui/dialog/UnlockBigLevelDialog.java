/*
 * Dialog for unlocking a big level. The base class shows the message with totalLevelNum as its
 * argument. This class adds a price button whose cost the price calculator gives for the icon's
 * level, plus a levelNum/totalLevelNum label placed relative to the button. A successful unlock
 * calls b, tells the map background to unlock the icon and records an analytics event.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.bubblemap.BubbleMapBackground;
import com.cyvelix.bubblegame.bubblemap.BubbleMapBigLevelIcon;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.ext.ImageStringEntity;
import org.anddev.andengine.ext.widget.AndButton3;

public class UnlockBigLevelDialog extends NotEnoughResourceDialog {
	private final BubbleMapBackground background;
	private final BubbleMapBigLevelIcon levelIcon;

	public UnlockBigLevelDialog(BubbleMapBackground background,
			int messageResId, BubbleMapBigLevelIcon levelIcon, int levelNum, int totalLevelNum) {
		// The fields below are assigned only after super returns, so the button can only be
		// created afterwards, through initButton.
		super(messageResId, totalLevelNum);
		this.background = background;
		this.levelIcon = levelIcon;

		// initButton must run before showProgress, because showProgress reads button to place the
		// label.
		initButton();
		showProgress(levelNum, totalLevelNum);
	}

	private void showProgress(int levelNum, int totalLevelNum) {
		// Digits come from an 11-frame tiled texture, mapped through NUMBER_CHARS.
		ImageStringEntity currentProgress = new ImageStringEntity(
				BubbleApplication.getTiledTextureRegion("number_0.png",
						11, 1), BubbleApplication.NUMBER_CHARS);
		// For example, levelNum 12 and totalLevelNum 30 produce the text 12/30.
		currentProgress.a(levelNum + "/" + totalLevelNum);
		currentProgress.c((this.c() - currentProgress.b()) / 2,
				button.G() - currentProgress.d() - 10);
		this.c(currentProgress);
	}


	/**
	 * Computed on each call, so the button price and the later money check both use the
	 * calculator's current value.
	 */
	final int getUnlockCost() {
		return BubbleApplication.getInstance().getPriceCalculator()
				.getUnlockNeedMoney(levelIcon.getLevel());
	}

	final void unlockLevel() {
		this.b();
		background.unlockBigLevel(levelIcon);
		BubbleApplication.getInstance().getAnalytics()
				.onEvent(BubbleApplication.getInstance(), "EVENT_UNLOCK_BIG_LEVEL",
						"解锁关卡：" + levelIcon.getLevel());
	}

	@Override
	protected AndButton3 createButton() {
		return UIUtil.createPriceButton(ButtonSize.middle, "unlock_str.png",
				getUnlockCost());
	}

	@Override
	protected AndButton3.OnClickListener createButtonListener() {
		return new UnlockBigLevelButtonListener(this);
	}
}
