/*
 * Opens the money shop from the map's title and checks both ways a purchase can end. A plain tap
 * on a pack gives a "Purchase failed!" toast with money unchanged, and the close button empties
 * the shop. A success reported through PSGN.reportSuccessForTest adds the pack's money, shows the
 * confirm string, leaves double money off, and removes every first_charge badge.
 */
package com.cyvelix.bubblegame.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.ui.BuyMoneyEntity;
import com.cyvelix.bubblegame.ui.dialog.BuyMoneyDialog;
import com.cyvelix.bubblegame.ui.dialog.DialogTestCase;
import com.playphone.psgn.PSGN;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MoneyShopTest extends DialogTestCase {

	/** The map with the daily prize closed, then the title's money button. */
	private BubbleApplication openMoneyShop() {
		BubbleApplication app = start();
		tap(384, 1000);
		tap(139, 44);
		idle(1);
		return app;
	}

	private int firstChargeBadges() {
		int count = 0;
		// Only sprites returned by shown() count; the shop opens with six badges, one per pack,
		// before any paid purchase.
		for (Sprite sprite : shown(Sprite.class)) {
			count += "first_charge.png".equals(sprite.getTextureRegion().getTextureName()) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void moneyTitleOpensTheMoneyShopWhosePurchasesEndUnpaid() {
		BubbleApplication app = openMoneyShop();
		int money = app.getMoney();
		assertEquals(1, shown(BuyMoneyDialog.class).size());
		assertEquals(6, shown(BuyMoneyEntity.class).size());
		// The first pack's tap goes through the ordinary purchase flow, which ends unpaid in this
		// test setup.
		tap(189, 450);
		idle(1);
		assertEquals("Purchase failed!", ShadowToast.getTextOfLatestToast());
		assertEquals(money, app.getMoney());
		tap(657, 224);
		idle(1);
		assertTrue(shown(BuyMoneyDialog.class).isEmpty());
	}

	@Test
	public void aPaidPurchaseCreditsItsMoneyAndEndsTheFirstChargeOffer() {
		BubbleApplication app = openMoneyShop();
		int money = app.getMoney();
		assertEquals(6, firstChargeBadges());
		// Reports pack 4 as paid; this test expects it to add 800.
		PSGN.reportSuccessForTest(4);
		idle(1);
		assertEquals(money + 800, app.getMoney());
		assertEquals(app.getString(R.string.iconfirm), ShadowToast.getTextOfLatestToast());
		assertFalse(app.isDoubleMoneyActive());
		assertEquals(0, firstChargeBadges());
	}
}
