/*
 * Click listener that, on any AndButton3 click, calls b on the AboutDialog passed to its
 * constructor.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.widget.AndButton3;

class AboutCloseListener extends AndButton3.OnClickListener {
	final AboutDialog dialog;

	AboutCloseListener(AboutDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a(AndButton3 button) {
		dialog.b();
	}
}
