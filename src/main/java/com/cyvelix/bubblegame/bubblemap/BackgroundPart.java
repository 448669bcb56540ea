package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.game.TextureLoader;

/**
 * One of the four areas of the world map; shown dimmed while its big level is locked.
 */
public abstract class BackgroundPart extends Entity {
	private final String textureName;
	private final Sprite sprite;

	protected BackgroundPart(String textureName, float x, float y, float width, float height) {
		this.textureName = textureName;
		this.sprite = new Sprite(0, 0, width, height, BubbleApplication.getTextureRegion(textureName));
		c(this.sprite);
		c(x, y);
	}

	public void showLocked() {
		this.sprite.a(0.4F, 0.4F, 0.4F);
	}

	public void showUnlocked() {
		this.sprite.a(1.0F, 1.0F, 1.0F);
	}

	public void unloadTextures(TextureLoader loader) {
		loader.unloadTexture(this.textureName);
	}
}
