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
		// Forwards the click to C.a(button); nothing happens when C is null.
		if( button.C != null ) {
			button.C.a(button);
		}
	}

}
