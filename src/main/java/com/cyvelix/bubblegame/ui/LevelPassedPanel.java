/*
 * The constructor takes the level, star and gold values and builds each part in turn. It then
 * passes the parts to c() in this order: background, level number, stars, continue button, share
 * row. The share row gets one button for each online boolean parameter that is true. Each button
 * carries a WeiboShareClickListener with a client, formatted share text and the withBonus flag.
 * Gold is not drawn on the panel; it only feeds the share texts.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.weibo.SinaWeibo;
import com.cyvelix.bubblegame.weibo.TencentWeibo;
import com.cyvelix.bubblegame.weibo.WeiboCallback;
import com.cyvelix.bubblegame.weibo.WeiboClient;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.layout.LinearContainer;
import org.anddev.andengine.ext.widget.AndButton3;

/**
 * Level-complete panel showing the level number, the stars, a continue button, and share
 * buttons when the config enables them.
 */
public class LevelPassedPanel extends Entity {

	/** 关卡数 */
	private final int level;
	/** 星星数 */
	private final int stars;
	/** 金币 */
	private final int gold;

	/**
	 * Width and height of the panel come from this sprite through getWidth and getHeight.
	 */
	private final Sprite background;
	
	private final NumberEntity levelNumber;
	
	/**
	 * Horizontal row of zero to two share buttons, built with the arguments false and 0.
	 */
	private final LinearContainer shareButtons; 
	
	/**
	 * Package-visible, with the listener also stored in clickListener.
	 */
	final AndButton3 continueButton;
	
	/**
	 * The same listener the continue button receives, kept in a package-visible field.
	 */
	final AndButton3.OnClickListener clickListener;

	public LevelPassedPanel(int level, int stars, int gold,
			AndButton3.OnClickListener continueListener, boolean withBonus) {
		super();

		this.level = level;
		this.stars = stars;
		this.gold = gold;
		this.clickListener = continueListener;

		// This is assigned before the share row is positioned, because getWidth and getHeight read
		// it there.
		background = new Sprite(0, 0, 717, 1110, BubbleApplication.getTextureRegion("level_complete.png"));

		// 关卡数
		levelNumber = UIUtil.createLevelNumber();
		levelNumber.a(level);
		levelNumber.c(460, 255);

		// 星星数
		String starImg = stars == 1 ? "star_1.png" : (stars == 2 ? "star_2.png"
				: "star_3.png");
		// starImg maps 1 and 2 to their own images. Any other count, 0 or 4 included, shows
		// star_3.png.
		final Sprite starsSprite = new Sprite(0, 0, BubbleApplication.getTextureRegion(starImg));
		starsSprite.c((background.c() - starsSprite.c()) / 2,
				670);

		// 继续按钮
		continueButton = new AndButton3(427, 80);
		continueButton.a(createContinueNormalSprite());
		continueButton.b(createContinuePressedSprite());
		continueButton
				.c(
						(background.c() - continueButton.c()) / 2,
						920);
		continueButton.a(continueListener);

		// 分享按钮
		shareButtons = new LinearContainer(false, 0);
		// Buttons are added before the row is positioned, because the x and y below subtract
		// shareButtons.c() and d() read after filling.
		addShareButtons(withBonus);
		// ~add all share buttons
		shareButtons.c(
				(getWidth() - shareButtons.c()) / 2,
				getHeight() - shareButtons.d());

		// The order of these c() calls is background, level number, stars, continue button, share
		// row.
		c(background);
		c(levelNumber);
		c(starsSprite);
		c(continueButton);
		c(shareButtons);
	}

	/**
	 * Wraps the client, text and flag in a WeiboShareClickListener bound to this panel.
	 */
	private AndButton3.OnClickListener createShareListener(WeiboClient weiboClient,
			String content, boolean withBonus) {
		return new WeiboShareClickListener(this, weiboClient, content,
				withBonus);
	}

	private void addShareButtons(boolean withBonus) {
		// The Sina and Tencent checks are independent, so either, both or neither button may
		// appear. Sina goes first when both do.
		if (isFeatureEnabled("show_sina_weibo")) {
			// withBonus picks the button style, and the same flag also goes to the share listener.
			AndButton3 sinaButton = !withBonus ? UIUtil
					.createWeiboButton(true) : UIUtil.createWeiboShareButton(
					true, false);
			// The share text is formatted once, here at construction, from the level, gold and
			// stars.
			sinaButton.a(createShareListener(new SinaWeibo(),
					getSinaShareText(), withBonus));
			shareButtons.a(sinaButton, true);
		}
		// Same pattern as the Sina branch, with false passed to the UIUtil factories to select the
		// Tencent style.
		if (isFeatureEnabled("show_tencent_weibo")) {
			AndButton3 tencentButton = !withBonus ? UIUtil
					.createWeiboButton(false) : UIUtil.createWeiboShareButton(
					false, false);
			tencentButton.a(createShareListener(new TencentWeibo(),
					getTencentShareText(), withBonus));
			shareButtons.a(tencentButton, true);
		}
	}

	/**
	 * Reads the boolean for this key from the application's online parameters each time it is
	 * called.
	 */
	private boolean isFeatureEnabled(String feature) {
		return BubbleApplication.getInstance().getOnlineParameter().getBooleanParameter(feature);
	}

	/**
	 * Builds a WeiboShareCallback tied to this panel and the given withBonus flag.
	 */
	WeiboCallback createShareCallback(boolean withBonus) {
		return new WeiboShareCallback(this, withBonus);
	}

	/**
	 * The normal and pressed builders differ only in the background texture. Each nests the
	 * continue_str sprite via sprite.c(text).
	 */
	private Sprite createContinueNormalSprite() {
		Sprite sprite = new Sprite(0, 0, 427, 80, BubbleApplication.getTextureRegion("button_bg_1.png"));

		Sprite text = new Sprite(0, 0, BubbleApplication.getTextureRegion("continue_str.png"));
		text.c((sprite.c() - text.c()) / 2,
				(sprite.d() - text.d()) / 2);

		sprite.c(text);
		return sprite;
	}

	private Sprite createContinuePressedSprite() {
		Sprite sprite = new Sprite(0, 0, 427, 80, BubbleApplication.getTextureRegion("button_bg_1_pressed.png"));

		Sprite text = new Sprite(0, 0, BubbleApplication.getTextureRegion("continue_str.png"));
		text.c((sprite.c() - text.c()) / 2,
				(sprite.d() - text.d()) / 2);

		sprite.c(text);
		return sprite;
	}

	/**
	 * Arguments are passed to the share_sina_content resource in the order level, gold, stars, so
	 * the format string must expect them in that order.
	 */
	private String getSinaShareText() {
		return BubbleApplication.getInstance().getString(R.string.share_sina_content,
				level, gold, stars);
	}

	/**
	 * Same argument order as the Sina text, using share_tencent_content.
	 */
	private String getTencentShareText() {
		return BubbleApplication.getInstance().getString(R.string.share_tencent_content,
				level, gold, stars);
	}

	public float getWidth() {
		return background.c();
	}

	public float getHeight() {
		return background.d();
	}

	// -- Buttons --
	
	public org.anddev.andengine.entity.scene.c[] getButtons() {
		// Returns the share row as a single element rather than its separate buttons, followed by
		// the continue button.
		return new org.anddev.andengine.entity.scene.c[] { shareButtons, continueButton };
	}
}
