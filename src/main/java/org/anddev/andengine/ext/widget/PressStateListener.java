package org.anddev.andengine.ext.widget;

import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.TouchState;
import org.anddev.andengine.ext.StateChangedListener;

/**
 * Copies the touch state into the button's isPressed flag; only a true state also calls e().
 */
class PressStateListener implements StateChangedListener {
	final AndButton3 button;
	
	PressStateListener(AndButton3 button) {
		this.button = button;
	}

	@Override
	public void onStateChanged(TouchState touchState) {
		if(touchState.isPressed()) {
			AndLog.b(AndButton3.class.getSimpleName(), "reset press state to true!");
			button.isPressed = true;
			button.e();
		} else {
			AndLog.b(AndButton3.class.getSimpleName(), "reset press state to false!");
			button.isPressed = false;
		}
	}

}
