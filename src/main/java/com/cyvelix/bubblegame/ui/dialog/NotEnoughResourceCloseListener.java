/*
 * ClickListener for NotEnoughResourceDialog's close button; each click calls b on the dialog that
 * created it.
 */
package com.cyvelix.bubblegame.ui.dialog;

class NotEnoughResourceCloseListener implements org.anddev.andengine.ext.ClickListener {
	final NotEnoughResourceDialog dialog;
	
	NotEnoughResourceCloseListener(NotEnoughResourceDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick() {
		dialog.b();
	}
}
