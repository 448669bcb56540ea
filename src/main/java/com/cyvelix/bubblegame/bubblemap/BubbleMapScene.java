/*
 * Creates the world map with its background and HUD. It shows any gold prize when the scene
 * starts, starts and stops the menu music, unloads map textures on dismissal and toggles the
 * settings dialog on the back key.
 */
package com.cyvelix.bubblegame.bubblemap;

import android.view.KeyEvent;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.GuideText;
import com.cyvelix.bubblegame.prize.BubblePrizeUtil.PrizeInfo;
import com.cyvelix.bubblegame.ui.BubbleMenuTitleHud;
import com.cyvelix.bubblegame.ui.dialog.BubbleSettingDialog;
import com.cyvelix.bubblegame.ui.dialog.PrizeDialog;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.ext.AndLog;
import org.anddev.game.GameScene;

/**
 * World map scene. It is registered with the application so money, gold, energy and acorn changes reach
 * the HUD.
 */
public class BubbleMapScene extends GameScene implements GuideText {

	/**
	 * Level the map opens centered on.
	 */
	final int level;
	final boolean bonus;
	/**
	 * Optional; only setSceneCallback reads it, and null skips the prize step.
	 */
	private PrizeInfo prizeInfo;
	final BubbleMapBackground background;
	private final BubbleMenuTitleHud hud;
	private BubbleSettingDialog settingDialog;
	
	
	public BubbleMapScene(int pLevel) {
		this(pLevel,false);
	}
	
	public BubbleMapScene(int pLevel, PrizeInfo pPrizeInfo) {
		this(pLevel,false, pPrizeInfo);
	}
	
	public BubbleMapScene(int pLevel, boolean pBonus) {
		this(pLevel,pBonus,null);
	}
	
	/**
	 * Every other constructor ends here, with missing arguments passed as false or null.
	 */
	public BubbleMapScene(int pLevel, boolean pBonus, PrizeInfo pPrizeInfo) {
		this.level = pLevel;
		this.bonus = pBonus;
		this.prizeInfo = pPrizeInfo;
		background = new BubbleMapBackground(this, level);
		org.anddev.andengine.entity.scene.c _t = background;
		a(_t);
		c(background);
		this.hud = new BubbleMenuTitleHud(this);
		this.hud.refresh();
		c(this.hud);
		BubbleApplication.getInstance().registerListener(this);
	}
	
	@Override
	public void setSceneCallback(org.anddev.andengine.ext.DialogCallback callback) {
		// A prize with 0 gold shows no dialog and logs no event.
		if(null != prizeInfo) {
			int _prizeCoins = prizeInfo.getGold();
			if(AndLog.a) {
				AndLog.b(BubbleMapScene.class.getSimpleName(), "onSceneIn ... gold is " + _prizeCoins);
			}
			if(_prizeCoins > 0) {
				PrizeDialog _prizeDialog = new PrizeDialog(_prizeCoins, true);
				_prizeDialog.show();
				String _eventValue = "奖励金币为:" + _prizeCoins + ",奖励时间为:" + prizeInfo.getTime();
				BubbleApplication.getInstance().getAnalytics().onEvent(BubbleApplication.getInstance(),"EVENT_CONTINUOUS_PLAY_PRIZE", _eventValue);
				
			}
		}
		// MapSceneStartTask is queued 0.8 seconds out in a TimerHandler, whichever way the prize
		// step went.
		a(new TimerHandler(0.8F, new MapSceneStartTask(this)));
		BubbleApplication.getInstance().getMusicManager().play("bg_menu_music.ogg", true);
	}
	
	@Override
	public boolean onDialogKeyDown(int keyCode, KeyEvent event) {
		// Back toggles the settings dialog: it closes the dialog while k() is true and otherwise
		// opens a fresh one. Returning true consumes every key, back or not.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			BubbleApplication.playSound("tap.ogg");
			if (settingDialog != null && settingDialog.k()) {
				settingDialog.close();
			} else {
				settingDialog = new BubbleSettingDialog();
				settingDialog.show();
			}
		}
		return true;
	}

	
	@Override
	public void setDismissCallback(org.anddev.andengine.ext.DialogCallback callback) {
		// Textures are released first, then the music stops, and only then is the callback
		// invoked.
		background.unloadResources();
		BubbleApplication.getInstance().getMusicManager().stop("bg_menu_music.ogg");
		callback.a();
	}

	@Override
	public void setMoney(int pMoney) {
		this.hud.setFirstValue(pMoney);
	}

	@Override
	public void setGold(int pGold) {
		this.hud.setGold(pGold);
	}

	@Override
	public void setEnergy(int pEnergy) {
		this.hud.setEnergy(pEnergy);
	}

	@Override
	public void setAcorns(int pAcorns) {
		this.hud.setAcorns(pAcorns);
	}
	
	@Override
	public void onDialogShown() {
		// Music restarts only when the music setting is on; onDialogHidden stops it
		// unconditionally.
		if(BubbleApplication.getInstance().isMusicOn()) {
			BubbleApplication.getInstance().getMusicManager().play("bg_menu_music.ogg", true);
		}
	}

	@Override
	public void onDialogHidden() {
		BubbleApplication.getInstance().getMusicManager().stop("bg_menu_music.ogg");
	}
}
