package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * After its pop a star goes back to its place and size on the bar.
 */
class StarAnimationListener implements org.anddev.andengine.entity.modifier.b {
	final StarLevelBar bar;
	private final Sprite star;

	StarAnimationListener(StarLevelBar bar, Sprite star) {
		this.bar = bar;
		this.star = star;
	}

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
		this.star.c(this.star.F() + 20, this.star.G());
		this.star.f(1f);
	}
}
