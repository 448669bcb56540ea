/*
 * Button whose touches go to a TouchState, which turns them into click, long-click and
 * pressed-state callbacks, and then on to its children. e() shows whichever of the two face
 * sprites matches isPressed. It runs when a face is set and on every update, so the shown face
 * follows the state within one frame.
 */
package org.anddev.andengine.ext.widget;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndviewContainer;
import org.anddev.andengine.ext.TouchState;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Button with a normal and a pressed face; a click or long click goes to its clickListener.
 */
public class AndButton3 extends AndviewContainer {
	private final TouchState touchState;
	private Sprite normal;
	private Sprite pressed;
	OnClickListener clickListener;
	boolean isPressed;

	public AndButton3(float width, float height) {
		super(width, height);
		this.touchState = new TouchState(this);
		this.touchState.setClickListener(new ButtonClickListener(this));
		this.touchState.setLongClickListener(new ButtonLongClickListener(this));
		this.touchState.setStateChangedListener(new PressStateListener(this));
	}

	public AndButton3(float width, float height, org.anddev.andengine.entity.b content) {
		this(width, height);
		c(content);
	}

	public void a(Sprite normal) {
		this.normal = normal;
		c(normal);
		e();
	}

	public void b(Sprite pressed) {
		this.pressed = pressed;
		c(pressed);
		e();
	}

	public void a(OnClickListener listener) {
		this.clickListener = listener;
	}

	// the face shown now
	public Sprite b() {
		// Falls back to the normal face when not pressed or when no pressed face is set, so it can
		// be null until a(Sprite) is called.
		return this.isPressed && this.pressed != null ? this.pressed : this.normal;
	}

	// shows the face that matches the pressed state
	public void e() {
		Sprite face = b();
		if (this.normal != null) {
			this.normal.b(this.normal == face);
		}
		if (this.pressed != null) {
			this.pressed.b(this.pressed == face);
		}
	}

	@Override
	protected void b_(float secondsElapsed) {
		e();
		super.b_(secondsElapsed);
	}

	@Override
	public boolean a(TouchEvent touchEvent, float x, float y) {
		// When C() is false the event is not taken, and a TouchEventDispatcher goes on to the next
		// area.
		if (!C()) {
			return false;
		}
		this.touchState.onTouchEvent(touchEvent);
		super.a(touchEvent, x, y);
		// True even when no child took the event, so the button keeps the whole gesture from its
		// down on.
		return true;
	}

	public abstract static class OnClickListener {
		public abstract void a(AndButton3 button);

		// long click
		public void b(AndButton3 button) {
		}
	}
}
