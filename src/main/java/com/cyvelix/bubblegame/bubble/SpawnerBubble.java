package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;
import com.cyvelix.bubblegame.ui.PropType;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Spawner bubble: after every shot it fills one empty cell next to it with a colour bubble.
 */
public class SpawnerBubble extends Sprite implements Bubble {

	/** The game whose first spawn offered the stop_spawners prop; shared by all spawners. */
	private static BubbleGame offeredIn;

	public SpawnerBubble() {
		super(0.0f, 0.0f, 62.0f, 62.0f, BubbleApplication.getTextureRegion("bubble_spawner.png"));
	}

	@Override
	public void avoid(double aRadian) {
		BubbleUtil.animateAvoid(this, aRadian);
	}

	@Override
	public void onAttached(BubbleGame aGame, int aIndex) {
		// do nothing
	}

	@Override
	public void onTriggered(BubbleGame aGame, int indexOfOwnComponent, int pop_type, int[] aIndexes, int[] aPoppedBubbles, int slot) {
		aGame.spawnBubbleAround(indexOfOwnComponent);
		if (offeredIn != aGame) {
			offeredIn = aGame;
			aGame.getScene().showProp(PropType.stop_spawners);
		}
	}

	@Override
	public void setListener(BubbleListener aListener) {
		// no listener
	}

	@Override
	public int getType() {
		return BubbleType.spawner.getId();
	}

	@Override
	public boolean isBlocking() {
		return false;
	}

	@Override
	public BubbleBehavior getBehavior() {
		return BubbleBehavior.normal;
	}

	@Override
	public void undo() {
		//do nothing
	}
}
