/*
 * Loading-screen steps for leaving a game for the map: onLoad frees the game scene's resources and
 * builds a BubbleMapScene for the game's level, and onLoadComplete shows it and finishes the game.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;

class MapLoadingCallback implements BubbleLoadingCallback {
	BubbleMapScene mapScene;
	final BubbleGame game;

	MapLoadingCallback(BubbleGame game) {
		this.game = game;
	}

	@Override
	public void onLoad(BubbleLoadingScene scene) {
		this.game.getScene().unloadResources();
		scene.setProgress(50);
		this.mapScene = new BubbleMapScene(this.game.level);
		scene.setProgress(100);
	}

	@Override
	public void onLoadComplete(BubbleLoadingScene scene) {
		// mapScene is set only in onLoad, so onLoad must have run before this point.
		BubbleApplication.getInstance().getSceneManager().setScene(this.mapScene);
		BubbleApplication.getInstance().finishGame(this.game);
	}
}
