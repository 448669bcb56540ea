/*
 * Finishes unlocking the energy increase once the current balance arrives. The price is parsed
 * from the open_energy_increase online parameter; a balance below it shows a NotEnoughMoneyDialog
 * and stops, otherwise the price is spent, openEnergyIncrease is called and an analytics event is
 * logged.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.billing.BillingFacade;

class EnergyIncreaseMoneyListener implements Billing.GetCurrentMoneyFinishedListener {
    final EnergyIncreaseDialog dialog;

    EnergyIncreaseMoneyListener(EnergyIncreaseDialog energyIncreaseDialog) {
        dialog = energyIncreaseDialog;
    }

    @Override
    public void onGetCurrentMoneyFinished(int currentMoney) {
        int price = Integer.parseInt(BubbleApplication.getInstance().getOnlineParameter().getParameter("open_energy_increase"));
        if (currentMoney < price) {
            new NotEnoughMoneyDialog(null).show();
            return;
        }
        BillingFacade.getInstance().spendMoney(price);
        BubbleApplication.getInstance().openEnergyIncrease();
        BubbleApplication.getInstance().getAnalytics().onEvent(BubbleApplication.getInstance(), "EVENT_OPEN_ENERGY_INCREASE");
    }
}
