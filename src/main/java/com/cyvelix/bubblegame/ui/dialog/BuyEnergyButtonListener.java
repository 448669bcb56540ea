/*
 * Button listener whose a callback calls buy on the energy dialog and then that dialog's b method,
 * in that order.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.widget.AndButton3;

class BuyEnergyButtonListener extends AndButton3.OnClickListener {
    final BuyEnergyDialog dialog;

    BuyEnergyButtonListener(BuyEnergyDialog buyEnergyDialog) {
        dialog = buyEnergyDialog;
    }

    @Override
    public void a(AndButton3 button) {
        dialog.buy();
        dialog.b();
    }
}
