package com.cyvelix.bubblegame.bubblebird;

/**
 * Takes a bird that has flown off the screen out of the scene, on the update thread.
 */
class BirdDetachTask implements Runnable {
	private final BubbleBird bird;

	BirdDetachTask(BubbleBird bird) {
		this.bird = bird;
	}

	@Override
	public void run() {
		this.bird.L();
	}
}
