package com.cyvelix.bubblegame;

class PauseDialogResumeListener implements org.anddev.andengine.ext.s {
	final  BubbleGame$GamePauseDialog dialog;
	
	PauseDialogResumeListener(BubbleGame$GamePauseDialog dialog) {
		this.dialog = dialog;
	}
	
	/**
	 * Resumes the game, then dismisses the pause dialog.
	 */
	@Override
	public void a() {
		this.dialog.game.resume();
		this.dialog.dismiss();
	}
}
