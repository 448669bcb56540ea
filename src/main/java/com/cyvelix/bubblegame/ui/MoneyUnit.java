/*
 * Names the money units, each with a string code equal to its constant name; PropType uses it to
 * say which unit a prop's price is in.
 */
package com.cyvelix.bubblegame.ui;

/**
 * 货币单位
 */
public enum MoneyUnit {
    money("money"),
    gold("gold"),
    rmb("rmb");
    
    private final String code;
    
    private MoneyUnit(String code) {
        this.code = code;
    }
    
    public String getCode() {
        return code;
    }
}
