package com.cyvelix.bubblegame.ui;

/**
 * Grows the bar's content from the bottom towards the score and pops each star whose threshold
 * it passes.
 */
class BarUpdateHandler implements org.anddev.andengine.engine.handler.a {

	/** Track height filled per second. */
	private static final float SPEED = 200;

	final StarLevelBar bar;

	BarUpdateHandler(StarLevelBar bar) {
		this.bar = bar;
	}

	@Override
	public void c_(float secondsElapsed) {
		final float track = this.bar.getTrackHeight();
		final float target = track * Math.min(this.bar.score / this.bar.maxScore, 1f);
		float height = this.bar.content.d();
		if (height >= target) {
			return;
		}
		height = Math.min(target, height + SPEED * secondsElapsed);
		this.bar.content.h(height);
		this.bar.content.c(this.bar.content.F(), 29 + track - height);
		final float shownScore = height / track * this.bar.maxScore;
		if (shownScore >= this.bar.firstThreshold) {
			this.bar.animateStar(this.bar.filledStars[0], "star.ogg");
		}
		if (shownScore >= this.bar.secondThreshold) {
			this.bar.animateStar(this.bar.filledStars[1], "star.ogg");
		}
		if (shownScore >= this.bar.maxScore) {
			this.bar.animateStar(this.bar.filledStars[2], "star.ogg");
		}
	}

	@Override
	public void k_() {
		this.bar.content.h(0);
	}
}
