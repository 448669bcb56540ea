package com.cyvelix.bubblegame.guide;

/**
 * When the extended aim offer is closed, a bank shot hint still on screen is closed too.
 */
class ExtendedAimListener implements DialogListener {
	final BankShotAndExtendedAimGuide guide;

	ExtendedAimListener(BankShotAndExtendedAimGuide guide) {
		this.guide = guide;
	}

	@Override
	public void onShown() {
		if (this.guide.guides[0].k()) {
			this.guide.guides[0].b();
		}
	}

	@Override
	public void onHidden() {
	}
}
