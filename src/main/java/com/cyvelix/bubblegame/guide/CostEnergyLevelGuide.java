/*
 * A modal dialog holding a single cost-energy text notice and sized from it; it is shown through
 * the inherited one-argument a(camera) rather than GuideDialog's showAt.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;

public class CostEnergyLevelGuide extends GuideDialog {

	public CostEnergyLevelGuide() {
		super(0, 0, true, true);
		final TextNotice text = new TextNotice(TextId.cost_energy_level_guide);
		width = text.c();
		height = text.d();
		c(text);
	}

	@Override
	public void show() {
		super.a(BubbleApplication.getInstance().getCamera());
	}
}
