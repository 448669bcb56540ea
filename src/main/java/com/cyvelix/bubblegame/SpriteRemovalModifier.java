/*
 * Modifier callback tied to one sprite of a game.
 */
package com.cyvelix.bubblegame;

import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class SpriteRemovalModifier extends EntityModifierAdapter {
	private final BaseSprite sprite;
	final BubbleGame game;

	SpriteRemovalModifier(BubbleGame game, BaseSprite sprite) {
		this.game = game;
		this.sprite = sprite;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		// Clears game.activeSprite only when it is the very object passed in, then posts a
		// SpriteRecycleTask for the constructor's sprite, which can differ from that entity.
		if (this.game.activeSprite == item) {
			this.game.activeSprite = null;
		}
		BubbleApplication.getInstance().getEngine().a(new SpriteRecycleTask(this, this.sprite));
	}
}
