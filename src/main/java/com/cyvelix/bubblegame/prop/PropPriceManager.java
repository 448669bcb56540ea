package com.cyvelix.bubblegame.prop;

import com.cyvelix.bubblegame.ui.MoneyUnit;

/**
 * Prices one prop; ownedCount is how many of it were bought already, which raises the price.
 */
public interface PropPriceManager {
	int getPrice(int propType, int ownedCount);

	MoneyUnit getPriceUnit(int propType, int ownedCount);
}
