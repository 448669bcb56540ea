/*
 * Effects layer over the board that owns one shine batch, added as a child when built, and creates
 * a fresh explosion sprite on each call.
 */
package com.cyvelix.bubblegame.bubblescene;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ShineEffectAnimationBatch;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Effects drawn over the board: shines and explosions.
 */
public class BubbleEffectLayer extends Entity {
	private final ShineEffectAnimationBatch shineBatch = new ShineEffectAnimationBatch();

	public BubbleEffectLayer() {
		c(this.shineBatch);
	}

	/**
	 * Passes straight to the shine batch, handing the given listener on with the effect.
	 */
	public void shine(float x, float y, int width, int height, org.anddev.andengine.entity.sprite.a listener) {
		this.shineBatch.playEffect(x, y, width, height, listener);
	}

	/**
	 * An explosion centred on (x, y) that grows and goes.
	 */
	public void showExplosion(float x, float y) {
		Sprite explosion = new Sprite(0, 0, 186, 186, BubbleApplication.getTextureRegion("explosion.png"));
		// Subtracts half of c() and d() from the given point; if these read back the 186 by 186
		// size, an explosion at (300, 400) is placed at (207, 307).
		explosion.c(x - explosion.c() / 2, y - explosion.d() / 2);
		// Scales from 0.5 to 1.2 over 0.4 s, with an EntityDetachListener passed as the modifier's
		// listener.
		explosion.a(new ScaleModifier(0.4f, 0.5f, 1.2f, new EntityDetachListener()));
		c(explosion);
	}
}
