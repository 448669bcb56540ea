/*
 * Base for image buttons whose subclasses supply the normal and pressed image names and the icon
 * size.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.ClickListener;
import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Image button: normal and pressed images of the icon size, centred in a larger touch area.
 */
public abstract class BubbleButton extends AndButton3 {

	/**
	 * The abstract getters run inside this constructor, before subclass fields are set, so they
	 * should return constants.
	 */
	public BubbleButton(ClickListener listener, int width, int height) {
		super(width, height);
		a(createFace(getNormalImageName()));
		b(createFace(getPressedImageName()));
		a(new BubbleButtonClickListener(listener));
	}

	/**
	 * Centres a face in the touch area: for a 100-wide button and a 60-wide icon, x is (100 - 60)
	 * / 2 = 20.
	 */
	private Sprite createFace(String imageName) {
		final float[] size = getIconSize();
		return new Sprite((c() - size[0]) / 2, (d() - size[1]) / 2, size[0], size[1], BubbleApplication.getTextureRegion(imageName));
	}

	protected abstract String getNormalImageName();

	protected abstract String getPressedImageName();

	protected abstract float[] getIconSize();
}
