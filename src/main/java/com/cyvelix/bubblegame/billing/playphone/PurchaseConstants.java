/*
 * Maps keys 1 to 6 to the PlayPhone coin packs, each holding a price, a base coin amount and the
 * SDK item id. getPurchase returns null for any other key. getAllPurchases returns the map's
 * values view, which reflects later changes to the map.
 */
package com.cyvelix.bubblegame.billing.playphone;

import com.cyvelix.bubblegame.billing.BuyMoneyType;

import java.util.Collection;
import java.util.HashMap;

public class PurchaseConstants {
    public static final HashMap purchaseTypes = new HashMap();
    static {
    	purchaseTypes.put(1, new BuyMoneyType(1f, 50, Integer.valueOf(557)));
        purchaseTypes.put(2, new BuyMoneyType(2f, 100, Integer.valueOf(558)));
        purchaseTypes.put(3, new BuyMoneyType(5f, 250, Integer.valueOf(559)));
        purchaseTypes.put(4, new BuyMoneyType(10f, 800, Integer.valueOf(560)));
        purchaseTypes.put(5, new BuyMoneyType(20f, 1800, Integer.valueOf(561)));
        purchaseTypes.put(6, new BuyMoneyType(40f, 4000, Integer.valueOf(562)));
    }

    public static final BuyMoneyType getPurchase(int id) {
       return (BuyMoneyType) purchaseTypes.get(id);
    }

    public static Collection getAllPurchases() {
        return purchaseTypes.values();
    }
}
