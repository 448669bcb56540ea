/*
 * Starts the game and routes its lifecycle. a() builds a 768 x 1280 portrait engine, and b()
 * attaches the activity to the application, starts the billing SDK and schedules both alarms. f()
 * hands the engine a BubbleLoadingScene whose callback is this activity, and that scene's timer
 * calls onLoad and then onLoadComplete. Those two calls share mapScene: the first builds the map
 * scene and the second passes it to the scene manager. Resume and pause are forwarded to billing
 * and to a DialogHost scene, and key presses are offered to a DialogHost before the activity sees
 * them.
 */
package com.cyvelix.bubblegame;

import android.view.KeyEvent;

import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.bubblemap.BubbleMapScene;
import com.cyvelix.bubblegame.prize.BubblePrizeUtil;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.DialogHost;
import org.anddev.andengine.ext.MyBaseGameActivity;

/**
 * Launcher activity: a 768 x 1280 portrait engine that opens the loading scene, then the world map.
 */
public class BubbleGameActivity extends MyBaseGameActivity implements BubbleLoadingCallback {
	/**
	 * Other classes derive edges from these sizes: BubbleLauncher mirrors its right wall against
	 * the width, and BubbleLoadingScene centres its number with it.
	 */
	public static final int CAMERA_WIDTH = 768;
	public static final int CAMERA_HEIGHT = 1280;
	private BubbleMapScene mapScene;

	@Override
	public Engine a() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions options = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, camera);
		options.a(true);
		options.b(true);
		options.a(org.anddev.andengine.engine.options.b.SCREEN_ON);
		return new Engine(options);
	}

	@Override
	public void b() {
		BubbleApplication.getInstance().attach(this);
		BillingFacade.getInstance().getBilling().initSdk(this);
		// One timestamp feeds both alarms, and the energy alarm is set one energy interval after
		// it.
		long now = System.currentTimeMillis();
		EnergyAndNotificationUtil.scheduleEnergyAlarm(now + BubbleApplication.getInstance().getEnergyInterval());
		EnergyAndNotificationUtil.schedulePlayGameAlarm(now);
	}

	@Override
	public void f() {
		this.engine.a(new BubbleLoadingScene(this));
	}

	@Override
	public void onLoad(BubbleLoadingScene scene) {
		// The daily prize is taken at load time, so it is settled before the map is ever shown.
		this.mapScene = new BubbleMapScene(BubbleApplication.getInstance().getMaxNormalUnlockLevel(),
				BubblePrizeUtil.takeDailyPrize(System.currentTimeMillis()));
		scene.setProgress(100);
	}

	@Override
	public void onLoadComplete(BubbleLoadingScene scene) {
		// This relies on onLoad having run first, since mapScene is only set there; the field is
		// then cleared so the scene is held only by the scene manager.
		BubbleApplication.getInstance().getSceneManager().setScene(this.mapScene);
		this.mapScene = null;
	}

	/**
	 * Asks billing for the money on every resume and tells the scene it is shown again.
	 */
	@Override
	public void c() {
		BillingFacade.getInstance().getBilling().onResume(this);
		// The money is requested again on every resume, and the answer goes to a listener built
		// around this activity.
		BillingFacade.getInstance().getCurrentMoney(new MoneyLoadedListener(this));
		resumeGame();
	}

	@Override
	public void d() {
		BillingFacade.getInstance().getBilling().onPause(this);
		if (this.engine.d() instanceof DialogHost) {
			((DialogHost) this.engine.d()).onDialogHidden();
		}
	}

	public void resumeGame() {
		if (this.engine.d() instanceof DialogHost) {
			((DialogHost) this.engine.d()).onDialogShown();
		}
	}

	/**
	 * Keys go to the topmost scene that is a DialogHost; unhandled keys go to the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Scene scene = this.engine.d();
		Scene top = scene;
		// The walk follows X() until it returns null and keeps the last DialogHost it meets. For a
		// chain A (host), B, C (host), top ends as C. With no host at all, top stays the first
		// scene and fails the check below.
		while (scene != null) {
			if (scene instanceof DialogHost) {
				top = scene;
			}
			scene = scene.X();
		}
		if (top instanceof DialogHost && ((DialogHost) top).onDialogKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
