package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;

/**
 * Title bar of the world map: money, energy and gold (the acorns); the money and energy titles
 * open their dialogs.
 */
public class BubbleMenuTitleHud extends BubbleTitleHud {
	private static final CurrencyKind[] ENTRY_TYPES = { CurrencyKind.money, CurrencyKind.energy, CurrencyKind.gold };

	public BubbleMenuTitleHud(BubbleMapScene scene) {
		for (BubbleTitleEntity entry : this.entries) {
			if (entry.getButton() != null) {
				scene.a(entry.getButton());
			}
		}
	}

	@Override
	protected CurrencyKind[] getEntryTypes() {
		return ENTRY_TYPES;
	}

	@Override
	protected void refreshEntries() {
		setEnergy(EnergyAndNotificationUtil.getEnergy());
	}

	public void refresh() {
		onShow();
	}

	public void setGold(int gold) {
		setLastValue(gold);
	}

	public void setEnergy(int energy) {
		setEntryValue(1, energy);
	}

	public void setAcorns(int acorns) {
		setLastValue(acorns);
	}
}
