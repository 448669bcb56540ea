/*
 * Click handler that sends its fixed message through its WeiboClient. On each click it asks the
 * panel's createShareCallback for the callback, passing the stored withBonus, so the result is
 * handled there and not here.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.weibo.WeiboClient;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

class WeiboShareClickListener extends OnClickListener {
    final LevelPassedPanel panel;
    private final WeiboClient weibo;
    private final String message;
    private final boolean withBonus;

    WeiboShareClickListener(final LevelPassedPanel panel, final WeiboClient weibo, final String message, final boolean withBonus) {
        this.panel = panel;
        this.weibo = weibo;
        this.message = message;
        
        this.withBonus = withBonus;
    }

    @Override
    public void a(AndButton3 pAndButton) {
        weibo.send(message, panel.createShareCallback(withBonus));
    }
}
