/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.cyvelix.bubblegame.billing;

public interface FreeMoneyGetter {
}
