package com.cyvelix.bubblegame.prop;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.ui.MoneyUnit;
import com.cyvelix.bubblegame.ui.PropType;

import java.util.EnumMap;
import java.util.Map;

import org.anddev.andengine.ext.AndLog;

/**
 * The props bought for one level: purchases with money or gold, and their use in the game.
 */
public class PropManager {

	/** Levels up to this one cost no energy. */
	public static final int LAST_FREE_LEVEL = 5;

	private final int level;

	private final Map<PropType, Integer> counts = new EnumMap<PropType, Integer>(PropType.class);

	public PropManager(int level) {
		this.level = level;
	}

	public int getCount(PropType prop) {
		Integer count = counts.get(prop);
		return count == null ? 0 : count;
	}

	public boolean isEnergyFree() {
		return level <= LAST_FREE_LEVEL;
	}

	/**
	 * Gold is paid at once; money goes through billing, which answers later.
	 */
	public void buyProp(PropType prop, MoneyUnit unit, int price, PropListener listener) {
		if (unit == MoneyUnit.gold) {
			BubbleApplication app = BubbleApplication.getInstance();
			if (app.getGold() < price) {
				listener.onInsufficientFunds();
			} else {
				app.addGold(-price);
				onBought(prop, price, listener);
			}
		} else {
			BillingFacade.getInstance().getCurrentMoney(new PropMoneyListener(this, prop, price, listener));
		}
	}

	void onBought(PropType prop, int price, PropListener listener) {
		counts.put(prop, getCount(prop) + 1);
		AndLog.b("PropManager", "bought " + prop + " for " + price + ", level " + level);
		listener.onPurchased();
	}

	public void applyProp(BubbleGame game, PropType prop) {
		AndLog.b("PropManager", "apply " + prop + " to level " + level);
		game.applyProp(prop);
	}
}
