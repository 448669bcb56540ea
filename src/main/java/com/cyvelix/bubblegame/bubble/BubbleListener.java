/*
 * Receives taps on a bubble; each click listener passes in the tapped bubble.
 */
package com.cyvelix.bubblegame.bubble;

public interface BubbleListener {
	void onClick(Bubble bubble);
}
