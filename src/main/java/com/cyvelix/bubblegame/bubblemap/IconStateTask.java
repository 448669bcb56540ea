package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;

/**
 * Runs on the update thread: an icon being unlocked, or the next level still drawn locked, gets its
 * unlocked picture, then the icon pulses to mark the level to play next.
 */
class IconStateTask implements Runnable {
	final BubbleMapLevelIcon icon;
	final boolean isUnlock;

	IconStateTask(BubbleMapLevelIcon icon, boolean isUnlock) {
		this.icon = icon;
		this.isUnlock = isUnlock;
	}

	@Override
	public void run() {
		if (this.isUnlock || this.icon.level > this.icon.getUnlockLevel()) {
			this.icon.content.d(this.icon.sprite);
			this.icon.sprite = this.icon.createUnlockedSprite();
			this.icon.content.c(this.icon.sprite);
		}
		this.icon.content.O();
		this.icon.content.f(this.icon.sprite.c() / 2, this.icon.sprite.d() / 2);
		this.icon.content.a(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5F, 1.0F, 1.15F),
				new ScaleModifier(0.5F, 1.15F, 1.0F)), -1, null));
	}
}
