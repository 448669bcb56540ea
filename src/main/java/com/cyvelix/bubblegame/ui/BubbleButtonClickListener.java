/*
 * Adapts the engine's button callback to a plain ClickListener for BubbleButton; it plays no sound
 * itself and passes nothing on.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.ClickListener;
import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

class BubbleButtonClickListener extends OnClickListener {
	private final ClickListener listener;

	BubbleButtonClickListener(ClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void a(AndButton3 button) {
		this.listener.onClick();
	}
}
