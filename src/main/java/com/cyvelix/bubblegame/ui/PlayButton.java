/*
 * Gives BubbleButton play-button images and an icon size of 125 by 42, passing the listener and
 * the numbers 692 and 82 to its constructor.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.ClickListener;

public class PlayButton extends BubbleButton {

	public PlayButton(ClickListener listener) {
		super(listener, 692, 82);
	}

	@Override
	protected String getNormalImageName() {
		return "play_normal.png";
	}

	@Override
	protected String getPressedImageName() {
		return "play_press.png";
	}

	@Override
	protected float[] getIconSize() {
		return new float[] { 125, 42 };
	}

}
