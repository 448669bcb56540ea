/*
 * Gives BubbleButton close-button images and an icon size of 42 by 47, passing the listener and
 * the numbers 100 and 100 to its constructor.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.ClickListener;

public class CloseButton extends BubbleButton {

	public CloseButton(ClickListener listener) {
		super(listener, 100, 100);
	}

	@Override
	protected String getNormalImageName() {
		return "close_normal.png";
	}

	@Override
	protected String getPressedImageName() {
		return "close_press.png";
	}

	@Override
	protected float[] getIconSize() {
		return new float[] { 42, 47 };
	}

}
