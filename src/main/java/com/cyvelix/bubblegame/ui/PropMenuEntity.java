/*
 * Menu prop tile that always reports zero owned. markUsed clears available and dims the icon, and
 * nothing here sets available back to true.
 */
package com.cyvelix.bubblegame.ui;

public class PropMenuEntity extends PropEntity {

	private boolean available = true;

	public PropMenuEntity(PropType prop, int shopLevel) {
		super(prop, shopLevel);
	}

	@Override
	public int getOwnedCount() {
		return 0;
	}

	/**
	 * 用掉此道具
	 */
	public void markUsed() {
		available = false;
		dim();
	}

	public boolean isAvailable() {
		return available;
	}
}
