/*
 * Prices one prop in a unit and at a level both fixed at construction, so every call on one
 * instance prices at that stored level.
 */
package com.cyvelix.bubblegame.prop;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.MoneyUnit;
import com.cyvelix.bubblegame.ui.PropType;

/**
 * Prices a prop in the given unit at a level fixed when it is created.
 */
public class SpecialPropPriceManager implements PropPriceManager {

	private final MoneyUnit unit;

	private final PropType prop;

	private final int level;

	public SpecialPropPriceManager(MoneyUnit unit, PropType prop, int level) {
		this.unit = unit;
		this.prop = prop;
		this.level = level;
	}

	/**
	 * The price comes from the stored level mapped through getBigLevel, together with ownedCount;
	 * the propType argument plays no part in it.
	 */
	@Override
	public int getPrice(int propType, int ownedCount) {
		BubbleApplication app = BubbleApplication.getInstance();
		return app.getPriceCalculator().getPropPrice(prop, app.getBigLevel(level), ownedCount);
	}

	@Override
	public MoneyUnit getPriceUnit(int propType, int ownedCount) {
		return unit;
	}
}
