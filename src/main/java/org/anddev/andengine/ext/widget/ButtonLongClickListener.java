package org.anddev.andengine.ext.widget;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.LongClickListener;

class ButtonLongClickListener implements LongClickListener {
	final AndButton3 button;
	
	ButtonLongClickListener(AndButton3 button) {
		this.button = button;
	}

	@Override
	public void onLongClick() {
		AndLog.b(AndButton3.class.getSimpleName(), "on long clicked!");
		// Forwards the long click to clickListener.b(button); nothing happens when clickListener is null.
		if( button.clickListener != null ) {
			button.clickListener.b(button);
		}
	}

}
