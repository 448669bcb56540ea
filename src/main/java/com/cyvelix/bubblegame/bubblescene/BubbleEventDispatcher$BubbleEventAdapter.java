package com.cyvelix.bubblegame.bubblescene;

/**
 * Ignores every board event; subclasses take the ones they need.
 */
public class BubbleEventDispatcher$BubbleEventAdapter implements BubbleEventDispatcher {
	@Override
	public void onFruitsDropped(int[] indexes, float delay) {
	}

	@Override
	public void onFruitsDropped(int[] indexes, boolean shouldShenXian) {
	}
}
