/*
 * Builds an abstract pause-menu panel whose background height is computed to fit a vertical stack
 * of buttons: music, sound, the subclass's extra buttons, then quit, plus a close button at the
 * top-right corner. The music and sound buttons each carry an on/off icon pair, which is matched
 * to the application's flags at the end of construction and again after each toggle. A music click
 * restarts the track named by getMusicName only if music ends up on. getMusicName runs during this
 * class's field initialization and createExtraButtons runs in this constructor, both before any
 * subclass constructor body, so neither may rely on subclass instance fields. getTouchAreas hands
 * every button back to the caller.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.layout.LinearContainer;
import org.anddev.andengine.ext.widget.AndButton3;

/**
 * 暂停菜单面板
 */
public abstract class BubblePausePanel extends Entity {

	// --------------------------------------------------------------------------------
	// 成员定义
	// --------------------------------------------------------------------------------

	/** 布局容器 */
	private final LinearContainer panelLayout = new LinearContainer(true, 10);
	/** 背景音乐 */
	private final String musicName = this.getMusicName();
	/** 背景 */
	private final Sprite background = new Sprite(0, 0, 768, 491, BubbleApplication.getTextureRegion("bg_gray.png"));
	/** 音乐开图标 */
	private final Sprite musicOnIcon;
	/** 音乐关图标 */
	private final Sprite musicOffIcon;
	/** 声音开图标 */
	private final Sprite soundOnIcon;
	/** 声音关图标 */
	private final Sprite soundOffIcon;
	/** 音乐开关按钮，固定 */
	private final AndButton3 musicButton;
	/** 声音开关按钮，固定 */
	private final AndButton3 soundButton;
	/** 退出按钮，固定 */
	private final AndButton3 quitButton;
	/** 关闭按钮，固定 */
	private final CloseButton closeButton;
	/** 额外按钮数组 */
	private final AndButton3[] extraButtons;

	// --------------------------------------------------------------------------------
	// 函数定义
	// --------------------------------------------------------------------------------

	private void layoutPanel() {
		// 排版，顺次是音乐、声音、额外、退出
		this.panelLayout.a(this.musicButton, true);
		this.panelLayout.a(this.soundButton, true);

		// Extra buttons go between sound and quit in array order; an empty array leaves just the
		// three fixed buttons.
		for (final AndButton3 button : this.extraButtons) {
			this.panelLayout.a(button, true);
		}
		this.panelLayout.a(this.quitButton, true);
		// 加入面板，位置居中
		this.c(this.panelLayout);
		// Centers the layout on the panel with half the leftover space on each axis; for example,
		// a panel width of 768 and a panelLayout.c() of 400 give an x of 184.
		this.panelLayout.c((this.getPanelWidth() - this.panelLayout.c()) / 2,
				(this.getPanelHeight() - this.panelLayout.d()) / 2);
	}

	/**
	 * The music flag is toggled before the icons are refreshed, so the refresh reads the new
	 * state; in the reverse order the icons would show the old state.
	 */
	void onMusicClick() {
		// 1. 波动标志
		BubbleApplication.getInstance().toggleMusic();
		// 2. 刷新显示
		this.refreshMusicIcons();
		// 3. 播放音效
		BubbleApplication.playSound("tap.ogg");
		// Playback restarts with musicName only when this click left music on. Turning music off
		// plays nothing here.
		if (BubbleApplication.getInstance().isMusicOn()) {

			BubbleApplication.getInstance().getMusicManager()
					.play(this.musicName, true);
		}
	}

	/**
	 * Same toggle-then-refresh order as onMusicClick, but nothing is restarted afterwards.
	 */
	void onSoundClick() {
		BubbleApplication.getInstance().toggleSound();
		this.refreshSoundIcons();
		BubbleApplication.playSound("tap.ogg");
	}

	/**
	 * 刷新音乐标志
	 */
	private void refreshMusicIcons() {
		// In each branch, exactly one icon of the pair gets b(true) and the other gets b(false),
		// chosen by isMusicOn.
		if (BubbleApplication.getInstance().isMusicOn()) {
			this.musicOnIcon.b(true);
			this.musicOffIcon.b(false);
		} else {
			this.musicOnIcon.b(false);
			this.musicOffIcon.b(true);
		}
	}
		
	/**
	 * 刷新声音标志
	 */
	private void refreshSoundIcons() {
		if (BubbleApplication.getInstance().isSoundOn()) {
			this.soundOnIcon.b(true);
			this.soundOffIcon.b(false);
		} else {
			this.soundOnIcon.b(false);
			this.soundOffIcon.b(true);
		}
	}

	
	/**
	 * Subclasses can call this from createExtraButtons so their buttons get the same
	 * ButtonSize.middle as the fixed ones.
	 */
	protected AndButton3 createButton(final String buttonIconPath) {
		return UIUtil.createButton(ButtonSize.middle, buttonIconPath);
	}

	// --------------------------------------------------------------------------------
	// 必须覆写的函数
	// --------------------------------------------------------------------------------

	/**
	 * 获取背景音乐
	 */
	protected abstract String getMusicName();

	/**
	 * 创建额外按钮列表
	 */
	protected abstract AndButton3[] createExtraButtons();

	// --------------------------------------------------------------------------------
	// getter/setter定义
	// --------------------------------------------------------------------------------

	public org.anddev.andengine.entity.scene.c[] getTouchAreas() {

		// Extra buttons fill indices 0 to n-1, and quit, sound, music and close take the last four
		// slots; with two extras the length is 6, quit is at 2 and close is at 5.
		final org.anddev.andengine.entity.scene.c[] buttons = new org.anddev.andengine.entity.scene.c[this.extraButtons.length + 4];

		for (int i = this.extraButtons.length - 1; i >= 0; --i) {
			buttons[i] = this.extraButtons[i];
		}

		final int startIdx = buttons.length - 4;

		buttons[startIdx] = this.quitButton;
		buttons[startIdx + 1] = this.soundButton;
		buttons[startIdx + 2] = this.musicButton;
		buttons[startIdx + 3] = this.closeButton;

		return buttons;
	}

	public float getPanelWidth() {
		return this.background.c();
	}

	public float getPanelHeight() {

		return this.background.d();

	}

	public BubblePausePanel(final org.anddev.andengine.ext.ClickListener closeListener) {
		
		// ==================================================
		// 背景样式
		// ==================================================

		this.c(this.background);

		// ==================================================
		// 控制条目与标志
		// ==================================================
		
		this.musicOnIcon = new Sprite(0, 0, 43, 46, BubbleApplication.getTextureRegion("music_on.png"));
		this.musicOffIcon = new Sprite(0, 0, 43, 46, BubbleApplication.getTextureRegion("music_off.png"));
		this.soundOnIcon = new Sprite(0, 0, 43, 46, BubbleApplication.getTextureRegion("sound_on.png"));
		this.soundOffIcon = new Sprite(0, 0, 43, 46, BubbleApplication.getTextureRegion("sound_off.png"));

		// 音乐开关
		this.musicButton = createButton("font_music.png");
		this.musicButton
				.a(new PauseMusicClickListener(this));
		this.musicOnIcon
				.c(this.musicButton.b().F()
						- this.musicOnIcon.c(),
						(this.musicButton.d() - this.musicOnIcon.d()) / 2);
		this.musicOffIcon.b(this.musicOnIcon);
		this.musicButton.c(this.musicOnIcon);
		this.musicButton.c(this.musicOffIcon);
		
		// 声音开关
		this.soundButton = this.createButton("font_sound.png");
		this.soundButton
				.a(new PauseSoundClickListener(this));
		this.soundOnIcon
				.c(this.soundButton.b().F()
						- this.soundOnIcon.c(),
						(this.soundButton.d() - this.soundOnIcon.d()) / 2);
		this.soundOffIcon.b(this.soundOnIcon);
		this.soundButton.c(this.soundOnIcon);
		this.soundButton.c(this.soundOffIcon);

		this.quitButton = this.createButton("quit_str.png");
		this.quitButton
				.a(new PauseQuitClickListener(this));

		// ==================================================
		// 关闭按钮
		// ==================================================

		this.closeButton = new CloseButton(closeListener);

		// 排列在右上角
		this.closeButton.c(this.getPanelWidth()
				- this.closeButton.c(), 0);
		this.c(this.closeButton);

		// ==================================================
		// 额外按钮
		// ==================================================

		this.extraButtons = this.createExtraButtons();

		// ==================================================
		// 排版
		// ==================================================

		float panelHeight = this.musicButton.d() + this.soundButton.d() + this.quitButton.d();
		for (int i = this.extraButtons.length - 1; i >= 0; --i) {
			panelHeight += this.extraButtons[i].d();
		}
		// Adds (extraButtons.length + 5) multiples of panelLayout.f(): two extras and five buttons
		// of 80 each, with f() of 10, give 400 + 70 = 470.
		panelHeight += (this.extraButtons.length + 5) * this.panelLayout.f();
		// This call comes before layoutPanel, so the vertical centering there reads getPanelHeight
		// after background.h has been given the computed height.
		this.background.h(panelHeight);

		this.layoutPanel();

		// Without these calls the icons would match the stored flags only after the first click.
		this.refreshMusicIcons();
		this.refreshSoundIcons();

	}

}
