/*
 * Holds a single shared static Random instance and has no methods.
 */
package com.cyvelix.bubblegame.billing;

import java.util.Random;

public class BillingUtil  {
	
	private static final Random random = new Random();
	
}
