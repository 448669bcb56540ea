/*
 * Runs when the menu shop finishes. It builds a BubbleLoadingScene whose loading work is done by
 * MenuPropLoadingListener, detaches the play button and hands the scene to the engine.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleLoadingScene;

import org.anddev.andengine.ext.AndLog;

class MenuPropLoadingCallback implements ShopCompleteCallback {
		final MenuPropShopDialog dialog;

		MenuPropLoadingCallback(MenuPropShopDialog menuPropShopDialog) {
			dialog = menuPropShopDialog;
		}

		/**
		 * The scene's flag is true only for levels above 15, so level 16 gives true and level 15
		 * gives false. This callback is passed on so the listener can reach the dialog's level,
		 * props and propManager.
		 */
		@Override
		public void onComplete() {
			// 关闭弹出框，进入游戏
			BubbleLoadingScene loadingScene = new BubbleLoadingScene(new MenuPropLoadingListener(this),
					dialog.level > 15);
			AndLog.b("BubbleMenuShopDialog",
					"show loading scene.");
			BubbleApplication.getInstance().detachEntity(dialog.playButton);
			BubbleApplication.getInstance().getEngine().a(loadingScene);
		}
	}
