/*
 * Click handler that plays the tap sound, switches to the menu music, then sets a newly built
 * StoryScene for the panel's story as the current scene. Each click builds a fresh StoryScene.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.story.StoryScene;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

class StoryStartClickListener extends OnClickListener {
    final SettingPanel panel;

    StoryStartClickListener(SettingPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void a(AndButton3 pAndButton) {
        // 播放按钮的音效
        BubbleApplication.playSound("tap.ogg");
        // 切换背景音乐
        BubbleApplication.playMusic("bg_menu_music.ogg");
        
        // 切换到播放剧情的Scene
        BubbleApplication.getInstance().getSceneManager().setScene(new StoryScene(panel.story));
    }
}
