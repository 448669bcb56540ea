/*
 * Turns online parameters into prices. Prop prices grow geometrically with a per-prop rising
 * factor, extra bubbles grow linearly with extraBubbleTipsUsedCount, and big-level unlocks read a
 * fixed list. Null or empty strings fall back to 0 or 1, as noted for each method.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.ui.PropType;

import org.anddev.andengine.ext.AndLog;

public class PriceCalculator {
	private final OnlineParameter onlineParameter = BubbleApplication.getInstance().getOnlineParameter();
	
	private float getRisingFactor(PropType propType) {
		String factorKey = propType.getKey() + "_rising_factor";
		String value =  BubbleApplication.getInstance().getOnlineParameter().getParameter(factorKey);
		if (AndLog.a) {
			AndLog.b("PriceCalculator", "get prop rising factor, type is " + 
					propType + ", value is " + value);
		}
		// A missing factor becomes 0, so the prop price stays at its base.
		float factor = (value != null && !value.equalsIgnoreCase("")) 
				? Float.parseFloat(value) : 0;
		
		return factor;
	}
	
	private int getExtraBubbleBaseMoney() {
		String value = onlineParameter.getParameter("buy_extra_bubble_base_money");
		return (value != null && !value.equalsIgnoreCase("")) 
				? Integer.parseInt(value) : 0;
	}
	
	private int getPropBaseMoney(PropType propType, int levelType) {
		String value = BubbleApplication.getInstance().getOnlineParameter()
				.getParameter(propType.getKey());
		
		if (AndLog.a) {
			AndLog.b("PriceCalculator", "get prop base money, type is " + 
					propType + ", value is " + value);
		}
		
		int baseMoney = 0;
		if (value != null && !value.equalsIgnoreCase("")) {
			// The level type picks one of the comma-separated entries through getLevelIndex; with
			// the default undo string 5,8,15,18, index 2 gives 15.
			String[] arrays = value.trim().split(",");
			int index = BubbleApplication.getInstance().getLevelIndex(levelType);
			baseMoney = Integer.parseInt(arrays[index]);
			
			if (AndLog.a) {
				AndLog.b("PriceCalculator", 
						"index is " + index + ", base money is " + baseMoney);
			}
		}

		return baseMoney;
	}
	
	private float getExtraBubbleRisingFactor() {
		String value =  BubbleApplication.getInstance().getOnlineParameter().getParameter(
					"buy_extra_bubble_rising_factor");
		// Unlike the prop factor, a missing value defaults to 1 here.
		float factor = (value != null && !value.equalsIgnoreCase("")) 
				? Float.parseFloat(value) : 1;
		
		return factor;
	}
	
	public int getUnlockNeedMoney(int bigLevel) {
		String value =  BubbleApplication.getInstance().getOnlineParameter().getParameter(
				"unlock_big_level_need_money");
		
		// bigLevel is 1-based: 1 reads the first entry, which is 50 under the defaults.
		String[] arrays = value.trim().split(",");
		return Integer.parseInt(arrays[bigLevel - 1]);
	}
	
	public int getExtraBubblePrice(int showedSmallLevelCount, int extraBubbleTipsUsedCount) {
		// Up to 5 shown small levels, the price is a flat 10. Beyond that, with the defaults of
		// base 20 and factor 0.2, a use count of 3 gives 20 + 1.2 × 3 = 23.6, truncated to 23.
		if (showedSmallLevelCount > 5) {
			return (int) (getExtraBubbleBaseMoney() + (getExtraBubbleRisingFactor() + 1) 
					* extraBubbleTipsUsedCount);
		} else {
			return 10;
		}
	}
	
	public int getPropPrice(PropType propType, int currentBigLevel, int precurrentSmallLevelId) {
		// Scales the risen price by 10, so 6 becomes 60.
		return computeRisedPrice(propType, currentBigLevel, precurrentSmallLevelId) * 10;
	}
	
	public int computeRisedPrice(PropType propType, int currentBigLevel, int precurrentSmallLevelId) {
		// Computes base × (1 + factor) raised to precurrentSmallLevelId, then truncates. For the
		// default undo at level index 0 and an exponent of 3, 5 × 1.1³ = 6.655 gives 6.
		return (int) (0 
				+ getPropBaseMoney(propType, currentBigLevel) 
				* Math.pow(1 + getRisingFactor(propType), precurrentSmallLevelId));
	}	
}
