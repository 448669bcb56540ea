/*
 * Checks prop pricing and buying. A price comes from a per-prop base list chosen by big level,
 * compounded per purchase, truncated and then multiplied by ten, and an online config value can
 * replace the list. A level's shop charges gold up to level 5 and money after that.
 * PropManager.buyProp needs the full price in the named currency, and its PropListener callbacks
 * are recorded here in order as "bought " or "short ".
 */
package com.cyvelix.bubblegame.prop;

import static org.junit.Assert.assertEquals;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.GameTestCase;
import com.cyvelix.bubblegame.PriceCalculator;
import com.cyvelix.bubblegame.ui.MoneyUnit;
import com.cyvelix.bubblegame.ui.PropGameEntity;
import com.cyvelix.bubblegame.ui.PropType;

import org.junit.Test;

public class PropRulesTest extends GameTestCase {
	/**
	 * Both callbacks append to this builder, and the test compares its whole text, so the order of
	 * the calls matters.
	 */
	private final StringBuilder results = new StringBuilder();

	private final PropListener recorder = new PropListener() {
		public void onPurchased() {
			results.append("bought ");
		}

		public void onInsufficientFunds() {
			results.append("short ");
		}
	};

	@Test
	public void propPricesRiseCompoundedPerPurchaseAndWithTheBigLevel() {
		BubbleApplication app = BubbleApplication.getInstance();
		PriceCalculator prices = app.getPriceCalculator();
		// undo: 5,8,15,18 rising 10% per purchase; instant_fire: 12,12,18,20 rising 30%; tenfold, truncated before
		assertEquals(50, prices.getPropPrice(PropType.undo, 0, 0));
		// Three purchases on the first undo base: 5 × 1.1³ = 6.655, truncated to 6, then × 10 =
		// 60.
		assertEquals(60, prices.getPropPrice(PropType.undo, 1, 3));
		// One purchase on the second base: 8 × 1.1 = 8.8, truncated to 8, giving 80.
		assertEquals(80, prices.getPropPrice(PropType.undo, 2, 1));
		assertEquals(180, prices.getPropPrice(PropType.undo, 4, 0));
		assertEquals(150, prices.getPropPrice(PropType.instant_fire, 1, 1));
		// 12 × 1.3² = 20.28, truncated to 20, giving 200.
		assertEquals(200, prices.getPropPrice(PropType.instant_fire, 1, 2));
		assertEquals(80, prices.getPropPrice(PropType.extra_bubbles, 1, 5));
		app.getOnlineConfig().putParameter("undo", "7,9,9,9");
		// The config list replaces the built-in one, so the first base is now 7, giving 70 with no
		// purchases.
		assertEquals(70, prices.getPropPrice(PropType.undo, 1, 0));

		// a level's shop: gold up to level 5, later the prop's own currency; each purchase raises the price
		PropManager level6 = new PropManager(6);
		PropGameEntity offer = new PropGameEntity(level6, PropType.instant_fire, 6);
		assertEquals(MoneyUnit.gold, new PropGameEntity(new PropManager(5), PropType.instant_fire, 5).getPriceType());
		assertEquals(MoneyUnit.money, offer.getPriceType());
		// Level 6 uses the first instant_fire base of 12, so the price is 120.
		assertEquals(120, offer.getPriceAmount());
		app.setMoney(200);
		level6.buyProp(PropType.instant_fire, offer.getPriceType(), offer.getPriceAmount(), recorder);
		idle(0.1f);
		assertEquals(80, app.getMoney());
		// 200 - 120 leaves 80, and one purchase raises the next price to 12 × 1.3 = 15.6,
		// truncated to 15, giving 150.
		assertEquals(150, offer.getPriceAmount());
	}

	@Test
	public void aPropNeedsItsFullPriceInItsCurrency() {
		BubbleApplication app = BubbleApplication.getInstance();
		PropManager props = new PropManager(3);
		app.setMoney(79);
		app.addGold(80);
		props.buyProp(PropType.undo, MoneyUnit.money, 80, recorder);
		idle(0.1f);
		props.buyProp(PropType.undo, MoneyUnit.gold, 81, recorder);
		// Being one short in either currency fails, and the balances and prop counts stay as they
		// were.
		assertEquals("short short ", results.toString());
		assertEquals(79, app.getMoney());
		assertEquals(80, app.getGold());
		assertEquals(0, props.getCount(PropType.undo));

		props.buyProp(PropType.undo, MoneyUnit.gold, 80, recorder);
		props.buyProp(PropType.instant_fire, MoneyUnit.money, 79, recorder);
		idle(0.1f);
		// An exact balance is enough: 80 gold pays 80 and 79 money pays 79, leaving both at 0.
		assertEquals("short short bought bought ", results.toString());
		assertEquals(0, app.getGold());
		assertEquals(0, app.getMoney());
		assertEquals(1, props.getCount(PropType.undo));
		assertEquals(1, props.getCount(PropType.instant_fire));
	}
}
