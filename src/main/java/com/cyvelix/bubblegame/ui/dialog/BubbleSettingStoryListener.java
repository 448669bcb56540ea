/*
 * Story listener that treats finishing and skipping a story the same way: both close the settings
 * dialog and replace the current scene with a loading scene. That loading scene gets a
 * BubbleLoadingListener, which builds and shows the map scene once loading ends.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleLoadingScene;
import com.cyvelix.bubblegame.story.StoryListener;
import com.cyvelix.bubblegame.story.StoryScene;

class BubbleSettingStoryListener implements StoryListener {
    final BubbleSettingDialog dialog;

    BubbleSettingStoryListener(BubbleSettingDialog bubbleSettingDialog) {
        this.dialog = bubbleSettingDialog;
    }

    /**
     * The dialog closes before the scene switch.
     */
    private void enterLoadingScene() {
        this.dialog.close();
        BubbleApplication.getInstance().getSceneManager().setScene(new BubbleLoadingScene(new BubbleLoadingListener(this)));
    }

    @Override
    public void onStoryFinished(StoryScene storyScene) {
        enterLoadingScene();
    }

    @Override
    public void onStorySkipped(StoryScene storyScene) {
        enterLoadingScene();
    }
}
