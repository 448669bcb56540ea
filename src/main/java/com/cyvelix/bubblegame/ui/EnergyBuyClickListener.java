/*
 * Click handler for the energy buy button. It acts only while current energy is below
 * BubbleApplication.MAX_ENERGY, then opens the purchase dialog if the application allows buying
 * energy, and otherwise the dialog with the energy-increase message.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.ui.dialog.BuyEnergyDialog;
import com.cyvelix.bubblegame.ui.dialog.EnergyIncreaseDialog;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

class EnergyBuyClickListener extends OnClickListener {
    final BubbleTitleEntity entity;

    EnergyBuyClickListener(BubbleTitleEntity entity) {
        super();
        this.entity = entity;
    }

    @Override
    public void a(AndButton3 pAndButton) {
        // 能量不足15时显示对话框
        if(EnergyAndNotificationUtil.getEnergy() < BubbleApplication.MAX_ENERGY) {
            // At or above MAX_ENERGY a click opens nothing. canBuyEnergy is asked on every click,
            // so the dialog chosen can differ from one click to the next.
            if(BubbleApplication.getInstance().canBuyEnergy()) {
            	new BuyEnergyDialog().show();
            } else {
            	new EnergyIncreaseDialog(R.string.energy_increase_message).show();
            }
        }
    }
}
