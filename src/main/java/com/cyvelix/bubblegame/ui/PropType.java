/*
 * Lists the eight purchasable props, each with a key equal to its constant name and the MoneyUnit
 * its price is in. scroll_level, extra_bubbles and speed_slot cost gold, the other five cost
 * money, and none uses rmb.
 */
package com.cyvelix.bubblegame.ui;

public enum PropType {
    scroll_level("scroll_level", MoneyUnit.gold),
    undo("undo", MoneyUnit.money),
    instant_fire("instant_fire", MoneyUnit.money),
    stop_spawners("stop_spawners", MoneyUnit.money),
    block_bees("block_bees", MoneyUnit.money),
    extra_bubbles("extra_bubbles", MoneyUnit.gold),
    extended_aim("extended_aim", MoneyUnit.money),
    speed_slot("speed_slot", MoneyUnit.gold);

    private final String key;
    private MoneyUnit currency;
    
    private PropType(String key, MoneyUnit currency) {
        this.key = key;
        this.currency = currency;
    }
    
    public String getKey() {
        return key;
    }
    
    public MoneyUnit getCurrency() {
        return currency;
    }
}
