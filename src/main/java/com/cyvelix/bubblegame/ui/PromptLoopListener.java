/*
 * Runs when the arrow's bouncing modifier ends and only hides the prompt sprite, which stays
 * attached, so showing it again needs only visibility.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.util.modifier.IModifier;

/**
 * Hides the shop prompt arrow after its bounces.
 */
class PromptLoopListener implements org.anddev.andengine.entity.modifier.b {
	final ShopPromptingEntity entity;

	PromptLoopListener(ShopPromptingEntity entity) {
		this.entity = entity;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		this.entity.promptSprite.b(false);
	}
}
