/*
 * A bomb bubble that counts down from 3 each time it is triggered and explodes when the count
 * reaches zero. The constructor and k_ set the count to 3 and show the first frame pair.
 * onAttached stores the board index, which onTriggered later uses to find the blast position and
 * the targets. Each trigger lowers the count and switches the frame pair through showFrames, and
 * undo raises the count again. Touches go to the click detector only after setListener has given a
 * non-null listener.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;

public class BombBubble extends AnimatedSprite implements Bubble {

	/**
	 * There are two entries because each frame range chosen by showFrames spans two tiles.
	 */
	private static final long[] FRAME_DURATIONS = new long[] { 100, 100 };

	/**
	 * This is the board index. It stays -1 until onAttached runs, and onTriggered uses it to
	 * locate the bomb.
	 */
	private int index = -1;

	private ClickDetector clickDetector = new ClickDetector(new BombBubbleClickListener(this));
	
	BubbleListener listener;

	private final NumberEntity countDown = new NumberEntity(BubbleApplication.getTiledTextureRegion("number_0.png",11,1), BubbleApplication.NUMBER_CHARS);

	public BombBubble() {
		super(0.0f, 0.0f, 62.0f, 62.0f, BubbleApplication.getInstance().getTextureLoader().getTiledTextureRegion("bomb.png", 6, 1));

		c(countDown);
		resetCountDown();
		showFrames(3);
	}

	/**
	 * Maps the count to a pair of the six bomb.png tiles: 3 shows tiles 0-1, 2 shows 2-3 and 1
	 * shows 4-5. Any other value leaves the current animation running.
	 */
	private void showFrames(int countDown) {
		if (countDown == 3) {
			a(FRAME_DURATIONS, 0, 1, true);
		} else if (countDown == 2) {
			a(FRAME_DURATIONS, 2, 3, true);
		} else if (countDown == 1) {
			a(FRAME_DURATIONS, 4, 5, true);
		}
	}

	private void resetCountDown() {
		countDown.b(false);
		countDown.a(3L);
	}

	@Override
	public void avoid(double aRadian) {
		BubbleUtil.animateAvoid(this, aRadian);
	}

	@Override
	public void onAttached(BubbleGame aGame, int aIndex) {
		AndLog.b("BombBubble", "on bubble attached!mCountDown=" + countDown.e());
		index = aIndex;
		countDown.b(true);
	}

	/**
	 * For example, a fresh bomb at 3 goes to 2, then to 1, and explodes on the third trigger. On
	 * explosion the position and the bomb targets are looked up while index still names this bomb.
	 * The targets are popped, and only then is the bomb itself removed, before the board is
	 * updated and the game state checked.
	 */
	@Override
	public void onTriggered(BubbleGame aGame, int indexOfOwnComponent, int pop_type, int[] aIndexes, int[] aPoppedBubbles, int slot) {
		int _currentCountDown = (int) countDown.e() - 1;
		AndLog.b("BombBubble", "set count down to " + _currentCountDown);
		countDown.a(_currentCountDown);
		countDown.b(true);

		if (_currentCountDown <= 0) {
			AndLog.b("BombBubble", "Bombbbbbbbbbbbbbbbbbbbbbbbbbb!index=" + index);
			float x = aGame.getAlgorithm().getBubbleX(index);
			float y = aGame.getAlgorithm().getBubbleY(index);
			aGame.getScene().getEffectLayer().showExplosion(x,y);
			int[] effectBubbles = aGame.getAlgorithm().getBombTargets(index);
			BubbleApplication.getInstance().getSoundManager().playSound("powerup_bomb.ogg");
			aGame.popBubbles(effectBubbles, false);
			aGame.removeBubble(index);
			aGame.updateBoard(false);
			aGame.checkState();
		} else {
			showFrames(_currentCountDown);
		}
	}

	@Override
	public void setListener(BubbleListener aListener) {
		listener = aListener;
	}

	/**
	 * With no listener the event goes to the superclass handler; once a listener is set, it goes
	 * to the click detector built on this bomb.
	 */
	@Override
	public boolean a(TouchEvent aEvent, float aX, float aY) {
		return listener == null ? super.a(aEvent, aX, aY) : clickDetector.d(aEvent);
	}

	@Override
	public int getType() {
		return BubbleType.bomb.getId();
	}

	@Override
	public boolean isBlocking() {
		return false;
	}

	@Override
	public BubbleBehavior getBehavior() {
		return BubbleBehavior.normal;
	}

	/**
	 * Reverses one trigger: 1 becomes 2, 2 becomes 3 and 3 wraps to 1, and the frames are switched
	 * to match.
	 */
	@Override
	public void undo() {
		if (AndLog.a) {
			AndLog.b("BombBubble", "undo...");
		}
		int _currentCountDown = (int) countDown.e();
		if (_currentCountDown == 3) {
			_currentCountDown = 1;
		} else {
			_currentCountDown = _currentCountDown + 1;
			if (_currentCountDown > 3) {
				_currentCountDown = 3;
			}
		}
		countDown.a(_currentCountDown);
		showFrames(_currentCountDown);
	}

	@Override
	public void k_() {
		AndLog.b("BombBubble", "reset!");
		// The pool item calls this when recycling, so a reused bomb gets the same count and frames
		// as a new one.
		super.k_();
		resetCountDown();
		showFrames(3);
	}
}
