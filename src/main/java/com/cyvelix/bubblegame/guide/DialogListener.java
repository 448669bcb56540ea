package com.cyvelix.bubblegame.guide;

/**
 * Told by a GuideDialog when its step is done (onShown) or has to be repeated (onHidden).
 */
public interface DialogListener {
	void onShown();

	void onHidden();
}
