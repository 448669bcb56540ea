/*
 * Prop tile whose owned count comes from a PropManager. The second constructor passes a currency
 * and level through, which selects special pricing.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.prop.PropManager;

public class PropGameEntity extends PropEntity {

	private final PropManager propManager;

	public PropGameEntity(PropManager propManager, PropType prop, int shopLevel) {
		super(prop, shopLevel);
		this.propManager = propManager;
	}

	public PropGameEntity(PropManager manager, MoneyUnit currencyType,
			PropType prop, final int shopLevel, final int level) {
		super(currencyType, prop, shopLevel, level);
		this.propManager = manager;
	}

	@Override
	public int getOwnedCount() {
		// propManager is still null while PropEntity's constructor calls getPriceType, and it may
		// also be passed as null. In both cases the count is 0.
		return propManager == null ? 0 : propManager.getCount(prop);
	}

}
