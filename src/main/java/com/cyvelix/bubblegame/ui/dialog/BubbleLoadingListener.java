package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleLoadingCallback;
import com.cyvelix.bubblegame.BubbleLoadingScene;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;

/**
 * Call order rule: prepareMapScene must run before onLoadingComplete, or setScene receives the
 * null mapScene.
 */
class BubbleLoadingListener implements BubbleLoadingCallback {
    BubbleMapScene mapScene;
    final BubbleSettingStoryListener outer;

    BubbleLoadingListener(BubbleSettingStoryListener bubbleSettingStoryListener) {
        outer = bubbleSettingStoryListener;
        mapScene = null;
    }

    @Override
    public void onLoadingComplete(BubbleLoadingScene bubbleLoadingScene) {
        BubbleSettingDialog.gameActivity.getEngine().setScene(mapScene);
    }

    @Override
    public void prepareMapScene(BubbleLoadingScene bubbleLoadingScene) {
        mapScene = new BubbleMapScene(BubbleSettingDialog.gameActivity.getCamera());
        // Progress jumps straight to 100 once the map scene is built, with no intermediate steps.
        bubbleLoadingScene.setProgress(100);
    }
}
