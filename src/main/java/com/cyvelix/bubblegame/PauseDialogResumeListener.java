/*
 * Pause-dialog click handler that resumes the dialog's game and then calls b on the dialog.
 */
package com.cyvelix.bubblegame;

class PauseDialogResumeListener implements org.anddev.andengine.ext.ClickListener {
	final  BubbleGame.GamePauseDialog dialog;
	
	PauseDialogResumeListener(BubbleGame.GamePauseDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick() {
		this.dialog.game.resume();
		this.dialog.b();
	}
}
