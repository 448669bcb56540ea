/*
 * Fruit states; normal is the only one declared.
 */
package com.cyvelix.bubblegame.bubblefruit;

public enum FruitState {
	normal
}
