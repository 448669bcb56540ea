package org.anddev.andengine.ext.widget;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Slider: a handle dragged between minX and maxX; its progress (0..1) is set on the update thread.
 */
public class ScaleLet extends Entity {
	final ScaleHandleSprite handle;
	final Engine engine;
	final float minX;
	final float maxX;
	private float progress;

	public ScaleLet(Engine engine, TextureRegion handleRegion, float minX, float maxX) {
		this.engine = engine;
		this.minX = minX;
		this.maxX = maxX;
		this.handle = new ScaleHandleSprite(this, minX, 0.0F, handleRegion);
		c(this.handle);
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}

	public float getProgress() {
		return this.progress;
	}
}
