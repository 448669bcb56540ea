package com.cyvelix.bubblegame.state;

/**
 * A phase of a level that takes over from play (extra bubbles offer, level complete).
 */
public interface GameState {
	void enter();
}
