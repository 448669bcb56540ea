/*
 * Button listener whose a callback calls buy on the energy-increase dialog and then that dialog's
 * b method, in that order.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.widget.AndButton3;

class EnergyIncreaseButtonListener extends AndButton3.OnClickListener {
    final EnergyIncreaseDialog dialog;

    EnergyIncreaseButtonListener(EnergyIncreaseDialog energyIncreaseDialog) {
        dialog = energyIncreaseDialog;
    }

    @Override
    public void a(AndButton3 button) {
        dialog.buy();
        dialog.b();
    }
}
