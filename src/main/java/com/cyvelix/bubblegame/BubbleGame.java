/*
 * Pairs a BubbleAlgorithm board model with an array of Bubble sprites that uses the same cell
 * numbers; putBubble, popBubbles and removeBubble update both. A shot goes from shoot, which
 * snapshots the board for undo, through the launcher to onShotLanded. That method attaches the
 * bubble, resolves its effect, triggers bombs, hives and spawners, and drops bubbles cut loose as
 * fruit. It then notifies listeners and requests a game-over check that BubbleChecker runs once
 * the launcher is idle. Shots are accepted only while the game is not paused and no end state is
 * set.
 */
package com.cyvelix.bubblegame;

import com.cyvelix.bubblegame.behavior.BubbleBehavior;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubblefruit.BubbleFruitWorld;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.data.BubbleLevelInfo;
import com.cyvelix.bubblegame.bubblescene.BubbleSceneListener;
import com.cyvelix.bubblegame.prop.PropManager;
import com.cyvelix.bubblegame.state.GameState;
import com.cyvelix.bubblegame.ui.GamePausePanel;
import com.cyvelix.bubblegame.ui.PropType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndDialog;
import org.anddev.andengine.ext.AndLog;
import org.anddev.game.util.RandomUtil;

/**
 * One level being played: the board, the launcher and its queue, fruit, birds, score and the
 * states that end the level.
 */
public class BubbleGame {
	/**
	 * Per bubble. Example: a shot that pops 3 bubbles and cuts 2 loose scores 30 + 40 = 70.
	 */
	public static final int POP_SCORE = 10;
	public static final int DROP_SCORE = 20;

	public final int level;
	private final String levelText;
	private final BubbleLevelInfo levelInfo;
	boolean paused;
	/**
	 * The launcher, built after the scene and the fruit world.
	 */
	final BubbleLauncher bubbleUpdater;
	org.anddev.andengine.engine.handler.a updateHandler;
	final BubbleChecker bubbleChecker;
	final BubbleBirdAndFruitController sceneController;
	org.anddev.andengine.entity.b activeSprite;

	private final BubbleAlgorithm algorithm = new BubbleAlgorithm();
	/**
	 * Holds the sprite of each filled cell and null for each empty one; it is as long as the
	 * board, so board and sprites share indexes.
	 */
	private final Bubble[] bubbles = new Bubble[BubbleAlgorithm.COLUMNS * BubbleAlgorithm.ROWS];
	private final PropManager propManager;
	private final BubbleScene scene;
	private final BubbleFruitWorld fruitWorld;
	private final GameOverDetector detector;
	private final List<BubbleSceneListener> listeners = new ArrayList<BubbleSceneListener>();
	/**
	 * Cells burst during the current shot: onShotLanded clears it and popBubbles adds to it.
	 */
	private final List<Integer> popped = new ArrayList<Integer>();
	private BubbleType[] bubbleTypes;
	private GameState state;
	private GamePauseDialog pauseDialog;
	private int score;
	private float playTime;
	private int blockBees;
	private boolean spawnersStopped;
	private boolean speedSlot;
	/**
	 * Board types saved by the last shot; null when there is nothing to undo.
	 */
	private int[] undoCells;
	private int undoLeft;
	private int undoScore;

	public BubbleGame(int level, BubbleLevelInfo levelInfo, PropManager propManager) {
		this.level = level;
		this.levelInfo = levelInfo;
		this.levelText = readLevel(level);
		this.propManager = propManager;
		// The board is loaded before colorTypes, which reads its colours.
		this.algorithm.load(levelText);
		this.bubbleTypes = colorTypes();
		this.scene = new BubbleScene(this);
		this.fruitWorld = new BubbleFruitWorld(this);
		this.bubbleUpdater = new BubbleLauncher(this);
		this.updateHandler = this.scene.getPhysicsWorld();
		this.bubbleChecker = new BubbleChecker(this);
		this.sceneController = new BubbleBirdAndFruitController(this);
		this.detector = new GameOverDetector(this);
	}

	/**
	 * The level's layout, assets/levels/<level>.txt.
	 */
	static String readLevel(int level) {
		try (InputStream in = BubbleApplication.getInstance().getAssets().open("levels/" + level + ".txt")) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			// Reads 1 KB at a time until read returns -1 at the end of the asset.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} catch (IOException e) {
			// A missing or unreadable layout turns into an unchecked exception, so the constructor
			// fails.
			throw new RuntimeException("No layout for level " + level, e);
		}
	}

	/**
	 * The saved best of this level before this game, or null.
	 */
	public BubbleLevelInfo getLevelInfo() {
		return this.levelInfo;
	}

	private BubbleType[] colorTypes() {
		int[] colors = this.algorithm.getColorSet();
		// At least three types: with board colours 2 and 5 the types are fromId(2), fromId(5) and
		// fromId(3), the last from the i + 1 fallback.
		BubbleType[] types = new BubbleType[Math.max(3, colors.length)];
		for (int i = 0; i < types.length; i++) {
			types[i] = BubbleType.fromId(i < colors.length ? colors[i] : i + 1);
		}
		return types;
	}

	/**
	 * Builds the board sprites and loads the launcher; the scene calls it from init().
	 */
	public void start() {
		// Gives each filled cell a sprite; putBubble writes the same type back to the board.
		for (int i = 0; i <= this.algorithm.getMaxIndex(); i++) {
			if (this.algorithm.getBubbleType(i) != -1) {
				putBubble(i, this.algorithm.getBubbleType(i));
			}
		}
		this.bubbleUpdater.reload();
		// Stays true until finishGame clears it.
		BubbleApplication.getInstance().putBoolean("in_game", true);
		this.scene.a(new GameUpdateHandler(this));
		this.scene.refreshHud();
	}

	private Bubble putBubble(int index, int type) {
		Bubble bubble = this.scene.createBubble(type, this.algorithm.getBubbleX(index), this.algorithm.getBubbleY(index));
		this.algorithm.setBubbleType(index, type);
		this.bubbles[index] = bubble;
		bubble.onAttached(this, index);
		return bubble;
	}

	void recycleBubble(Bubble bubble) {
		this.scene.recycleBubble(bubble);
	}

	/**
	 * The shot bubble stopped at cell (-1: no room left, the bubble bursts).
	 */
	void onShotLanded(Bubble shot, int cell) {
		// The type is read before the shot sprite is recycled.
		int type = shot.getType();
		int scoreBefore = this.score;
		recycleBubble(shot);
		this.popped.clear();
		// Stays -1 when the shot found no cell, and isOnPath returns false for any negative slot.
		int slot = -1;
		if (cell != -1) {
			slot = BubbleAlgorithm.slotOfX(this.algorithm.getBubbleX(cell));
			// The bubble is attached before its effect is resolved, so the group search starts
			// from a filled cell.
			Bubble bubble = putBubble(cell, type);
			BubbleApplication.playSound("attach.ogg");
			resolveShot(bubble, type, cell);
		}
		int[] poppedIds = BubbleAlgorithm.toArray(this.popped);
		// Bombs, hives and spawners left on the board after the shot (spawners only while not
		// stopped) each get the popped count, the popped cells and the slot.
		for (int i = 0; i <= this.algorithm.getMaxIndex(); i++) {
			int t = this.algorithm.getBubbleType(i);
			if (this.bubbles[i] != null && (t == BubbleType.bomb.getId() || t == BubbleType.hive.getId()
					|| (t == BubbleType.spawner.getId() && !this.spawnersStopped))) {
				this.bubbles[i].onTriggered(this, i, poppedIds.length, poppedIds, poppedIds, slot);
			}
		}
		// Runs after the triggers, so bubbles cut loose by either the pops or the triggers fall in
		// this same shot.
		int[] fallen = updateBoard(false);
		if (cell != -1) {
			for (int n : this.algorithm.getAdjacentCells(cell)) {
				if (this.bubbles[n] != null) {
					// The angle points from the landed cell to the neighbour, via atan2(dy, dx) in
					// radians; a neighbour directly to the right gets 0.
					this.bubbles[n].avoid(Math.atan2(this.algorithm.getBubbleY(n) - this.algorithm.getBubbleY(cell),
							this.algorithm.getBubbleX(n) - this.algorithm.getBubbleX(cell)));
				}
			}
		}
		this.scene.onShotResult(poppedIds.length > 0, this.score - scoreBefore);
		for (BubbleSceneListener l : new ArrayList<BubbleSceneListener>(this.listeners)) {
			// The last argument is -1 when the shot found no cell and 0 otherwise.
			l.onShot(this.algorithm.getLeftBubbleCount(), poppedIds.length, poppedIds, fallen, cell == -1 ? -1 : 0);
		}
		this.bubbleUpdater.reload();
		this.scene.refreshHud();
		// Only queues the check; the game-over test runs later, from BubbleChecker, once the
		// launcher is idle.
		checkState();
	}

	private void resolveShot(Bubble bubble, int type, int cell) {
		BubbleBehavior behavior = bubble.getBehavior();
		// A special behaviour takes precedence over the type: its effect runs and the landed cell
		// is then cleared.
		if (behavior != null && behavior != BubbleBehavior.normal) {
			behavior.triggerBomb(bubble, this, cell, 0, BubbleLauncher.X, BubbleLauncher.Y);
			removeBubble(cell);
			return;
		}
		if (type == BubbleType.bomb.getId()) {
			this.scene.getEffectLayer().showExplosion(this.algorithm.getBubbleX(cell), this.algorithm.getBubbleY(cell));
			BubbleApplication.playSound("powerup_bomb.ogg");
			// Clears each filled, non-steel cell whose centre lies within 2.1 cells of the landed
			// one, and then the bomb itself.
			popBubbles(this.algorithm.getBombTargets(cell), false);
			removeBubble(cell);
			return;
		}
		if (type == BubbleType.laser.getId()) {
			BubbleApplication.playSound("laser.ogg");
			// The laser's own cell lies in that row, so it is popped too.
			popBubbles(this.algorithm.getRow(cell), false);
			return;
		}
		int color = BubbleType.colorOf(type);
		if (type == BubbleType.rainbow.getId() || type == BubbleType.water.getId()) {
			// Rainbow and water take on the neighbouring colour that yields the largest group.
			color = bestNeighborColor(cell);
		}
		if (type == BubbleType.water.getId()) {
			// A colour of 0 (no coloured neighbour) makes getColorCells return nothing, so only
			// the water bubble itself goes.
			popBubbles(this.algorithm.getColorCells(color), false);
			removeBubble(cell);
			return;
		}
		int[] group = this.algorithm.findGroup(cell, color);
		// The count includes the shot itself: a red shot touching two connected reds makes 3 and
		// pops; touching only one leaves both.
		if (group.length >= 3) {
			popBubbles(group, false);
		}
		// Neighbours are checked after the pops, so one that has just burst reads -1 and does not
		// react.
		for (int n : this.algorithm.getAdjacentCells(cell)) {
			int t = this.algorithm.getBubbleType(n);
			if (t == BubbleType.fire.getId()) {
				BubbleBehavior.fire.triggerBomb(this.bubbles[n], this, n, 0, BubbleLauncher.X, BubbleLauncher.Y);
				removeBubble(n);
			} else if (t == BubbleType.laser.getId()) {
				popBubbles(this.algorithm.getRow(n), false);
			} else if (t == BubbleType.water.getId()) {
				// A water neighbour clears every cell of the shot's own colour, plus rainbows.
				popBubbles(this.algorithm.getColorCells(BubbleType.colorOf(type)), false);
				removeBubble(n);
			} else if (t == BubbleType.energy.getId()) {
				// An energy neighbour falls as fruit, scoring DROP_SCORE instead of POP_SCORE.
				dropBubbles(new int[] { n });
			}
		}
	}

	private int bestNeighborColor(int cell) {
		int best = 0;
		int bestSize = 0;
		for (int n : this.algorithm.getNeighborIndices(cell)) {
			int c = BubbleType.colorOf(this.algorithm.getBubbleType(n));
			if (c > 0) {
				// The group is searched from the landed cell itself; a tie keeps the first
				// neighbour found, and the result is 0 when no neighbour has a colour.
				int size = this.algorithm.findGroup(cell, c).length;
				if (size > bestSize) {
					bestSize = size;
					best = c;
				}
			}
		}
		return best;
	}

	/**
	 * Bursts the bubbles (steel stays); with drop they fall as fruit instead.
	 */
	public void popBubbles(int[] indexes, boolean drop) {
		// The drop path does not skip steel.
		if (drop) {
			dropBubbles(indexes);
			return;
		}
		List<Integer> gone = new ArrayList<Integer>();
		for (int i : indexes) {
			int t = this.algorithm.getBubbleType(i);
			// Empty cells are skipped, so a cell listed twice is counted once: on the second visit
			// it already reads -1.
			if (t != -1 && t != BubbleType.steel.getId()) {
				gone.add(i);
				this.popped.add(i);
				this.scene.popBubble(this.bubbles[i], this.algorithm.getBubbleX(i), this.algorithm.getBubbleY(i));
				this.bubbles[i] = null;
				this.algorithm.setBubbleType(i, -1);
			}
		}
		if (!gone.isEmpty()) {
			BubbleApplication.playSound("pop.ogg");
			int[] ids = BubbleAlgorithm.toArray(gone);
			for (BubbleSceneListener l : new ArrayList<BubbleSceneListener>(this.listeners)) {
				l.onBubblesRemoved(ids);
			}
			// Example: five bubbles burst add 50.
			addScore(POP_SCORE * ids.length);
		}
	}

	/**
	 * Pops bubbles from a power-up that started at (startX, startY).
	 */
	public void removeBubbles(int[] indexes, float startX, float startY) {
		popBubbles(indexes, false);
	}

	/**
	 * Takes one bubble off the board without score or effect.
	 */
	public void removeBubble(int index) {
		// The board cell is cleared even when there was no sprite.
		if (this.bubbles[index] != null) {
			this.scene.recycleBubble(this.bubbles[index]);
			this.bubbles[index] = null;
		}
		this.algorithm.setBubbleType(index, -1);
	}

	private void dropBubbles(int[] indexes) {
		if (indexes.length == 0) {
			return;
		}
		// The fruit world receives the indexes before removeBubble clears those cells.
		this.fruitWorld.onFruitsDropped(indexes, 0f);
		for (BubbleSceneListener l : new ArrayList<BubbleSceneListener>(this.listeners)) {
			// Listeners get the fruit count after the drop and the number just dropped.
			l.onCountChanged(this.fruitWorld.getFruits().size(), indexes.length);
		}
		for (int i : indexes) {
			removeBubble(i);
		}
		BubbleApplication.playSound("drop.ogg");
		addScore(DROP_SCORE * indexes.length);
	}

	/**
	 * Drops every bubble cut loose from the top as fruit; returns them.
	 */
	public int[] updateBoard(boolean force) {
		// Returns the cells that fell; force is only passed on to listeners.
		int[] floating = this.algorithm.findFloating();
		dropBubbles(floating);
		if (floating.length > 0) {
			for (BubbleSceneListener l : new ArrayList<BubbleSceneListener>(this.listeners)) {
				l.onBubblesFallen(floating, force);
			}
		}
		return floating;
	}

	/**
	 * Fills one empty cell next to index with a colour bubble.
	 */
	public void spawnBubbleAround(int index) {
		List<Integer> empty = new ArrayList<Integer>();
		// Nothing is spawned when every adjacent cell on the grid is filled.
		for (int n : this.algorithm.getAdjacentCells(index)) {
			if (this.algorithm.getBubbleType(n) == -1) {
				empty.add(n);
			}
		}
		if (!empty.isEmpty()) {
			int cell = empty.get(RandomUtil.nextInt(empty.size()));
			// Colours come from the current board, or all six when no colour is left.
			int[] colors = this.algorithm.getColorSet();
			putBubble(cell, colors[RandomUtil.nextInt(colors.length)]);
			for (BubbleSceneListener l : new ArrayList<BubbleSceneListener>(this.listeners)) {
				l.onBubblesAdded(new int[] { cell });
			}
		}
	}

	public void checkState() {
		this.bubbleChecker.request();
	}

	public void setState(GameState state) {
		AndLog.b("BubbleGame", "set state " + state);
		this.state = state;
		// The field is set before enter(), so during enter the game already reports the new state.
		state.enter();
	}

	public GameState getState() {
		return this.state;
	}

	/**
	 * Play goes on after a state (extra bubbles bought).
	 */
	public void clearState() {
		// With no state, isPlaying is true again unless the game is paused.
		this.state = null;
		this.bubbleUpdater.reload();
		this.scene.refreshHud();
	}

	/**
	 * Shows a sprite in the middle of the screen for a moment.
	 */
	public void showSprite(Sprite sprite) {
		this.activeSprite = sprite;
		this.scene.showSprite(sprite, new SpriteRemovalModifier(this, sprite));
	}

	public void addScore(int points) {
		this.score += points;
		this.scene.onScoreChanged(this.score);
		for (BubbleSceneListener l : new ArrayList<BubbleSceneListener>(this.listeners)) {
			l.onScoreChanged(this.score);
		}
	}

	public int getScore() {
		return this.score;
	}

	public int getStars() {
		return this.algorithm.getStars(this.score);
	}

	/**
	 * Puts the given type into the launcher (prize, spin and the instant-fire prop).
	 */
	public void changeBubble(int type) {
		this.bubbleUpdater.setType(type);
		this.scene.refreshHud();
	}

	public void swapBubbles() {
		// Swapping needs an idle launcher and a second bubble, that is, at least two left.
		if (this.bubbleUpdater.isIdle() && this.algorithm.getSecondBubbleType() != -1) {
			this.algorithm.swapBubbles();
			this.bubbleUpdater.reload();
			this.scene.refreshHud();
		}
	}

	public void aim(float x, float y) {
		if (isPlaying()) {
			this.bubbleUpdater.aim(x, y);
		}
	}

	public void shoot(float x, float y) {
		if (isPlaying() && this.bubbleUpdater.aim(x, y)) {
			// The snapshot is taken before shoot() is tried, so undo returns to the board as it
			// was before this shot.
			saveUndo();
			if (this.bubbleUpdater.shoot()) {
				this.scene.refreshHud();
			}
		}
	}

	private void saveUndo() {
		this.undoCells = new int[this.algorithm.getMaxIndex() + 1];
		for (int i = 0; i < this.undoCells.length; i++) {
			this.undoCells[i] = this.algorithm.getBubbleType(i);
		}
		this.undoLeft = this.algorithm.getLeftBubbleCount();
		this.undoScore = this.score;
	}

	/**
	 * Takes the last shot back: board, bubble count and score as they were before it.
	 */
	public boolean undo() {
		// Works once per snapshot, since the snapshot is dropped at the end, and never while the
		// launcher is busy.
		if (this.undoCells == null || !this.bubbleUpdater.isIdle()) {
			return false;
		}
		for (int i = 0; i < this.undoCells.length; i++) {
			// Every cell is cleared and then rebuilt from the snapshot, so sprites and board end
			// up matching it.
			removeBubble(i);
			if (this.undoCells[i] != -1) {
				putBubble(i, this.undoCells[i]).undo();
			}
		}
		// Adds the difference: 20 saved and 19 now gives +1.
		this.algorithm.addBubbles(this.undoLeft - this.algorithm.getLeftBubbleCount());
		this.score = this.undoScore;
		// Only the scene is updated here; BubbleSceneListeners get no onScoreChanged.
		this.scene.onScoreChanged(this.score);
		this.undoCells = null;
		this.bubbleUpdater.reload();
		this.scene.refreshHud();
		return true;
	}

	public void applyProp(PropType type) {
		AndLog.b("BubbleGame", "apply prop " + type);
		switch (type) {
		case undo:
			undo();
			break;
		case instant_fire:
			changeBubble(BubbleType.fire.getId());
			break;
		case stop_spawners:
			this.spawnersStopped = true;
			break;
		case speed_slot:
			this.speedSlot = true;
			break;
		case block_bees:
			this.blockBees++;
			break;
		case extra_bubbles:
			addBubbles(10);
			break;
		case extended_aim:
			this.scene.setExtendedAim(true);
			break;
		case scroll_level:
			// Pops the row of the lowest filled cell; on an empty board getLastIndex is -1, which
			// is clamped to the empty top row, so nothing pops.
			popBubbles(this.algorithm.getRow(Math.max(0, this.algorithm.getLastIndex())), false);
			updateBoard(true);
			checkState();
			break;
		default:
			break;
		}
	}

	public void addBubbles(int count) {
		this.algorithm.addBubbles(count);
		this.bubbleUpdater.reload();
		this.scene.refreshHud();
	}

	/**
	 * A bee sting: one bubble of the queue is lost.
	 */
	public void loseBubble() {
		// Never takes the last bubble: with 1 left nothing changes.
		if (this.algorithm.getLeftBubbleCount() > 1) {
			this.algorithm.addBubbles(-1);
			this.scene.refreshHud();
		}
	}

	public int getBlockBeesCount() {
		return this.blockBees;
	}

	public void useBlockBees() {
		this.blockBees--;
	}

	public boolean isSpawnersStopped() {
		return this.spawnersStopped;
	}

	public boolean isSpeedSlot() {
		return this.speedSlot;
	}

	public boolean isPlaying() {
		return !this.paused && this.state == null;
	}

	boolean isBusy() {
		return this.state != null;
	}

	/**
	 * Holds the game update (shots, fruit, birds) until resume().
	 */
	public void pause() {
		this.paused = true;
	}

	/**
	 * The pause panel: back key or pause button while playing.
	 */
	public void openPauseMenu() {
		if (isPlaying()) {
			pause();
			this.pauseDialog = new GamePauseDialog(this);
			this.pauseDialog.show();
		}
	}

	/**
	 * Back key on the pause panel: play on. False when the panel is not shown.
	 */
	public boolean closePauseMenu() {
		if (this.pauseDialog == null || !this.pauseDialog.k()) {
			return false;
		}
		resume();
		this.pauseDialog.b();
		this.pauseDialog = null;
		return true;
	}

	public void resume() {
		this.paused = false;
	}

	public void backToMenu() {
		this.paused = true;
		// The game stays paused while the loading scene carries it back to the map.
		BubbleApplication.getInstance().getEngine().a(new BubbleLoadingScene(new MapLoadingCallback(this)));
	}

	/**
	 * Plays the level again from its start.
	 */
	public void retry() {
		this.paused = true;
		for (int i = 0; i <= this.algorithm.getMaxIndex(); i++) {
			// All sprites are returned before resources are unloaded; the new game gets a fresh
			// PropManager but the same saved best.
			removeBubble(i);
		}
		this.scene.unloadResources();
		BubbleGame game = new BubbleGame(this.level, this.levelInfo, new PropManager(this.level));
		// The new scene is initialised before the engine switches to it.
		game.getScene().init();
		BubbleApplication.getInstance().getEngine().a(game.getScene());
	}

	void addPlayTime(float seconds) {
		// Play time in seconds; bird timing reads it.
		this.playTime += seconds;
	}

	public float getPlayTime() {
		return this.playTime;
	}

	public void addBubbleSceneListener(BubbleSceneListener listener) {
		this.listeners.add(listener);
	}

	public void removeBubbleSceneListener(BubbleSceneListener listener) {
		this.listeners.remove(listener);
	}

	public BubbleScene getScene() {
		return this.scene;
	}

	public BubbleAlgorithm getAlgorithm() {
		return this.algorithm;
	}

	public Bubble getBubble(int index) {
		return this.bubbles[index];
	}

	public BubbleFruitWorld getFruitWorld() {
		return this.fruitWorld;
	}

	public BubbleLauncher getLauncher() {
		return this.bubbleUpdater;
	}

	public GameOverDetector getDetector() {
		return this.detector;
	}

	public PropManager getPropManager() {
		return this.propManager;
	}

	public BubbleType[] getBubbleTypes() {
		// A copy, so callers cannot change the game's own array.
		return Arrays.copyOf(this.bubbleTypes, this.bubbleTypes.length);
	}

	public int getLevelNumber() {
		return this.level;
	}

	public EnergyBar getEnergyBar() {
		return this.scene.getEnergyBar();
	}

	/**
	 * Pause dialog of a running game: music and sound switches, resume (close), quit to the map.
	 */
	static class GamePauseDialog extends AndDialog {
		final BubbleGame game;

		GamePauseDialog(BubbleGame game) {
			super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine(), false, BubbleGameActivity.CAMERA_WIDTH, 0);
			this.game = game;
			GamePausePanel panel = new GamePausePanel(new PauseDialogResumeListener(this), new PauseDialogMenuListener(this));
			h(panel.getPanelHeight());
			c(panel);
			for (org.anddev.andengine.entity.scene.c area : panel.getTouchAreas()) {
				a(area);
			}
		}

		void show() {
			a(BubbleApplication.getInstance().getCamera(), false, true, true);
		}
	}
}
