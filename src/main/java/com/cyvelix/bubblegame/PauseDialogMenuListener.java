/*
 * Pause-dialog action that sends the dialog's game back to the menu and then calls b on the
 * dialog.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.ui.PanelActionListener;

class PauseDialogMenuListener implements PanelActionListener {	
	final  BubbleGame.GamePauseDialog dialog;
	
	PauseDialogMenuListener(final BubbleGame.GamePauseDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onAction() {
		this.dialog.game.backToMenu();
		this.dialog.b();
	}
}
