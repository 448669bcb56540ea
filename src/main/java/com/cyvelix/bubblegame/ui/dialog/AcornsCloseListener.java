/*
 * ClickListener that calls close on the AcornsDialog it holds each time onClick runs.
 */
package com.cyvelix.bubblegame.ui.dialog;

class AcornsCloseListener implements org.anddev.andengine.ext.ClickListener {
		final AcornsDialog dialog;
		
		AcornsCloseListener(AcornsDialog acornsDialog) {
			dialog = acornsDialog;
		}
		
		@Override
		public void onClick() {
			dialog.close();
		}
	}
