/*
 * Supplies configuration strings. getParameter asks the application's online config first and
 * falls back to built-in defaults when the remote value is null or empty. The defaults cover prize
 * amounts, per-prop prices and rising factors, energy and unlock costs, and purchase bundles, and
 * PriceCalculator reads several of them. The defaults live in a static map that the constructor
 * fills, so until an instance has been built, only remote values are available.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.ui.PropType;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.ext.AndLog;

public class OnlineParameter {	
	/**
	 * Raw static map shared by every instance; building another instance rewrites the same
	 * entries.
	 */
	private static final Map parameters = new HashMap();
	
	public OnlineParameter() {
		parameters.put("prize_money", "50");
		parameters.put("prize_gold", "300");
		
		// Each prop price is four comma-separated base amounts, one of which
		// PriceCalculator.getPropBaseMoney picks by level index.
		parameters.put(PropType.extra_bubbles.getKey(), "8,10,12,12");
		parameters.put(PropType.extended_aim.getKey(), "10,12,14,16");
		parameters.put(PropType.speed_slot.getKey(), "8,10,12,14");
		parameters.put(PropType.scroll_level.getKey(), "5,5,8,8");
		
		parameters.put(PropType.undo.getKey(), "5,8,15,18");
		parameters.put(PropType.instant_fire.getKey(), "12,12,18,20");
		parameters.put(PropType.block_bees.getKey(), "10,10,18,20");
		parameters.put(PropType.stop_spawners.getKey(), "10,10,10,20");
		
		// Rising-factor keys are the prop key plus _rising_factor, the same suffix PriceCalculator
		// builds. A factor of 0 keeps that prop's price at its base.
		parameters.put(getRisingFactorKey(PropType.extra_bubbles), "0");
		parameters.put(getRisingFactorKey(PropType.extended_aim), "0");
		parameters.put(getRisingFactorKey(PropType.speed_slot), "0");
		parameters.put(getRisingFactorKey(PropType.scroll_level), "0.1");		
		
		parameters.put(getRisingFactorKey(PropType.undo), "0.1");
		parameters.put(getRisingFactorKey(PropType.instant_fire), "0.3");
		parameters.put(getRisingFactorKey(PropType.block_bees), "0.3");
		parameters.put(getRisingFactorKey(PropType.stop_spawners), "0.5");
		
		parameters.put("buy_3_energies_cost_meoney", "50");
		parameters.put("buy_extra_bubble_rising_factor", "0.2");
		
		parameters.put("show_sina_weibo", String.valueOf(false));
		parameters.put("show_tencent_weibo", String.valueOf(false));
		
		parameters.put("buy_money_by_2_rmb", "100");
		parameters.put("buy_money_by_5_rmb", "300");
		parameters.put("buy_money_by_6_rmb", "400");
		parameters.put("buy_money_by_10_rmb", "700");
		parameters.put("buy_money_by_20_rmb", "1800");
		parameters.put("buy_money_by_50_rmb", "4500");
		
		parameters.put("BUY_MONEY_BY_1_DOLLAR", "80");
		parameters.put("BUY_MONEY_BY_2_DOLLAR", "200");
		parameters.put("BUY_MONEY_BY_5_DOLLAR", "500");
		parameters.put("BUY_MONEY_BY_10_DOLLAR", "1500");
		parameters.put("BUY_MONEY_BY_20_DOLLAR", "4000");
		parameters.put("BUY_MONEY_BY_40_DOLLAR", "9000");
		
		parameters.put("buy_money_by_free", "0");
		
		parameters.put("buy_full_energy", "150");
		parameters.put("open_energy_increase", "50");
				
		parameters.put("unlock_big_level_star_count", "5,32,32,20");
		// Four entries that getUnlockNeedMoney reads by 1-based big level.
		parameters.put("unlock_big_level_need_money", "50,50,50,50");
		
		// The default comes from GameConstants, so it follows DeployArgument.freeExtraBubble.
		parameters.put("buy_extra_bubble_base_money", 
				String.valueOf(GameConstants.extraBubbleBaseMoney));
	}	
	
	private String getRisingFactorKey(PropType propType) {
		return propType.getKey() + "_rising_factor";
	}
			
	public String getParameter(String key) {
		BubbleApplication app = BubbleApplication.getInstance();
		
		String value = app.getOnlineConfig().getParameter(app, key);
		// A key missing both online and from the map makes this return null.
		if (value == null || "".equalsIgnoreCase(value)) {
			value = (String) parameters.get(key);
			if (AndLog.a) {
				AndLog.b("OnlineParameter", "get parameter from default values .key=" + key + " value = ");
			}
		} else {
			if (AndLog.a) {
				AndLog.b("OnlineParameter", "get parameter on line. key=" + key + " value = ");
			}
		}
						
		return value;
	}
	
	public boolean getBooleanParameter(String key) {
		// Boolean.parseBoolean is true only for "true" in any letter case, so a null or missing
		// value reads as false.
		return Boolean.parseBoolean((getParameter(key)));
	}
}
