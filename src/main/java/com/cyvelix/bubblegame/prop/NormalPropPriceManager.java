package com.cyvelix.bubblegame.prop;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.MoneyUnit;
import com.cyvelix.bubblegame.ui.PropType;

/**
 * Prices a prop in a fixed unit at the level passed as propType (the shop's level).
 */
public class NormalPropPriceManager implements PropPriceManager {

	private final MoneyUnit unit;

	private final PropType prop;

	public NormalPropPriceManager(MoneyUnit unit, PropType prop) {
		this.unit = unit;
		this.prop = prop;
	}

	@Override
	public int getPrice(int level, int ownedCount) {
		BubbleApplication app = BubbleApplication.getInstance();
		return app.getPriceCalculator().getPropPrice(prop, app.getBigLevel(level), ownedCount);
	}

	@Override
	public MoneyUnit getPriceUnit(int level, int ownedCount) {
		return unit;
	}
}
