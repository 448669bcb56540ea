/*
 * Tracks progress toward a spin reward as spinLength, which is clamped to getMaxLength (1000, or 1
 * when DeployArgument.DEBUG is set) and stored under "spin_bar_length" on every viewport update.
 * The fill shows through a Viewport whose g() receives spinLength scaled onto 181. When the bar
 * becomes full, onFull starts the bar animation, passes the background to scene.a, and shows a
 * guide arrow on early levels. scene is assigned only in restore, so restore must run before
 * onFull or reset can use it.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.bubblescene.BubbleScene;
import com.cyvelix.bubblegame.guide.GuideFactory;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.widget.Viewport;

/**
 * 老虎机主面板，负责管理进度刷新
 */
public class BubbleSpinBar extends Entity {

	// --------------------------------------------------------------------------------
	// 成员
	// --------------------------------------------------------------------------------
	
	/** 场景引用 */
	private BubbleScene scene;
	
	/** 进度条背景 */
	private final Sprite background;
	
	/** 进度条图片，建议make为可以循环播放的多帧 */
	private final AnimatedSprite spinBar;
	
	/** 进度条视图，限制spinBar的显示宽度 */
	private Viewport viewport;

	/** 监听器引用 */
	SpinListener listener;

	/** 游戏引用 */
	final BubbleGame game;
	
	/** 当前进度值 */
	private int spinLength;

	// --------------------------------------------------------------------------------
	// 函数
	// --------------------------------------------------------------------------------

	/**
	 * 检查是否填满
	 */
	private boolean clampAndCheckFull() {

		// Besides reporting fullness, this caps spinLength at the maximum as a side effect.
		boolean full = false;

		final int maxLen = this.getMaxLength();

		if (this.spinLength >= maxLen) {

			this.spinLength = maxLen;
			full = true;
		}

		return full;

	}

	/**
	 * 更新进度视图
	 */
	private void updateViewport() {
		this.viewport.g(this.computeViewportWidth());
		BubbleApplication.getInstance().putInt("spin_bar_length", this.spinLength);
	}

	/**
	 * 计算视图的新宽度
	 */
	private float computeViewportWidth() {
		// Float arithmetic: 500 of 1000 gives 90.5, and a full bar gives 181.
		return this.spinLength * 181.0F / this.getMaxLength();
	}
		
	/**
	 * 响应填充满事件的方法
	 */
	private void onFull() {
		
		// ==================================================
		// 动画效果
		// ==================================================
		
		// 呼吸灯

		this.playBarAnimation();
		
		// 响应点击

		this.scene.a(this.background);

		// ==================================================
		// 引导
		// ==================================================
		
		// 显示指引
		if (this.game.getLevelNumber() < 20 && !BubbleApplication.getInstance().hasSpinGuideFlag()) {
			// The guide appears only below level 20 and only while the application's spin guide
			// flag is unset.
			this.showGuide();
		}

	}
	
	/**
	 * 播放进度条的动画效果
	 */
	private void playBarAnimation() {
		this.spinBar.a(200L);
	}
	
	/**
	 * 停止进度条的动画效果
	 */
	private void stopBarAnimation() {
		this.spinBar.k();
	}
		
	/**
	 * 显示新手指引箭头，上下往复5次
	 */
	private void showGuide() {

		final Sprite guideArrow = GuideFactory.createArrowSprite();
		guideArrow.e(180);
		guideArrow.c((this.background.c() - guideArrow.c()) / 2,
				-guideArrow.d());
		// Each cycle moves from G() to G() - 20 in 0.5 s and back in 0.5 s, repeated 5 times
		// before SpinGuideLoopListener is notified.
		guideArrow.a(new LoopEntityModifier(new SequenceEntityModifier(
				new MoveYModifier(0.5f, guideArrow.G(), guideArrow
						.G() - 20), new MoveYModifier(0.5f,
						guideArrow.G() - 20, guideArrow.G())),
				5, new SpinGuideLoopListener(
						this, guideArrow)));
		this.background.c(guideArrow);

	}
		
	/**
	 * 获取进度的最大值
	 */
	private int getMaxLength() {
		// With DEBUG set, the maximum of 1 means any positive delta fills the bar.
		return DeployArgument.DEBUG ? 1 : 1000;
	}
	
	// --------------------------------------------------------------------------------
	// 外部接口
	// --------------------------------------------------------------------------------
	
	/**
	 * 添加进度
	 */
	public void addSpin(final int delta) {

		// 未填满时，才能添加进度

		if (!this.clampAndCheckFull()) {

			// Example: at 990, adding 30 gives 1020, which the next check clamps to 1000, so
			// onFull runs and the sound plays; a delta passed while the bar is already full is
			// dropped.
			this.spinLength += delta;
			
			if(this.clampAndCheckFull()){
				this.onFull();
				BubbleApplication.playSound("turnplate_0.ogg");
			}
			
			// The value is stored even when the bar did not become full.
			this.updateViewport();

		}

	}
		
	/**
	 * 设置回调监听器
	 */
	public void setListener(final SpinListener listener) {
		this.listener = listener;
	}

	// --------------------------------------------------------------------------------
	// 生命周期
	// --------------------------------------------------------------------------------

	/**
	 * 恢复进度信息，重新进入时调用
	 */
	public void restore() {

		// 获取场景
		this.scene = this.game.getScene();
				
		// 获取保存的进度

		this.spinLength = BubbleApplication.getInstance().getInt("spin_bar_length");
		
		// 满时添加动画和监听器
		if (this.clampAndCheckFull()) {
			// Fullness is re-derived from the stored value, so a bar saved full resumes its full
			// state.
			this.onFull();
		}

		// 第5关时拥有满进度
		if (this.game.getLevelNumber() == 5 && BubbleApplication.getInstance().hasSpinGuideFlag()) {
			// On level 5, when the guide flag is set, this adds a full bar on top of the stored
			// value; addSpin calls onFull only if the stored bar was not full already.
			this.addSpin(this.getMaxLength());
		}
		
		// 更新视图
		this.updateViewport();

	}

	/**
	 * 清空进度
	 */
	public void reset() {

		// Undoes the full state: the background is passed to scene.b, the length goes back to 0
		// and is stored, the animation stops, and the level number is sent as a string with
		// "EVENT_LUCK_SLOT".
		this.scene.b((org.anddev.andengine.entity.scene.c) this.background);

		this.spinLength = 0;
		this.updateViewport();

		this.stopBarAnimation();

		// 统计事件
		BubbleApplication.getInstance().getAnalytics().onEvent(BubbleApplication.getInstance(), "EVENT_LUCK_SLOT", this.game.getLevelNumber() + "");

	}

	public BubbleSpinBar(final BubbleGame game) {
		
		this.game = game;
		
		// 底图

		this.background = new SpinBarBackgroundSprite(this, 0, 0, 193, 36, 
				BubbleApplication.getTextureRegion("spin_bar_bg.png"));

		this.spinBar = new AnimatedSprite(0, 0, 181, 23,
				BubbleApplication.getTiledTextureRegion("spin_bar.png", 1, 2));
		this.viewport = new Viewport(this.spinBar.c(),
				this.spinBar.d(), null, true);

		// Centers the viewport within the background by halving the difference of their c() and
		// d() values; for 193 against 181 that gives 6.
		this.viewport.c(
				(this.background.c() - this.viewport.c())
						/ 2,
				(this.background.d() - this.viewport
						.d())
						/ 2);
		this.viewport.c(this.spinBar);

		this.c(this.background);
		this.c(this.viewport);

	}

}
