/*
 * Runnable that calls L() on the owner's firstChargeBadge when run, and does nothing while that
 * badge is null.
 */
package com.cyvelix.bubblegame.ui;

class BuyMoneyUpdateTask implements Runnable {
    final BuyMoneyEntity owner;

    BuyMoneyUpdateTask(BuyMoneyEntity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        if(owner.firstChargeBadge != null) {
            owner.firstChargeBadge.L();
        }
    }
}
