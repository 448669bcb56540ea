package com.cyvelix.bubblegame.bubblescene;

/**
 * Board events for the parts of a level that are not guides (the fruit world).
 */
public interface BubbleEventDispatcher {
	void onFruitsDropped(int[] indexes, float delay);

	void onFruitsDropped(int[] indexes, boolean shouldShenXian);

	/**
	 * Ignores every board event; subclasses take the ones they need.
	 */
	public class BubbleEventAdapter implements BubbleEventDispatcher {
		@Override
		public void onFruitsDropped(int[] indexes, float delay) {
		}

		@Override
		public void onFruitsDropped(int[] indexes, boolean shouldShenXian) {
		}
	}
}
