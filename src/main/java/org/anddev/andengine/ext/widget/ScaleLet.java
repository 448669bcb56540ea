package org.anddev.andengine.ext.widget;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Slider: a handle dragged between x d and x e; its progress (0..1) is set on the update thread.
 */
public class ScaleLet extends Entity {
	final ScaleHandleSprite b;
	final Engine c;
	final float d;
	final float e;
	private float progress;

	public ScaleLet(Engine engine, TextureRegion handleRegion, float minX, float maxX) {
		this.c = engine;
		this.d = minX;
		this.e = maxX;
		this.b = new ScaleHandleSprite(this, minX, 0.0F, handleRegion);
		c(this.b);
	}

	public void d(float progress) {
		this.progress = progress;
	}

	public float getProgress() {
		return this.progress;
	}
}
