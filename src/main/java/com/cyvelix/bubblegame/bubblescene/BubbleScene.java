/*
 * Builds and runs the screen of one level. init creates the layers, three fruit baskets that share
 * one physics world, the aim dots and the HUD, and then starts the game, the music and any guide.
 * After that, callers use the scene to update the score, the shot streak and the spin bar, to
 * place, pop and recycle pooled bubbles, to draw the aim line, and to add fruit and birds. The HUD
 * fields stay null until init has run, so only refreshHud and onScoreChanged are safe to call
 * before it. The back key is handled in onDialogKeyDown.
 */
package com.cyvelix.bubblegame.bubblescene;

import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.cyvelix.bubblegame.BubbleAlgorithm;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.BubbleLauncher;
import com.cyvelix.bubblegame.EnergyBar;
import com.cyvelix.bubblegame.GameConstants;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubblebird.BubbleBird;
import com.cyvelix.bubblegame.bubblefruit.BasketPosition;
import com.cyvelix.bubblegame.bubblefruit.BubbleBasketAnimation;
import com.cyvelix.bubblegame.bubblefruit.BubbleFruit;
import com.cyvelix.bubblegame.bubblefruit.BubbleFruitBasket;
import com.cyvelix.bubblegame.guide.GuideDialog;
import com.cyvelix.bubblegame.guide.GuideFactory;
import com.cyvelix.bubblegame.ui.BubblePrizeHud;
import com.cyvelix.bubblegame.ui.BubbleSpinHud;
import com.cyvelix.bubblegame.ui.BubbleTitleHud;
import com.cyvelix.bubblegame.ui.OnFireHint;
import com.cyvelix.bubblegame.ui.PropType;
import com.cyvelix.bubblegame.ui.SinglePropShop;
import com.cyvelix.bubblegame.ui.StarLevelBar;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.game.GameScene;

/**
 * The in-game scene: board, launcher, fruit falling into three baskets, birds, effects and the HUD.
 */
public class BubbleScene extends GameScene {
	/**
	 * init creates exactly this many 16-pixel dot sprites for aimLayer, and showAim fetches dot i
	 * through aimLayer.f(i) for every i below this count, so both loops follow this one constant.
	 */
	private static final int AIM_DOTS = 12;

	private final BubbleGame game;
	/**
	 * Gravity is a vector of 20 along +y. Each basket receives this world in its constructor and
	 * is registered as a contact listener on it in init.
	 */
	private final PhysicsWorld physicsWorld = new PhysicsWorld(new Vector2(0, 20f), false);
	private final Entity boardLayer = new Entity();
	private final Entity fruitLayer = new Entity();
	private final Entity birdLayer = new Entity();
	private final Entity basketLayer = new Entity();
	private final Entity frontLayer = new Entity();
	private final Entity numberLayer = new Entity();
	private final Entity aimLayer = new Entity();
	private final BubbleEffectLayer effectLayer = new BubbleEffectLayer();
	private final Entity hudLayer = new Entity();
	/**
	 * Index i holds the basket for BasketPosition.values()[i], placed at
	 * GameConstants.launchPositions[i]. init therefore needs at least three enum values and three
	 * rows of positions.
	 */
	private final BubbleFruitBasket[] baskets = new BubbleFruitBasket[3];
	private final EnergyBar energyBar = new EnergyBar();
	/**
	 * This field and the HUD fields below are set only in init and buildHud. spinHud stays null
	 * when spin is not supported.
	 */
	private BubbleBasketAnimation basketAnimation;
	private BubblePrizeHud prizeHud;
	private StarLevelBar starBar;
	private OnFireHint fireHint;
	private SinglePropShop propShop;
	private BubbleSpinHud spinHud;
	private NumberEntity scoreNumber;
	/**
	 * Doubles the spacing between aim dots, from 35 to 70, so the same twelve dots reach twice as
	 * far.
	 */
	private boolean extendedAim;
	/**
	 * Counts shots in a row that popped. A miss resets it to 0, and so does reaching 3.
	 */
	private int fireStreak;
	/**
	 * Grows by 3 on each onGoldCollected call, so four collections give 12.
	 */
	private int goldCollected;

	public BubbleScene(BubbleGame game) {
		this.game = game;
	}

	/**
	 * Builds the scene and starts the level.
	 */
	public void init() {
		c(new Sprite(0, 0, BubbleGameActivity.CAMERA_WIDTH, BubbleGameActivity.CAMERA_HEIGHT, BubbleApplication.getTextureRegion("game_background.png")));
		c(this.boardLayer);
		c(this.aimLayer);
		Sprite launcher = new Sprite(0, 0, 124, 124, BubbleApplication.getTextureRegion("launcher.png"));
		// 62 is half of the sprite's 124-pixel size, so the sprite's corner sits half a size above
		// and left of the launcher point.
		launcher.c(BubbleLauncher.X - 62, BubbleLauncher.Y - 62);
		c(launcher);
		c(this.basketLayer);
		c(this.fruitLayer);
		c(this.frontLayer);
		c(this.birdLayer);
		c(this.numberLayer);
		c(this.effectLayer);
		c(this.hudLayer);
		BasketPosition[] positions = BasketPosition.values();
		for (int i = 0; i < 3; i++) {
			this.baskets[i] = new BubbleFruitBasket(this.game, positions[i], this.physicsWorld);
			this.baskets[i].moveTo(GameConstants.launchPositions[i][0], GameConstants.launchPositions[i][1]);
			// All three baskets listen to the same physicsWorld. Each basket's front sprite is
			// given the same launch position and goes on frontLayer, apart from the basket on
			// basketLayer.
			this.physicsWorld.addContactListener(this.baskets[i]);
			this.basketLayer.c(this.baskets[i]);
			this.baskets[i].getFrontSprite().c(GameConstants.launchPositions[i][0], GameConstants.launchPositions[i][1]);
			this.frontLayer.c(this.baskets[i].getFrontSprite());
		}
		this.basketAnimation = new BubbleBasketAnimation(this.frontLayer, this.numberLayer);
		for (int i = 0; i < AIM_DOTS; i++) {
			this.aimLayer.c(new Sprite(0, 0, 16, 16, BubbleApplication.getTextureRegion("aim_dot.png")));
		}
		// buildHud runs before game.start, so fireHint and the other HUD fields that onShotResult
		// reads without a null check already exist when play begins.
		buildHud();
		a(new BubbleSceneTouchListener(this.game));
		this.game.start();
		BubbleApplication.playMusic("bg_music.ogg");
		// The first aim target is the top edge of the screen (y 0) straight above the launcher.
		this.game.aim(BubbleLauncher.X, 0);
		// create may return null when the level has no guide, which is why the null check follows.
		GuideDialog guide = GuideFactory.create(this.game);
		if (this.spinHud != null) {
			// after the guide: level 5's spin guide sets the flag that gives the bar its first fill
			this.spinHud.onShow();
		}
		if (guide != null) {
			// init() runs under the loading scene: show the guide once this scene is the engine's
			BubbleApplication.getInstance().getEngine().a(guide::show);
		}
	}

	/** A HUD button at the top of the screen, placed and sized as the title HUD's, that takes touches. */
	private void addHudButton(String normal, String pressed, AndButton3.OnClickListener listener, float x) {
		// The button and both of its sprites use the same two sizes. Every HUD button sits at y
		// 16, and only its x varies.
		float[] size = BubbleTitleHud.buttonSize;
		AndButton3 button = new AndButton3(size[0], size[1]);
		button.a(new Sprite(0, 0, size[0], size[1], BubbleApplication.getTextureRegion(normal)));
		button.b(new Sprite(0, 0, size[0], size[1], BubbleApplication.getTextureRegion(pressed)));
		button.a(listener);
		button.c(x, 16);
		this.hudLayer.c(button);
		a(button);
	}

	private void buildHud() {
		this.prizeHud = new BubblePrizeHud(this.game);
		this.prizeHud.c((BubbleGameActivity.CAMERA_WIDTH - this.prizeHud.c()) / 2, 0);
		this.hudLayer.c(this.prizeHud);
		a(this.prizeHud);

		// Three thresholds, indexed 0 to 2, go to the star bar.
		int[] stars = this.game.getAlgorithm().getStarScores();
		this.starBar = new StarLevelBar(stars[0], stars[1], stars[2]);
		this.starBar.c(60, 300);
		this.hudLayer.c(this.starBar);

		this.fireHint = new OnFireHint();
		this.fireHint.c(517, 830);
		// Starts at 0 to match fireStreak's initial value.
		this.fireHint.setOnFireCount(0);
		this.hudLayer.c(this.fireHint);

		this.scoreNumber = new NumberEntity(BubbleApplication.getTiledTextureRegion("number_0.png", 11, 1), BubbleApplication.NUMBER_CHARS);
		this.scoreNumber.c(20, 115);
		this.scoreNumber.a(0);
		this.hudLayer.c(this.scoreNumber);

		addHudButton("pause_normal.png", "pause_pressed.png", new GamePauseClickListener(this.game), BubbleTitleHud.buttonXs[0]);

		// Without spin support spinHud stays null, and every use of it checks for that.
		if (BubbleApplication.getInstance().isSpinSupported()) {
			this.spinHud = new BubbleSpinHud(this.game);
			this.spinHud.c(BubbleGameActivity.CAMERA_WIDTH - this.spinHud.getBackgroundWidth(), 300);
			this.hudLayer.c(this.spinHud);
		}

		addHudButton("shop_normal.png", "shop_pressed.png", new GameShopClickListener(this.game), BubbleTitleHud.buttonXs[1]);

		this.propShop = new SinglePropShop(this.game);
		this.hudLayer.c(this.propShop);
		this.prizeHud.start();
	}

	/**
	 * Does nothing before buildHud. Otherwise the fire hint's count is set to the algorithm's
	 * number of bubbles left.
	 */
	public void refreshHud() {
		if (this.prizeHud != null) {
			this.prizeHud.refreshNumber();
			this.fireHint.setCount(this.game.getAlgorithm().getLeftBubbleCount());
		}
	}

	/**
	 * Does nothing before buildHud. The same score goes to both the number display and the star
	 * bar.
	 */
	public void onScoreChanged(int score) {
		if (this.scoreNumber != null) {
			this.scoreNumber.a(score);
			this.starBar.setScore(score);
		}
	}

	/**
	 * Three shots in a row that pop set the next bubble on fire; the points a shot scores fill the spin bar,
	 * twice as fast with the speed_slot prop.
	 */
	public void onShotResult(boolean popped, int points) {
		// Trace: pop, pop, pop makes the streak 1, 2, 3; the third pop resets it to 0 and swaps in
		// a fire bubble. Pop, miss, pop gives 1, 0, 1.
		this.fireStreak = popped ? this.fireStreak + 1 : 0;
		if (popped && this.spinHud != null) {
			// Only popping shots feed the bar. A 40-point shot adds 80 while speed_slot is on.
			this.spinHud.addSpinProgress(this.game.isSpeedSlot() ? points * 2 : points);
		}
		if (this.fireStreak >= 3) {
			this.fireStreak = 0;
			this.game.changeBubble(com.cyvelix.bubblegame.BubbleType.fire.getId());
		}
		// Runs after the reset, so the hint shows 0 right after a fire bubble is granted.
		this.fireHint.setOnFireCount(this.fireStreak);
	}

	/**
	 * A board bubble centred on (x, y), taken from the pool.
	 */
	public Bubble createBubble(int type, float x, float y) {
		// Every bubble obtained here must go back to the factory through recycleBubble or
		// popBubble, both of which use BubbleRecycleTask.
		Bubble bubble = BubbleApplication.getInstance().getBubbleFactory().obtain(type);
		bubble.f(1f);
		bubble.b(true);
		bubble.c(x - bubble.c() / 2, y - bubble.d() / 2);
		this.boardLayer.c(bubble);
		return bubble;
	}

	public void recycleBubble(Bubble bubble) {
		// The task is handed to the engine instead of being run here, so the bubble is removed and
		// recycled in the task's run, not during this call.
		BubbleApplication.getInstance().getEngine().a(new BubbleRecycleTask(this, bubble));
	}

	public void popBubble(Bubble bubble, float x, float y) {
		if (bubble != null) {
			// A 0.15-second scale from 1 to 1.4. The recycle task is the modifier's listener, so
			// the bubble goes back to the pool only when the scale ends. A null bubble is ignored.
			bubble.a(new ScaleModifier(0.15f, 1f, 1.4f, new BubbleRecycleTask(this, bubble)));
		}
	}

	/**
	 * Dots along the aim line, banking off the side walls; longer with the extended-aim prop.
	 */
	public void showAim(float fromX, float fromY, float angle) {
		float step = this.extendedAim ? 70f : 35f;
		float x = fromX;
		float y = fromY;
		// angle is in radians. Each dot advances one step along it: dx and dy are its cosine and
		// sine scaled by step.
		float dx = (float) Math.cos(angle) * step;
		float dy = (float) Math.sin(angle) * step;
		// The limits keep half a cell from the left board edge, and the mirrored distance from the
		// right edge of the camera.
		float min = BubbleAlgorithm.LEFT + BubbleAlgorithm.CELL / 2;
		for (int i = 0; i < AIM_DOTS; i++) {
			x += dx;
			y += dy;
			if (x < min || x > BubbleGameActivity.CAMERA_WIDTH - min) {
				// Reflection across the limit: if min were 40 and x reached 30, x becomes 50 and
				// dx changes sign. On the right, the limit is CAMERA_WIDTH minus min. y is never
				// reflected.
				x = x < min ? 2 * min - x : 2 * (BubbleGameActivity.CAMERA_WIDTH - min) - x;
				dx = -dx;
			}
			org.anddev.andengine.entity.b dot = this.aimLayer.f(i);
			// 8 is half of the 16-pixel dot size from init.
			dot.c(x - 8, y - 8);
			// The flag passed to b is true only while y is greater than BubbleAlgorithm.TOP.
			dot.b(y > BubbleAlgorithm.TOP);
		}
	}

	public void setExtendedAim(boolean extendedAim) {
		this.extendedAim = extendedAim;
	}

	public void showSprite(Sprite sprite, org.anddev.andengine.entity.modifier.b listener) {
		sprite.c((BubbleGameActivity.CAMERA_WIDTH - sprite.c()) / 2, (BubbleGameActivity.CAMERA_HEIGHT - sprite.d()) / 2);
		this.hudLayer.c(sprite);
		// A 0.3-second scale from 0.5 to 1 followed by a 1-second delay. The listener belongs to
		// the whole sequence, so it fires after 1.3 seconds.
		sprite.a(new SequenceEntityModifier(listener, new ScaleModifier(0.3f, 0.5f, 1f), new DelayModifier(1f)));
	}

	public void showProp(PropType type) {
		// The currency comes from the prop type itself, and the game's level number is passed for
		// both level arguments.
		this.propShop.show(this, type, type.getCurrency(), this.game.getLevelNumber(), this.game.getLevelNumber(), false);
	}

	public void addFruit(BubbleFruit fruit) {
		this.fruitLayer.c(fruit);
	}

	public void removeFruit(BubbleFruit fruit) {
		// Removal goes through the application's detachEntity, not through fruitLayer directly.
		BubbleApplication.getInstance().detachEntity(fruit);
	}

	public void addBird(BubbleBird bird) {
		this.birdLayer.c(bird);
	}

	public void onGoldCollected(BasketPosition position) {
		this.goldCollected += 3;
		this.basketAnimation.showGold(position);
	}

	public void onEnergyCollected(BasketPosition position, boolean added) {
		this.basketAnimation.showEnergy(position, added);
	}

	public void onScoreCollected(BasketPosition position, int score) {
		this.basketAnimation.showScore(position, score);
	}

	public BubbleFruitBasket getBasket(int index) {
		// Index 0 to 2, in BasketPosition.values() order.
		return this.baskets[index];
	}

	public PhysicsWorld getPhysicsWorld() {
		return this.physicsWorld;
	}

	public BubbleEffectLayer getEffectLayer() {
		return this.effectLayer;
	}

	public BubbleLauncher getLauncher() {
		return this.game.getLauncher();
	}

	public EnergyBar getEnergyBar() {
		return this.energyBar;
	}

	public int getGoldCollected() {
		return this.goldCollected;
	}

	public BubblePrizeHud getPrizeHud() {
		return this.prizeHud;
	}

	/**
	 * Frees what the level held before the map comes back.
	 */
	public void unloadResources() {
		// Empties the fruit world and stops the looping bee sound.
		this.game.getFruitWorld().removeAll();
		BubbleApplication.getInstance().getSoundManager().stop("bee_loop.ogg");
	}

	@Override
	public boolean onDialogKeyDown(int keyCode, KeyEvent event) {
		// Every back press is consumed. If closePauseMenu returns true, that alone handles it.
		// Otherwise a non-null game state leads to backToMenu, and a null state opens the pause
		// menu. All other keys return false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (this.game.closePauseMenu()) {
				return true;
			} else if (this.game.getState() != null) {
				this.game.backToMenu();
			} else {
				this.game.openPauseMenu();
			}
			return true;
		}
		return false;
	}

	@Override
	public void onDialogShown() {
		// Paired with onDialogHidden, so bg_music.ogg plays only while this scene's dialog is
		// showing.
		BubbleApplication.playMusic("bg_music.ogg");
	}

	@Override
	public void onDialogHidden() {
		BubbleApplication.getInstance().getMusicManager().stop("bg_music.ogg");
	}
}
