/*
 * Loading-scene callback that builds the game for the dialog's level. onLoad creates a BubbleGame
 * with the level's info and the dialog's propManager, calls init on its scene, applies every
 * selected prop and sets progress to 100. onLoadComplete then gives that game's scene to the
 * engine.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleLoadingCallback;
import com.cyvelix.bubblegame.BubbleLoadingScene;
import com.cyvelix.bubblegame.ui.PropType;

import org.anddev.andengine.ext.AndLog;

class MenuPropLoadingListener implements BubbleLoadingCallback {
		final MenuPropLoadingCallback parent;
		/**
		 * Set by onLoad and read by onLoadComplete, so onLoad must run first.
		 */
		BubbleGame game;

		MenuPropLoadingListener(MenuPropLoadingCallback menuPropLoadingCallback) {
			parent = menuPropLoadingCallback;
		}

		@Override
		public void onLoadComplete(BubbleLoadingScene scene) {
			if (AndLog.a) {
				AndLog.b("BubbleMenuShopDialog", "load finished");
			}
			BubbleApplication.getInstance().getEngine().a(game.getScene());
		}

		@Override
		public void onLoad(BubbleLoadingScene scene) {

			// The start time is taken only to report how long creating the game and initialising
			// its scene took.
			long start = System.currentTimeMillis();
			if (AndLog.a)
				AndLog.b("BubbleMenuShopDialog",
						"loading game " + parent.dialog.level);
			game = new BubbleGame(parent.dialog.level, BubbleApplication.getInstance()
					.getLevelInfo(parent.dialog.level), parent.dialog.propManager);
			game.getScene().init();
			// Props are applied after init, in the order they were added to selectedProps; an
			// empty list applies none.
			for (PropType type : parent.dialog.selectedProps) {
				parent.dialog.propManager.applyProp(game, type);
			}
			// Progress goes straight to 100 because there is no intermediate step to report.
			scene.setProgress(100);
			AndLog.b("BubbleMenuShopDialog",
					"create game and init scene cost "
							+ (System.currentTimeMillis() - start));
		}
	}
