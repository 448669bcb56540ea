// Stand-in for the AndEngine engine: the game's view; it hands its touches and its size to the Engine (no GL surface).
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;

public class RenderSurfaceView extends View {
	private Engine engine;
	private boolean resumed;

	public RenderSurfaceView(Context context) {
		super(context);
		setFocusableInTouchMode(true);
	}

	// no EGL surface here: the view is opaque either way
	public void setEGLConfigChooser(boolean translucent) {
		setBackgroundColor(translucent ? 0 : 0xff000000);
	}

	public void setRenderer(Engine engine) {
		this.engine = engine;
	}

	public Engine getEngine() {
		return engine;
	}

	// the surface is back after loading; touches reach the engine from now on
	public void b() {
		resumed = true;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (engine != null)
			engine.a().setSurfaceSize(w, h);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (resumed && engine != null)
			engine.onTouch(this, event);
		return true;
	}
}
