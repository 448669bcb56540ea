/*
 * Plays level 1 and works the two prop shops. The game's shop sells instant fire for 120 gold,
 * puts a fire bubble in the launcher and then asks 150. The single-prop shop that showProp opens
 * sells undo for 50 money and closes. With no gold, picking a prop opens the not-enough-money
 * dialog, and from there the money shop opens with the money unchanged. shown, from
 * DialogTestCase, searches the scene and the dialogs alike.
 */
package com.cyvelix.bubblegame.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.ui.PropGameEntity;
import com.cyvelix.bubblegame.ui.PropPriceEntity;
import com.cyvelix.bubblegame.ui.PropType;

import org.anddev.andengine.ext.StringImages;
import org.junit.Test;

public class PropShopTest extends DialogTestCase {

	/** Level 1 from the map: the daily prize closed, the pre-level shop's start, the how-to-play guide closed. */
	private BubbleScene playLevelOne() {
		start();
		tap(384, 1000);
		tap(116, 232);
		idle(1);
		tap(384, 1137);
		idle(4);
		tap(384, 958);
		idle(2);
		return (BubbleScene) scene();
	}

	private PropGameEntity offered(PropType prop) {
		for (PropGameEntity entity : shown(PropGameEntity.class)) {
			if (entity.getProp() == prop) {
				return entity;
			}
		}
		return null;
	}

	private String priceText(PropGameEntity entity) {
		// Reads f(1) of the entity as a PropPriceEntity and f(1) of that as the StringImages. Any
		// other layout fails with a ClassCastException.
		return ((StringImages) ((PropPriceEntity) entity.f(1)).f(1)).getText();
	}

	private void tapEntity(PropGameEntity entity) {
		float[] at = entity.g(entity.c() / 2, entity.d() / 2);
		tap(at[0], at[1]);
		idle(1);
	}

	@Test
	public void gameShopAndSinglePropShopBuyPropsThatTheGameUses() {
		BubbleScene game = playLevelOne();
		BubbleApplication app = BubbleApplication.getInstance();
		app.addGold(300);
		tap(713, 55);
		idle(1);
		assertEquals(1, shown(GamePropShopDialog.class).size());
		assertEquals("120", priceText(offered(PropType.instant_fire)));
		tapEntity(offered(PropType.instant_fire));
		// 300 added, less 120 for instant fire, leaves 180.
		assertEquals(180, app.getGold());
		assertTrue(shown(GamePropShopDialog.class).isEmpty());
		assertEquals(BubbleType.fire.getId(), game.getLauncher().getBubble().getType());

		tap(713, 55);
		idle(1);
		// The second instant fire costs 150 where the first cost 120.
		assertEquals("150", priceText(offered(PropType.instant_fire)));
		tap(657, 324);
		idle(1);

		int money = app.getMoney();
		game.showProp(PropType.undo);
		idle(1);
		PropGameEntity single = offered(PropType.undo);
		assertEquals("50", priceText(single));
		tapEntity(single);
		assertEquals(money - 50, app.getMoney());
		idle(1);
		assertEquals(null, offered(PropType.undo));
	}

	@Test
	public void notEnoughGoldOpensTheMoneyDialogAndThenTheMoneyShop() {
		playLevelOne();
		int money = BubbleApplication.getInstance().getMoney();
		tap(713, 55);
		idle(1);
		tapEntity(offered(PropType.undo));
		assertEquals(1, shown(NotEnoughMoneyDialog.class).size());
		// No gold was added in this test, so the undo cannot be paid for.
		assertEquals(0, BubbleApplication.getInstance().getGold());
		tap(384, 895);
		idle(1);
		assertTrue(shown(NotEnoughMoneyDialog.class).isEmpty());
		assertEquals(1, shown(BuyMoneyDialog.class).size());
		assertEquals(money, BubbleApplication.getInstance().getMoney());
	}
}
