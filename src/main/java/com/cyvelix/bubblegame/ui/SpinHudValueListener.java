/*
 * Forwards the int picked in a result dialog straight to the spin HUD's onSpinResult, with no
 * check or mapping.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.ui.dialog.IntResultListener;

class SpinHudValueListener implements IntResultListener {
    final BubbleSpinHud hud;

    SpinHudValueListener(BubbleSpinHud hud) {
        super();
        this.hud = hud;
    }

    @Override
    public void onSelected(int pResult) {
        hud.onSpinResult(pResult);
    }
}
