/*
 * Tags each currency kind with an int read through getValue: money is 0, score 1, gold 2 and
 * energy 1.
 */
package com.cyvelix.bubblegame.ui;

public enum CurrencyKind {
    money(0),
    score(1),
    gold(2),
    energy(1);
    
    private final int value;
    
    CurrencyKind(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
}
