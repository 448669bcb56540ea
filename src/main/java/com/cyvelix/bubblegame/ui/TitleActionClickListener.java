package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

class TitleActionClickListener extends OnClickListener {
    final BubbleTitleEntity entity;

    TitleActionClickListener(BubbleTitleEntity entity) {
        super();
        this.entity = entity;
    }

    /**
     * Every click opens the money shop. Unlike the pause and story listeners, no
     * tap sound is played here.
     */
    @Override
    public void a(AndButton3 pAndButton) {
        BubbleApplication.getInstance().openMoneyShop();
    }
}
