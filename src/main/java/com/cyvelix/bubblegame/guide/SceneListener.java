package com.cyvelix.bubblegame.guide;

import org.anddev.andengine.entity.scene.Scene;

/**
 * Told the scene a GuideDialog was shown in.
 */
public interface SceneListener {
	void onSceneCreated(Scene scene);
}
