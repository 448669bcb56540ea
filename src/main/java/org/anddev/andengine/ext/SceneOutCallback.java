package org.anddev.andengine.ext;

import org.anddev.andengine.entity.scene.Scene;

/**
 * Enters the pending scene once the scene going out has finished.
 */
class SceneOutCallback implements DialogCallback {
	final SceneManager sceneManager;
	private final Scene scene;

	SceneOutCallback(SceneManager sceneManager, Scene scene) {
		this.sceneManager = sceneManager;
		this.scene = scene;
	}

	@Override
	public void a() {
		this.sceneManager.transitioning = false;
		this.sceneManager.enterScene(this.scene);
	}
}
