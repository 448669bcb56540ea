package com.cyvelix.bubblegame;

/**
 * Build switches. All off: money, energy and licence checks stay in force.
 */
public final class DeployArgument {
	public static final boolean DEBUG = false;
	public static final boolean PROMOTION_ENABLED = false;
	public static final boolean freeExtraBubble = false;

	private DeployArgument() {
	}
}
