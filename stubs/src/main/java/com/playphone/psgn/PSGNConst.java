// Stand-in for the PlayPhone PSGN SDK: the action, property and purchase-data keys the game uses.
package com.playphone.psgn;

public class PSGNConst {
	public static final String PSGN_PURCHASE = "psgn_purchase";
	public static final String PSGN_SHOW_ICON = "psgn_show_icon";
	public static final String PROPERTY_SECRET_KEY = "property_secret_key";
	public static final String PROPERTY_ICON_GRAVITY = "property_icon_gravity";
	public static final String HASH_VALUES_PURCHASE_PSGN_ITEM_ID = "psgn_item_id";
	public static final String PURCHASE_GAME_ITEM_ID = "game_item_id";
}
