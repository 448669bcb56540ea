package org.anddev.andengine.ext.widget;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.ClickListener;

class ButtonClickListener implements ClickListener {
	final AndButton3 button;
	
	ButtonClickListener(AndButton3 button) {
		this.button = button;
	}

	@Override
	public void onClick() {
		AndLog.b(AndButton3.class.getSimpleName(), "on clicked!");
		// Forwards the click to clickListener.a(button); nothing happens when clickListener is null.
		if( button.clickListener != null ) {
			button.clickListener.a(button);
		}
	}

}
