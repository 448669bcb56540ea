/*
 * Click handler for the pause panel's button: it plays the tap sound first and then calls onAction
 * on the panel's host, so the sound is started before whatever the host does.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

class PausePanelClickListener extends OnClickListener {
    final GamePausePanel panel;

    PausePanelClickListener(GamePausePanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void a(AndButton3 pAndButton) {
        // 播放BUTTON事件音效
        BubbleApplication.playSound("tap.ogg");
        panel.host.onAction();
    }
}
