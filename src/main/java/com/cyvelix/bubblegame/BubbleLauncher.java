package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.bubble.Bubble;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher above the middle basket: aims, shoots and flies the shot bubble, banking off the side
 * walls, until it touches the ceiling or a bubble and snaps into the grid.
 */
public class BubbleLauncher {
	public static final float X = 384f;
	public static final float Y = 1010f;
	public static final float SPEED = 1800f;
	private static final float STEP = 8f;
	private static final float MIN_X = BubbleAlgorithm.LEFT + BubbleAlgorithm.CELL / 2;
	private static final float MAX_X = BubbleGameActivity.CAMERA_WIDTH - MIN_X;

	private final BubbleGame game;
	private Bubble bubble;
	private int type = -1;
	private boolean flying;
	private float x = X;
	private float y = Y;
	private float vx;
	private float vy;
	private float angle = (float) (-Math.PI / 2);
	private final List<Integer> path = new ArrayList<Integer>();

	BubbleLauncher(BubbleGame game) {
		this.game = game;
	}

	/**
	 * Puts the current bubble of the queue into the launcher (none when the queue is empty).
	 */
	public void reload() {
		if (this.bubble != null) {
			this.game.recycleBubble(this.bubble);
			this.bubble = null;
		}
		this.type = this.game.getAlgorithm().getCurrentBubbleType();
		if (this.type != -1) {
			this.bubble = this.game.getScene().createBubble(this.type, X, Y);
		}
	}

	/**
	 * Aims at a scene point; only upward angles between 8 and 172 degrees are taken.
	 */
	public boolean aim(float toX, float toY) {
		double a = Math.atan2(toY - Y, toX - X);
		if (toY > Y - 20 || a > -0.14 || a < -Math.PI + 0.14) {
			return false;
		}
		this.angle = (float) a;
		this.game.getScene().showAim(X, Y, this.angle);
		return true;
	}

	public float getAngle() {
		return this.angle;
	}

	public boolean shoot() {
		if (!isIdle() || this.bubble == null) {
			return false;
		}
		this.game.getAlgorithm().takeBubble();
		this.x = X;
		this.y = Y;
		this.vx = (float) Math.cos(this.angle) * SPEED;
		this.vy = (float) Math.sin(this.angle) * SPEED;
		this.path.clear();
		this.flying = true;
		BubbleApplication.playSound("shoot.ogg");
		return true;
	}

	public boolean isIdle() {
		return !this.flying && !this.game.isBusy();
	}

	public boolean isFlying() {
		return this.flying;
	}

	/**
	 * The basket slot under a bubble (the lane its centre lies in).
	 */
	public int getSlotOf(Bubble bubble) {
		return BubbleAlgorithm.slotOfX(bubble.F() + bubble.c() / 2);
	}

	public Bubble getBubble() {
		return this.bubble;
	}

	/**
	 * Changes the bubble waiting in the launcher (prize, spin and props).
	 */
	public void setType(int type) {
		this.game.getAlgorithm().setCurrentBubble(type);
		reload();
	}

	public void update(float secondsElapsed) {
		this.game.addPlayTime(secondsElapsed);
		if (!this.flying) {
			return;
		}
		BubbleAlgorithm board = this.game.getAlgorithm();
		float distance = SPEED * secondsElapsed;
		while (distance > 0 && this.flying) {
			float d = Math.min(STEP, distance);
			distance -= d;
			this.x += this.vx / SPEED * d;
			this.y += this.vy / SPEED * d;
			if (this.x < MIN_X) {
				this.x = 2 * MIN_X - this.x;
				this.vx = -this.vx;
				BubbleApplication.playSound("bank.ogg");
			} else if (this.x > MAX_X) {
				this.x = 2 * MAX_X - this.x;
				this.vx = -this.vx;
				BubbleApplication.playSound("bank.ogg");
			}
			int cell = board.cellAt(this.x, this.y);
			if (cell != -1 && (this.path.isEmpty() || this.path.get(this.path.size() - 1) != cell)) {
				this.path.add(cell);
			}
			if (board.collides(this.x, this.y)) {
				this.flying = false;
				board.setPath(BubbleAlgorithm.toArray(this.path));
				Bubble shot = this.bubble;
				this.bubble = null;
				this.game.onShotLanded(shot, board.findAttachCell(this.x, this.y));
			}
		}
		if (this.flying) {
			this.bubble.c(this.x - BubbleAlgorithm.CELL / 2, this.y - BubbleAlgorithm.CELL / 2);
		}
	}
}
