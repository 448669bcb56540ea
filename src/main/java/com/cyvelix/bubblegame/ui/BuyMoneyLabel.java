/*
 * Builds the text label for a BuyMoneyEntity, naming the bonus amount when there is one; the
 * label's size is read once from the created StringImages and kept.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.ext.StringImages;

class BuyMoneyLabel extends Entity {
    private final float width;
    private final float height;
    final BuyMoneyEntity owner;

    BuyMoneyLabel(BuyMoneyEntity owner, int money) {
        super();

        this.owner = owner;

        final String str;
        // Any amount above 0 picks the bonus string with the amount filled in; 0 or a negative
        // amount picks the no-bonus string.
        if(money > 0) {
            str = BubbleApplication.getInstance().getString(R.string.buy_money_bonus, money);
        }
        else {
            str = BubbleApplication.getInstance().getString(R.string.buy_money_no_bonus);
        }
        StringImages topLabel = StringManager.createStringImages(str);
        c(topLabel);
        // Read once here; getWidth returns this stored value and never measures again.
        width = topLabel.c();
        height = topLabel.d();
    }

    final float getWidth() {
        return width;
    }
}
