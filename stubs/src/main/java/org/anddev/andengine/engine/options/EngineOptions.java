// Stand-in for the AndEngine engine: the options the activity reads when it sets up the engine.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;

/**
 * This constructor takes no resolution policy, unlike AndEngine's EngineOptions, whose constructor
 * also needs an IResolutionPolicy.
 */
public class EngineOptions {
	public enum ScreenOrientation {
		LANDSCAPE, PORTRAIT
	}

	private final boolean fullscreen;
	private final ScreenOrientation orientation;
	private final Camera camera;
	private boolean needsSound, needsMusic;
	private b wakeLock = b.SCREEN_ON;

	public EngineOptions(boolean fullscreen, ScreenOrientation orientation, Camera camera) {
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.camera = camera;
	}

	public Camera a() {
		return camera;
	}

	public void a(boolean needsSound) {
		this.needsSound = needsSound;
	}

	public void b(boolean needsMusic) {
		this.needsMusic = needsMusic;
	}

	public void a(b wakeLock) {
		this.wakeLock = wakeLock;
	}

	public boolean c() {
		return fullscreen;
	}

	public ScreenOrientation d() {
		return orientation;
	}

	public boolean i() {
		return needsSound;
	}

	public boolean h() {
		return needsMusic;
	}

	public b j() {
		return wakeLock;
	}
}
