/*
 * Plays level choice on the world map by taps: picking a level opens its prop shop, and play
 * starts the level scene. Energy is charged by level: level 1 leaves it at 15, and level 6 takes
 * 3. With only 2 energy the game shows NotEnoughEnergyDialog instead and keeps the 2.
 */
package com.cyvelix.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.bubblemap.BubbleMapNormalLevelIcon;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.ui.PropMenuEntity;
import com.cyvelix.bubblegame.ui.PropType;
import com.cyvelix.bubblegame.ui.dialog.MenuPropShopDialog;
import com.cyvelix.bubblegame.ui.dialog.NotEnoughEnergyDialog;

import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.CameraSceneWrapper;
import org.anddev.andengine.ext.CommonSceneWrapper;
import org.junit.Test;

public class ChooseLevelTest extends GameTestCase {
	@Test
	public void tappingLevelOneOpensItsPropShopThenTheLevelForFree() {
		BubbleApplication app = start();
		tap(384, 640); // closes the daily prize
		tapLevel(1);
		MenuPropShopDialog shop = (MenuPropShopDialog) dialog();
		List<PropMenuEntity> props = children(shop, PropMenuEntity.class);
		assertEquals(3, props.size());
		for (PropMenuEntity prop : props) {
			assertTrue(prop.getPriceAmount() > 0);
		}
		tap(384, 1137); // play
		idle(4);
		assertTrue(scene() instanceof BubbleScene);
		assertEquals("bg_music.ogg", app.getMusicManager().getPlaying());
		assertEquals(15, app.getEnergy());
	}

	@Test
	public void paidLevelSpendsThreeEnergyAndPropsSpendMoney() {
		BubbleApplication app = BubbleApplication.getInstance();
		// Stored before start() so they are in place when the game launches.
		app.putInt("max_normal_unlock_level", 5);
		app.unlockBigLevel(1);
		app.setMoney(1000);
		start();
		tap(384, 640);
		tapLevel(6);
		MenuPropShopDialog shop = (MenuPropShopDialog) dialog();
		PropMenuEntity aim = children(shop, PropMenuEntity.class).get(1);
		assertEquals(PropType.extended_aim, aim.getProp());
		int money = app.getMoney(), price = aim.getPriceAmount();
		// A tap on the aim prop: its price leaves the money and the prop stops being available.
		tap(384, 900);
		idle(0.5f);
		assertEquals(money - price, app.getMoney());
		assertFalse(aim.isAvailable());
		tap(384, 1137);
		idle(4);
		assertTrue(scene() instanceof BubbleScene);
		assertEquals(12, app.getEnergy());
	}

	@Test
	public void paidLevelWithoutEnergyOffersEnergyInsteadOfTheShop() {
		BubbleApplication app = BubbleApplication.getInstance();
		app.putInt("max_normal_unlock_level", 5);
		app.unlockBigLevel(1);
		app.setEnergy(2);
		start();
		tap(384, 640);
		tapLevel(6);
		assertTrue(dialog() instanceof NotEnoughEnergyDialog);
		assertEquals(2, app.getEnergy());
	}

	private void tapLevel(int level) {
		for (BubbleMapNormalLevelIcon icon : find(BubbleMapNormalLevelIcon.class)) {
			if (icon.getLevel() == level) {
				// Point 35, 37 inside the icon. The offsets F() and G() of the icon, and of each
				// entity reached through E(), are added until a Scene or null is reached, which
				// turns it into a scene-space tap.
				float x = 35, y = 37;
				for (Entity e = icon; e != null && !(e instanceof Scene); e = (Entity) e.E()) {
					x += e.F();
					y += e.G();
				}
				tap(x, y);
				idle(2);
				return;
			}
		}
		// Fails the test when the map shows no icon with that level.
		throw new AssertionError("no icon for level " + level);
	}

	/** The entity shown by the open dialog. */
	private Entity dialog() {
		Scene top = topScene();
		// Unwraps the entity of either wrapper scene; any other top scene gives null.
		return top instanceof CameraSceneWrapper ? ((CameraSceneWrapper) top).getEntity() : top instanceof CommonSceneWrapper ? ((CommonSceneWrapper) top).getEntity() : null;
	}

	private static <T> List<T> children(Entity entity, Class<T> type) {
		List<T> found = new java.util.ArrayList<T>();
		// Looks at f(0) to f(K() - 1) only, one level down, unlike GameTestCase.collect.
		for (int i = 0; i < entity.K(); i++) {
			if (type.isInstance(entity.f(i))) {
				found.add(type.cast(entity.f(i)));
			}
		}
		return found;
	}
}
