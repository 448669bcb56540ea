package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.ui.dialog.MenuPropShopDialog;

/**
 * Tap on a reachable normal level: the prop shop before that level.
 */
class NormalIconUnlockAction implements LevelIconListener {
	final BubbleMapBackground background;
	final BubbleMapNormalLevelIcon icon;

	NormalIconUnlockAction(BubbleMapBackground background, BubbleMapNormalLevelIcon icon) {
		this.background = background;
		this.icon = icon;
	}

	@Override
	public void onIconTapped() {
		MenuPropShopDialog.open(this.icon.getLevel());
	}
}
