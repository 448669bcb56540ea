/*
 * Checks the extra-bubble price rule: 10 up to level 5 whatever the purchase count, then 20 at
 * level 6, rising to 23 after three purchases.
 */
package com.cyvelix.bubblegame;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PriceCalculatorTest extends GameTestCase {
	@Test
	public void extraBubblesCostTenUpToLevelFiveThenRiseWithEachPurchase() {
		PriceCalculator prices = BubbleApplication.getInstance().getPriceCalculator();
		assertEquals(10, prices.getExtraBubblePrice(5, 3));
		assertEquals(20, prices.getExtraBubblePrice(6, 0));
		assertEquals(23, prices.getExtraBubblePrice(6, 3));
	}
}
