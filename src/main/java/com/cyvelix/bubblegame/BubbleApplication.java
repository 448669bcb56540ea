/*
 * Keeps one process-wide instance, set in onCreate, through which the game reaches the engine,
 * textures, sounds and a private preferences store. Most accessors are thin wrappers over that
 * store, so a missing key reads as 0 or false. The money, gold and energy setters write the store
 * first and then tell each registered GuideText listener the new value. attach must run before
 * getEngine, getCamera or getSceneManager, because those read the activity it stores. Unlock state
 * and the big-level mapping come from saved maxima and GameConstants.columnOffsets.
 */
package com.cyvelix.bubblegame;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.BubbleSpritePool;
import com.cyvelix.bubblegame.data.BubbleLevelInfo;
import com.cyvelix.bubblegame.data.LevelInfoDao;
import com.thirdparty.analytics.Analytics;
import com.thirdparty.analytics.OnlineConfig;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.layer.tiled.tmx.TMXLoader;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.SceneManager;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.game.TextureLoader;

/**
 * Application singleton and service locator: engine, textures, sounds, saved settings and
 * currencies, level unlock state, online configuration and analytics.
 */
public class BubbleApplication extends Application {
	public static final char[] NUMBER_CHARS = "0123456789/".toCharArray();
	public static final int MAX_ENERGY = 15;
	/**
	 * Ten minutes in milliseconds (600000); getEnergyInterval halves it to 300000 once the faster
	 * increase is open.
	 */
	private static final long ENERGY_INTERVAL = 10 * 60 * 1000L;

	/**
	 * Null until onCreate runs; every static helper below dereferences it.
	 */
	static BubbleApplication instance;

	private SharedPreferences preferences;
	private Handler handler;
	private TextureLoader textureLoader;
	private SoundManager soundManager;
	private MusicManager musicManager;
	private OnlineParameter onlineParameter;
	private PriceCalculator priceCalculator;
	private final OnlineConfig onlineConfig = new OnlineConfig();
	private final Analytics analytics = new Analytics();
	private final ArrayList<GuideText> listeners = new ArrayList<GuideText>();
	private BubbleGameActivity activity;
	private SceneManager sceneManager;
	private BubbleSpritePool bubbleFactory;

	public static BubbleApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		preferences = getSharedPreferences("bubble", MODE_PRIVATE);
		// Bound to the main looper, so anything posted through it, such as showToast, runs on the
		// UI thread whichever thread posted it.
		handler = new Handler(Looper.getMainLooper());
		textureLoader = new TextureLoader(this);
		soundManager = new SoundManager(this);
		musicManager = new MusicManager(this);
		onlineParameter = new OnlineParameter();
		// Full energy is seeded only when the key is absent, that is on the first start; a saved 0
		// is kept.
		if (!preferences.contains("energy")) {
			putInt("energy", MAX_ENERGY);
		}
	}

	/**
	 * Until this runs, activity and sceneManager are null, so the engine, camera and scene manager
	 * accessors cannot be used.
	 */
	void attach(BubbleGameActivity activity) {
		this.activity = activity;
		this.sceneManager = new SceneManager(activity.getEngine());
	}

	// engine

	public BubbleGameActivity getActivity() {
		return activity;
	}

	public Engine getEngine() {
		return activity.getEngine();
	}

	public Camera getCamera() {
		return getEngine().a();
	}

	public SceneManager getSceneManager() {
		return sceneManager;
	}

	public Handler getHandler() {
		return handler;
	}

	public org.anddev.andengine.entity.layer.tiled.tmx.c loadTmxMap(String asset) {
		return TMXLoader.loadFromAsset(this, asset);
	}

	/**
	 * Detaches the entity from its parent on the update thread.
	 */
	public void detachEntity(final org.anddev.andengine.entity.b entity) {
		// The parent is read again when the runnable runs, so an entity that has already been
		// detached by then is skipped.
		getEngine().a(new Runnable() {
			@Override
			public void run() {
				if (entity.E() != null) {
					entity.E().d(entity);
				}
			}
		});
	}

	/**
	 * Called once a game has been left for the map: no game is running any more.
	 */
	public void finishGame(BubbleGame game) {
		AndLog.b("BubbleApplication", "finish game, level is " + game.getLevelNumber());
		// start() sets this flag to true; this is where it is cleared.
		putBoolean("in_game", false);
	}

	public BubbleSpritePool getBubbleFactory() {
		// Created on first use and reused from then on.
		if (bubbleFactory == null) {
			bubbleFactory = new BubbleSpritePool();
		}
		return bubbleFactory;
	}

	// textures

	public TextureLoader getTextureLoader() {
		return textureLoader;
	}

	public static TextureRegion getTextureRegion(String file) {
		return instance.textureLoader.getTextureRegion(file);
	}

	public static TiledTextureRegion getTiledTextureRegion(String file, int columns, int rows) {
		return instance.textureLoader.getTiledTextureRegion(file, columns, rows);
	}

	// sounds

	public SoundManager getSoundManager() {
		return soundManager;
	}

	public MusicManager getMusicManager() {
		return musicManager;
	}

	public static void playSound(String name) {
		instance.soundManager.playSound(name);
	}

	public static void playSoundEffect(String name, int minInterval) {
		instance.soundManager.playSound(name, minInterval);
	}

	public static void playMusic(String name) {
		instance.musicManager.play(name, true);
	}

	public boolean isMusicOn() {
		return !getBoolean("music_off");
	}

	public boolean isSoundOn() {
		return !getBoolean("sound_off");
	}

	/**
	 * Switching music off stops the track; switching it on leaves starting it to the caller.
	 */
	public void toggleMusic() {
		// Storing the current on-state as "off" flips the switch; the second isMusicOn() reads the
		// new value, so the track stops only when music has just been switched off.
		putBoolean("music_off", isMusicOn());
		if (!isMusicOn()) {
			musicManager.stop(musicManager.getPlaying());
		}
	}

	public void toggleSound() {
		// Same flip as toggleMusic, with nothing to stop.
		putBoolean("sound_off", isSoundOn());
	}

	// saved settings

	public int getInt(String key) {
		// A missing key reads as 0, so money, gold and the unlock maxima start at 0.
		return preferences.getInt(key, 0);
	}

	public void putInt(String key, int value) {
		// commit() writes synchronously, so a following get returns the new value.
		preferences.edit().putInt(key, value).commit();
	}

	public long getLong(String key) {
		return preferences.getLong(key, 0);
	}

	public void putLong(String key, long value) {
		preferences.edit().putLong(key, value).commit();
	}

	public boolean getBoolean(String key) {
		return preferences.getBoolean(key, false);
	}

	public void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	// currencies

	public void registerListener(GuideText listener) {
		// Removing first keeps a listener that registers twice from being called twice; it moves
		// to the end of the list.
		listeners.remove(listener);
		listeners.add(listener);
	}

	public int getMoney() {
		return getInt("money");
	}

	public void setMoney(int money) {
		putInt("money", money);
		// The loop runs over a copy, so a listener that registers another during its callback does
		// not disturb it.
		for (GuideText listener : new ArrayList<GuideText>(listeners)) {
			listener.setMoney(money);
		}
	}

	public void addMoney(int amount) {
		setMoney(getMoney() + amount);
	}

	/**
	 * Spending more than the balance is refused and logged.
	 */
	public void reduceMoney(int amount) {
		// Example: with 50 money, reduceMoney(80) leaves 50 and logs a warning, while
		// reduceMoney(50) leaves 0.
		if (amount > getMoney()) {
			AndLog.warn("BubbleApplication", "can not spend " + amount + ", money is " + getMoney());
			return;
		}
		setMoney(getMoney() - amount);
	}

	/**
	 * The first purchase is doubled until one has been made.
	 */
	public boolean isDoubleMoneyActive() {
		// The key is absent on a fresh install, which reads as false, so the doubling stays active
		// until clearDoubleMoney stores true.
		return !getBoolean("double_money_used");
	}

	public void clearDoubleMoney() {
		putBoolean("double_money_used", true);
	}

	public int getGold() {
		return getInt("gold");
	}

	public void addGold(int amount) {
		// Listeners get the balance re-read after the write, not the amount added.
		putInt("gold", getGold() + amount);
		for (GuideText listener : new ArrayList<GuideText>(listeners)) {
			listener.setGold(getGold());
		}
	}

	public int getEnergy() {
		return getInt("energy");
	}

	public void setEnergy(int energy) {
		putInt("energy", energy);
		for (GuideText listener : new ArrayList<GuideText>(listeners)) {
			listener.setEnergy(energy);
		}
	}

	/**
	 * Full energy can be bought once the faster energy increase is open; before that the
	 * increase is offered.
	 */
	public boolean canBuyEnergy() {
		return getBoolean("energy_increase_open");
	}

	public void openEnergyIncrease() {
		putBoolean("energy_increase_open", true);
		// The flag is stored first, so getEnergyInterval already returns the halved interval and
		// the alarm is set five minutes from now.
		EnergyAndNotificationUtil.scheduleEnergyAlarm(System.currentTimeMillis() + getEnergyInterval());
	}

	public long getEnergyInterval() {
		return canBuyEnergy() ? ENERGY_INTERVAL / 2 : ENERGY_INTERVAL;
	}

	/**
	 * Remembers that the share of this big level was made.
	 */
	public void recordShare(int bigLevel) {
		// A count per big level: the first share of big level 2 stores share_2 = 1, and the next
		// stores 2.
		putInt("share_" + bigLevel, getInt("share_" + bigLevel) + 1);
	}

	// levels

	public int getMaxNormalUnlockLevel() {
		return getInt("max_normal_unlock_level");
	}

	public int getMaxBigUnlockLevel() {
		return getInt("max_big_unlock_level");
	}

	public boolean isBigLevelUnlocked(int bigLevel) {
		// Since the saved maximum defaults to 0, only big level 0 counts as unlocked before any
		// unlock.
		return bigLevel <= getMaxBigUnlockLevel();
	}

	public void unlockBigLevel(int bigLevel) {
		// Only ever raises the saved maximum; unlocking a lower big level again changes nothing.
		if (bigLevel > getMaxBigUnlockLevel()) {
			putInt("max_big_unlock_level", bigLevel);
		}
	}

	/**
	 * Big level of a normal level: 0 before the first big level, then one more after each of
	 * GameConstants.columnOffsets.
	 */
	public int getBigLevel(int level) {
		int bigLevel = 0;
		// Counts the offsets at or below level: with offsets 1, 21 and 41, level 25 gives 2 and
		// level 0 gives 0.
		for (int offset : GameConstants.columnOffsets) {
			if (level >= offset) {
				bigLevel++;
			}
		}
		return bigLevel;
	}

	public BubbleLevelInfo getLevelInfo(int level) {
		return LevelInfoDao.getLevelInfo(level);
	}

	/**
	 * Index into the four-entry price lists of OnlineParameter.
	 */
	public int getLevelIndex(int bigLevel) {
		// Clamps bigLevel - 1 into 0..length-1: with four offsets, big levels 0 and 1 give 0, 3
		// gives 2 and 9 gives 3.
		return Math.max(0, Math.min(bigLevel - 1, GameConstants.columnOffsets.length - 1));
	}

	// spin

	public void setSpinResult(int bubbleType) {
		putInt("spin_result", bubbleType);
	}

	public Bubble getSpinBubble() {
		// 0 means that no spin result is stored, which is what clearSpinBubble writes; a positive
		// type takes a bubble from the pool.
		int type = getInt("spin_result");
		return type > 0 ? getBubbleFactory().obtain(type) : null;
	}

	public void clearSpinBubble() {
		putInt("spin_result", 0);
	}

	public boolean hasSpinGuideFlag() {
		return getBoolean("spin_guide_shown");
	}

	public boolean isSpinSupported() {
		return true;
	}

	// online configuration, analytics

	public OnlineConfig getOnlineConfig() {
		return onlineConfig;
	}

	public OnlineParameter getOnlineParameter() {
		return onlineParameter;
	}

	public PriceCalculator getPriceCalculator() {
		// Created on first use.
		if (priceCalculator == null) {
			priceCalculator = new PriceCalculator();
		}
		return priceCalculator;
	}

	public Analytics getAnalytics() {
		return analytics;
	}

	// messages and dialogs

	public void showToast(final String text) {
		// Posted to the main-looper handler, so this can be called from the engine's threads.
		handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(BubbleApplication.this, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void showMessage(int stringId) {
		showToast(getString(stringId));
	}

	public void openMoneyShop() {
		BillingFacade.getInstance().buyMoney();
	}
}
