package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * A tap on the offered prop buys it; EntityCallback handles the result (the scene is the game's).
 */
class EntityActionListener implements org.anddev.andengine.ext.TouchInterceptor {
	final SinglePropShop shop;
	private final PropGameEntity entity;

	EntityActionListener(SinglePropShop shop, PropGameEntity entity, Scene scene) {
		this.shop = shop;
		this.entity = entity;
	}

	@Override
	public boolean onTouch(TouchEvent event, float touchX, float touchY, org.anddev.andengine.a.a target) {
		if (!event.g()) {
			return false;
		}
		BubbleApplication.playSound("tap.ogg");
		shop.propManager.buyProp(entity.getProp(), entity.getPriceType(), entity.getPriceAmount(),
				shop.createCallback(entity));
		return true;
	}
}
