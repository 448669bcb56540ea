/*
 * Maps an index to an icon sprite: 0 gives level_nut, 1 gives gold_icon and 2 gives energy.
 * getSceneNames lists the matching names "#0" to "#2".
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;

public class IconTextConvertor implements org.anddev.andengine.ext.widget.SceneProvider {
	
	@Override
	public org.anddev.andengine.a.a getScene(int index) {
		String basename;
		switch (index) {
		case 0:
			basename = "level_nut.png";
			break;
		case 1:
			basename = "gold_icon.png";
			break;
		case 2:
			basename = "energy.png";
			break;
		default:
			// Any other index leaves basename null, and it is still passed to getTextureRegion.
			basename = null;
			break;
		}
		// A new Sprite is built on every call, and nothing is cached.
		return new Sprite(0, 0, BubbleApplication.getTextureRegion(basename));
	}
	
	@Override
	public String[] getSceneNames() {
		return new String[] {"#0", "#1", "#2"}; 
	}
}
