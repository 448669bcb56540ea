/*
 * Base for tappable map icons. The constructor picks the locked or unlocked sprite by comparing
 * level with the subclass's getUnlockLevel, sizes the icon from that sprite and wires a TouchState
 * whose state and click handlers receive this icon. The static accessors at the end expose zoomIn,
 * resetScale and onTap to such handler classes, and taps are forwarded to the listener
 * BubbleMapBackground installs.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndviewContainer;
import org.anddev.andengine.ext.TouchState;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class BubbleMapLevelIcon extends AndviewContainer {
	protected int level;
	protected LevelIconType type;
	protected Sprite sprite;
	final Entity content = new Entity();
	private boolean pressed = false;
	private final TouchState touchState;
	private LevelIconListener listener;

	/**
	 * getUnlockLevel and the sprite factories run here, before any subclass field is initialized,
	 * so overrides must not read subclass fields.
	 */
	public BubbleMapLevelIcon(float x, float y, int level, LevelIconType type) {
		this.level = level;
		this.type = type;

		if (this.level > getUnlockLevel()) {
			this.sprite = createLockedSprite();
		} else {
			this.sprite = createUnlockedSprite();
		}
		this.content.c(this.sprite);
		this.c(this.content);
		this.c(x, y);

		width = this.sprite.c();
		height = this.sprite.d();
		touchState = new TouchState(this);
		touchState.setStateChangedListener(new LevelIconPressHandler(this));
		touchState.setClickListener(new LevelIconReleaseHandler(this));
	}

	protected abstract int getUnlockLevel();

	protected abstract Sprite createLockedSprite();

	protected abstract Sprite createUnlockedSprite();

	public void unlock() {
		this.playStateAnimation(true);
	}

	public void dim() {
		this.sprite.a(0.15F, 0.15F, 0.15F);
	}

	public void brighten() {
		this.sprite.a(1.0F, 1.0F, 1.0F);
	}

	private void zoomIn() {
		f(width / 2, height / 2);
		f(1.5F);
	}

	private void resetScale() {
		f(width / 2, height / 2);
		f(1.0F);
	}

	public int getLevel() {
		return this.level;
	}

	public LevelIconType getType() {
		return this.type;
	}

	public void setListener(LevelIconListener listener) {
		this.listener = listener;
	}

	/**
	 * Wraps the change in an IconStateTask handed to the engine; isUnlock is true when called from
	 * unlock() and false from the map's state refreshes.
	 */
	public void playStateAnimation(boolean isUnlock) {
		BubbleApplication.getInstance().getEngine().a(new IconStateTask(this, isUnlock));
	}

	/**
	 * Every tap plays the sound, even when no listener is set.
	 */
	private void onTap() {

		BubbleApplication.playSound("tap.ogg");
		if (this.listener != null)
			this.listener.onIconTapped();
	}

	@Override
	public boolean a(TouchEvent pSceneTouchEvent, float x, float y) {
		boolean result = true;
		touchState.onTouchEvent(pSceneTouchEvent);
		super.a(pSceneTouchEvent, x, y);

		if (pSceneTouchEvent.f()) {
			pressed = true;
		} else if (pressed) {
			if (pSceneTouchEvent.g() || pSceneTouchEvent.i())
				pressed = false;
		} else {
			result = false;
		}

		return result;
	}

	static void resetScale(BubbleMapLevelIcon pIcon) {
		pIcon.resetScale();
	}

	static void onTap(BubbleMapLevelIcon pIcon) {
		pIcon.onTap();
	}

	static void zoomIn(BubbleMapLevelIcon pIcon) {
		pIcon.zoomIn();
	}

}
