/*
 * Owns the list of live fruit and keeps it in step with the scene and the physics world. Drop
 * events spawn one fruit per index at that bubble's coordinates from the algorithm, each with a
 * random velocity. spawnFruit adds each fruit to both the list and the scene; removeFruit takes it
 * out of both and passes its body to the physics world. removeOutOfScreen and removeAll walk the
 * list backwards so that removals do not skip entries.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.badlogic.gdx.math.Vector2;
import com.cyvelix.bubblegame.BubbleAlgorithm;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.bubblebird.BubbleBird;
import com.cyvelix.bubblegame.bubblescene.BubbleEventDispatcher;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.anddev.andengine.ext.AndLog;
import org.anddev.game.util.RandomUtil;

public class BubbleFruitWorld extends BubbleEventDispatcher.BubbleEventAdapter {
	private final ArrayList<BubbleFruit> fruits = new ArrayList<BubbleFruit>();
	/**
	 * Read-only view handed out by getFruits; being a view, it reflects later adds and removes.
	 */
	private final List<BubbleFruit> fruitsView;
	private final BubbleGame game;
	private final BubbleScene scene;

	public BubbleFruitWorld(BubbleGame game) {
		fruitsView = Collections.unmodifiableList(fruits);
		this.game = game;
		this.scene = game.getScene();
	}

	private void removeFruit(BubbleFruit fruit) {
		fruits.remove(fruit);
		scene.removeFruit(fruit);
		game.getScene().getPhysicsWorld().a(fruit.getBody());
	}

	private BubbleFruit spawnFruit(int category, float x, float y) {
		BubbleFruit fruit = BubbleFruitFactory.create(game, category,
				scene.getPhysicsWorld());

		// The fruit is positioned before it is registered, so its body starts at the bubble's
		// point.
		fruit.moveTo(x, y);
		fruits.add(fruit);
		scene.addFruit(fruit);

		return fruit;
	}

	private Vector2 randomVelocity() {
		// The horizontal speed has magnitude RandomUtil.nextInt(3) + 2 and a random sign. The vertical
		// speed is always negative with the same form of magnitude.
		float x = RandomUtil.nextInt(3) + 2;
		if (!RandomUtil.nextBoolean())
			x = -x;
		float y = -RandomUtil.nextInt(3) - 2;
		return new Vector2(x, y);
	}

	public void removeOutOfScreen() {
		// Runs from the end because removeFruit shrinks the list; a forward index would skip the
		// entry after each removal.
		for (int i = fruits.size() - 1; i >= 0; i--) {
			BubbleFruit fruit = fruits.get(i);

			// Uses the same limit as birds, BubbleBird.MAX_Y.
			if (fruit.G() > BubbleBird.MAX_Y) {
				removeFruit(fruit);

				AndLog.b("BubbleFruitWorld", "remove fruit, and fruit size is "
						+ fruits.size());
			}

		}
	}

	public void spawnWithRandomVelocity(int category, float x, float y) {
		Vector2 v = randomVelocity();
		spawnWithVelocity(category, x, y, v.x, v.y);
	}

	public void spawnWithVelocity(int category, float x, float y, float vx,
			float vy) {
		BubbleFruit fruit = spawnFruit(category, x, y);

		fruit.getBody().setLinearVelocity(vx, vy);
		// Spin is drawn from -6 to 6 on every spawn, including spawns with a given velocity.
		fruit.getBody().setAngularVelocity(RandomUtil.nextFloat(-6f, 6f));
	}

	@Override
	public void onFruitsDropped(int[] indexes, float delay) {
		BubbleAlgorithm algorithm = game.getAlgorithm();

		for (int i = 0; i < indexes.length; i++) {
			int index = indexes[i];
			BubbleType type = BubbleType.fromId(algorithm.getBubbleType(index));

			spawnWithRandomVelocity(type.getCategory().getValue(), algorithm.getBubbleX(index),
					algorithm.getBubbleY(index));
		}
	}

	@Override
	public void onFruitsDropped(int[] indexes, boolean shouldShenXian) {
		BubbleAlgorithm algorithm = game.getAlgorithm();

		for (int i = 0; i < indexes.length; i++) {
			int index = indexes[i];
			BubbleType type = BubbleType.fromId(algorithm.getBubbleType(index));

			spawnWithRandomVelocity(type.getCategory().getValue(), algorithm.getBubbleX(index),
					algorithm.getBubbleY(index));
		}
	}

	public void removeAll() {
		// Runs backwards for the same reason as removeOutOfScreen.
		for (int i = fruits.size() - 1; i >= 0; i--) {
			BubbleFruit fruit = fruits.get(i);
			removeFruit(fruit);
		}
	}

	public boolean isEmpty() {
		AndLog.b("BubbleFruitWorld", "fruit size is " + fruits.size());
		return fruits.size() == 0;
	}

	public List<BubbleFruit> getFruits() {
		return fruitsView;
	}
}
