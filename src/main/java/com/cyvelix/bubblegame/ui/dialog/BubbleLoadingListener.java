/*
 * Loading-scene callback that builds the map scene during loading and switches to it once loading
 * ends. onLoad creates a BubbleMapScene for the level returned by getMaxNormalUnlockLevel and
 * reports full progress; onLoadComplete then hands that stored scene to the scene manager.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleLoadingCallback;
import com.cyvelix.bubblegame.BubbleLoadingScene;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;

/**
 * Call order rule: onLoad must run before onLoadComplete, or setScene receives the
 * null mapScene.
 */
class BubbleLoadingListener implements BubbleLoadingCallback {
    BubbleMapScene mapScene;
    final BubbleSettingStoryListener storyListener;

    BubbleLoadingListener(BubbleSettingStoryListener bubbleSettingStoryListener) {
        storyListener = bubbleSettingStoryListener;
        mapScene = null;
    }

    @Override
    public void onLoadComplete(BubbleLoadingScene bubbleLoadingScene) {
        BubbleApplication.getInstance().getSceneManager().setScene(mapScene);
    }

    @Override
    public void onLoad(BubbleLoadingScene bubbleLoadingScene) {
        mapScene = new BubbleMapScene(BubbleApplication.getInstance().getMaxNormalUnlockLevel());
        // Progress jumps straight to 100 because the whole scene is built in this single call.
        bubbleLoadingScene.setProgress(100);
    }
}
