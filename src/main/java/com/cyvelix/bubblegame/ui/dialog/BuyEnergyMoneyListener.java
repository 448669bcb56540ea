/*
 * Completes a full-energy purchase once the current balance arrives. If the balance is below the
 * buy_full_energy online price, a NotEnoughMoneyDialog is shown; otherwise the price is spent,
 * MAX_ENERGY energy is added and an analytics event is logged.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.billing.Billing;
import com.cyvelix.bubblegame.billing.BillingFacade;

class BuyEnergyMoneyListener implements Billing.GetCurrentMoneyFinishedListener {
    final BuyEnergyDialog dialog;

    BuyEnergyMoneyListener(BuyEnergyDialog buyEnergyDialog) {
        dialog = buyEnergyDialog;
    }

    @Override
    public void onGetCurrentMoneyFinished(int currentMoney) {
        int price = Integer.parseInt(BubbleApplication.getInstance().getOnlineParameter().getParameter("buy_full_energy"));
        // An equal balance is enough: with price 20, a balance of 20 buys.
        if (currentMoney < price) {
            new NotEnoughMoneyDialog(null).show();
            return;
        }
        BillingFacade.getInstance().spendMoney(price);
        EnergyAndNotificationUtil.addEnergy(BubbleApplication.MAX_ENERGY);
        BubbleApplication.getInstance().getAnalytics().onEvent(BubbleApplication.getInstance(), "EVENT_BUY_FULL_ENERGY");
    }
}
