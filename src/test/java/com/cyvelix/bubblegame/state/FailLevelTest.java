/*
 * Plays level 1 until no bubbles are left and checks the buy-extra-bubbles panel that then opens.
 * With enough money, the tap that follows spends money for ten more bubbles. With too little, a
 * not-enough-money dialog opens over the panel, and the game-over panel that follows restarts the
 * level at thirty bubbles with the money untouched. Both tests rely on LevelPlayCase's playLevel1,
 * shootUntilOutOfBubbles, inDialogs and bubblesLeft, and on fixed screen coordinates, so a moved
 * button breaks them.
 */
package com.cyvelix.bubblegame.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.LevelPlayCase;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.ui.BuyExtraBubblePanel;
import com.cyvelix.bubblegame.ui.CloseButton;
import com.cyvelix.bubblegame.ui.GameOverPanel;
import com.cyvelix.bubblegame.ui.dialog.NotEnoughMoneyDialog;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.widget.AndButton3;
import org.junit.Test;

public class FailLevelTest extends LevelPlayCase {
	@Test
	public void outOfBubblesTenMoreAreBoughtWithMoney() {
		BubbleApplication app = playLevel1();
		app.setMoney(100);
		shootUntilOutOfBubbles();
		AndButton3 buy = find(AndButton3.class, inDialogs(BuyExtraBubblePanel.class));
		assertEquals(10, find(NumberEntity.class, buy).e());
		tap(384, 880);
		idle(1);
		assertNull(inDialogs(BuyExtraBubblePanel.class));
		// The 100 set above, less the 10 spent on the ten bubbles, leaves 90.
		assertEquals(90, app.getMoney());
		assertEquals(10, bubblesLeft());
	}

	@Test
	public void withoutMoneyTheMoneyDialogOpensAndGameOverRetryRestartsTheLevel() {
		BubbleApplication app = playLevel1();
		// 5 is below the 10 the first test pays, so the purchase must fail and leave the money at
		// 5.
		app.setMoney(5);
		shootUntilOutOfBubbles();
		tap(384, 200);
		tap(384, 880);
		idle(1);
		NotEnoughMoneyDialog moneyDialog = inDialogs(NotEnoughMoneyDialog.class);
		assertNotNull(moneyDialog);
		assertEquals(5, app.getMoney());
		tapOn(find(CloseButton.class, moneyDialog));
		assertNull(inDialogs(NotEnoughMoneyDialog.class));
		assertNotNull(inDialogs(BuyExtraBubblePanel.class));

		tap(721, 601);
		idle(1);
		assertNotNull(inDialogs(GameOverPanel.class));
		tap(384, 1055);
		idle(1);
		assertTrue(scene() instanceof BubbleScene);
		assertNull(inDialogs(GameOverPanel.class));
		assertEquals(30, bubblesLeft());
		// After the restart the level bar is checked through its star and content sprites.
		for (Sprite sprite : find(Sprite.class)) {
			String texture = sprite.getTextureRegion().getTextureName();
			assertFalse(sprite.C() && "level_bar_star.png".equals(texture));
			assertFalse("level_bar_content.png".equals(texture) && sprite.d() > 0);
		}
		assertEquals(5, app.getMoney());
	}

	/**
	 * Taps at the point that g(0, 0) gives, offset by half of c() and d(). It then idles a second
	 * so the result settles before the next assert.
	 */
	private void tapOn(org.anddev.andengine.a.a shape) {
		float[] p = shape.g(0, 0);
		tap(p[0] + shape.c() / 2, p[1] + shape.d() / 2);
		idle(1);
	}
}
