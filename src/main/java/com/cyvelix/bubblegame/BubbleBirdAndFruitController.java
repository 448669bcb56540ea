/*
 * Each frame, update() first removes fruit that left the screen and then tests every flying bird
 * against every fruit by the squared distance between their centres. postUpdate() prunes birds
 * that finished their flight and starts new ones on the game's play-time clock. The hits set
 * records each bird–fruit pair that has met, so a fruit reacts to a given bird once. sendBird adds
 * each bird both to the local list and to the scene, and a four-second move modifier carries it
 * across.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubblebird.BirdType;
import com.cyvelix.bubblegame.bubblebird.BubbleBird;
import com.cyvelix.bubblegame.bubblefruit.BubbleFruit;
import com.cyvelix.bubblegame.bubblefruit.BubbleFruitWorld;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.game.util.RandomUtil;

/**
 * Sends birds across the fruit area while fruits fall, lets them hit fruits, and clears fruits that
 * left the screen.
 */
public class BubbleBirdAndFruitController {
	/**
	 * Seconds of play time between bird attempts; the first attempt comes at 6 s.
	 */
	static final float BIRD_INTERVAL = 6f;
	/**
	 * Compared in squared form, 3600, against the squared distance between centres.
	 */
	private static final float HIT_DISTANCE = 60f;

	private final BubbleGame game;
	private final List<BubbleBird> birds = new ArrayList<BubbleBird>();
	private final Set<Object> hits = new HashSet<Object>();
	private float nextBirdTime = BIRD_INTERVAL;

	public BubbleBirdAndFruitController(BubbleGame game) {
		this.game = game;
	}

	public void update() {
		BubbleFruitWorld world = this.game.getFruitWorld();
		world.removeOutOfScreen();
		for (BubbleBird bird : this.birds) {
			float bx = bird.F() + bird.c() / 2;
			float by = bird.G() + bird.d() / 2;
			// Iterates over a copy, so the loop is unaffected if onBirdHit changes the world's
			// fruit list.
			for (BubbleFruit fruit : new ArrayList<BubbleFruit>(world.getFruits())) {
				float dx = fruit.getCenter().x - bx;
				float dy = fruit.getCenter().y - by;
				// add() returns false for a key it has already stored, so a fruit gets onBirdHit
				// once for each bird even while the two stay within range over several frames.
				if (dx * dx + dy * dy < HIT_DISTANCE * HIT_DISTANCE && this.hits.add(bird.hashCode() + ":" + fruit.hashCode())) {
					fruit.onBirdHit(bird);
				}
			}
		}
	}

	/**
	 * Drops the birds that finished their flight; sends a new one every BIRD_INTERVAL seconds of
	 * play from level 2 on while fruits are falling.
	 */
	public void postUpdate() {
		// Runs backwards so that removing an entry does not skip the one after it.
		for (int i = this.birds.size() - 1; i >= 0; i--) {
			if (this.birds.get(i).isFinished()) {
				this.birds.remove(i);
			}
		}
		if (this.game.getPlayTime() >= this.nextBirdTime) {
			// The next time is pushed forward whether or not a bird is sent, so on level 1, or
			// with no fruit, the next try comes 6 s later.
			this.nextBirdTime = this.game.getPlayTime() + BIRD_INTERVAL;
			if (this.game.getLevelNumber() >= 2 && !this.game.getFruitWorld().isEmpty()) {
				sendBird();
			}
		}
	}

	public BubbleBird sendBird() {
		// roll is 0..19: 0 gives bestBird (1 in 20), 1–5 give doubleBird (5 in 20), and 6–19 give
		// origenalBird (14 in 20).
		int roll = RandomUtil.nextInt(20);
		BirdType type = roll == 0 ? BirdType.bestBird : (roll < 6 ? BirdType.doubleBird : BirdType.origenalBird);
		BubbleBird bird = new BubbleBird(type);
		float y = RandomUtil.nextFloat(900f, 1040f);
		boolean fromLeft = RandomUtil.nextBoolean();
		// The bird starts on the side it came from and ends on the other.
		float fromX = fromLeft ? -bird.c() : BubbleGameActivity.CAMERA_WIDTH;
		float toX = fromLeft ? BubbleGameActivity.CAMERA_WIDTH : -bird.c();
		bird.c(fromX, y);
		bird.a(new MoveModifier(4f, fromX, toX, y, y, new BubbleBirdRemover(this, bird),
				org.anddev.andengine.util.modifier.a.h.a()));
		this.birds.add(bird);
		this.game.getScene().addBird(bird);
		return bird;
	}

	public List<BubbleBird> getBirds() {
		return this.birds;
	}
}
