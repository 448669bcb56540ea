/*
 * Describes a coin pack as a price, a base coin amount, a flag that allows doubling and an
 * optional item id. The preset constants read their amounts from the application's online
 * parameters by key, so those lookups happen when the class is initialized. getAmount doubles the
 * base amount only while the application's double-money state is active and the pack allows it.
 */
package com.cyvelix.bubblegame.billing;

import com.cyvelix.bubblegame.BubbleApplication;

public class BuyMoneyType  {

	public static final BuyMoneyType MONEY_2_RMB = new BuyMoneyType(2f, "buy_money_by_2_rmb", true);
	public static final BuyMoneyType MONEY_5_RMB = new BuyMoneyType(5f, "buy_money_by_5_rmb", true);
	public static final BuyMoneyType MONEY_6_RMB = new BuyMoneyType(6f, "buy_money_by_6_rmb", true);
	public static final BuyMoneyType MONEY_10_RMB = new BuyMoneyType(10f, "buy_money_by_10_rmb", true);
	public static final BuyMoneyType MONEY_20_RMB = new BuyMoneyType(20f, "buy_money_by_20_rmb", true);
	public static final BuyMoneyType MONEY_50_RMB = new BuyMoneyType(50f, "buy_money_by_50_rmb", true);
	public static final BuyMoneyType MONEY_FREE = new BuyMoneyType(0f, "buy_money_by_free", true);
	
	/**
	 * Set only by the constructor that takes an item id; otherwise it stays null.
	 */
	public Object itemId;
	
	private final float price;
	
	private final int baseAmount;
	
	private final boolean canDouble;
	
	public BuyMoneyType(float price, int baseAmount) {
		this(price, baseAmount, false);
	}
	
	public BuyMoneyType(float price, int baseAmount, Object itemId) {
		this(price, baseAmount);
		this.itemId = itemId;
	}
	
	public BuyMoneyType(float price, int baseAmount, boolean canDouble) {
		this.price = price;
		this.baseAmount = baseAmount;
		this.canDouble = canDouble;
	}
	
	public BuyMoneyType(float price, String key) {
		this(price, key, false);
	}
	
	public BuyMoneyType(float price, String key, boolean canDouble) {
		// Integer.parseInt throws NumberFormatException if the parameter is not a decimal integer,
		// which during static initialization makes initialization of the class fail.
		this(price, Integer.parseInt(BubbleApplication.getInstance().getOnlineParameter().getParameter(key)), canDouble);
	}
	
	public float getPrice() {
		return this.price;
	}
	
	public int getAmount() {
		int amount = baseAmount;
		
		// 检测Double状态
		if(canDouble && BubbleApplication.getInstance().isDoubleMoneyActive()) {
			// Example: a base of 100 with doubling active gives 200; packs built with canDouble
			// false always return the base.
			amount = amount * 2;
		}
		
		return amount;
	}
	
	public int getBaseAmount() {
		return this.baseAmount;
	}
	
	
}
