/*
 * Receives the current money from billing's load callback, logs it under the BubbleTitleHud tag,
 * and hands the amount unchanged to the HUD's setFirstValue.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.billing.Billing.GetCurrentMoneyFinishedListener;

import org.anddev.andengine.ext.AndLog;

class MoneyLoadListener implements GetCurrentMoneyFinishedListener {
    final BubbleTitleHud hud;

    MoneyLoadListener(BubbleTitleHud hud) {
        super();
        this.hud = hud;
    }

    @Override
    public void onGetCurrentMoneyFinished(int pMoney) {
        AndLog.b("BubbleTitleHud", "init ... " + "  money is " + pMoney);
        hud.setFirstValue(pMoney);
    }
}
