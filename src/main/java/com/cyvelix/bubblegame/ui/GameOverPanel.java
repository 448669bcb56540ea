/*
 * Builds the game-over panel from a score and a retry listener supplied by the caller. The parts
 * are a background sprite, a NumberEntity holding the score, a fixed star_0 image and a retry
 * AndButton3 with separate normal and pressed faces. The star and button x values are the
 * background's c() minus their own c(), halved. getWidth and getHeight read the background, and
 * getButtons exposes only the retry button.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.widget.AndButton3;

public class GameOverPanel extends Entity {

	private final Sprite background = new Sprite(0, 0, 717, 1110, BubbleApplication.getTextureRegion("game_over.png"));
	
	private final AndButton3 retryButton;

	public GameOverPanel(int levelScore, AndButton3.OnClickListener retryClickListener) {
		// 分数
		NumberEntity number = UIUtil.createLevelNumber();
		// The score goes to the number entity before it is placed at 460, 255.
		number.a(levelScore);
		number.c(460, 255);

		// 星星
		Sprite stars = new Sprite(0, 0, BubbleApplication.getTextureRegion("star_0.png"));
		// star_0.png is used whatever the score is.
		stars.c((background.c() - stars.c()) / 2,
				740);

		// 重试按钮
		retryButton = new AndButton3(427, 80);
		retryButton.a(createNormalButtonSprite());
		retryButton.b(createPressedButtonSprite());
		retryButton.a(retryClickListener);
		retryButton.c((background.c() - retryButton.c()) / 2,
				930);

		// The four parts go to c() in this order: background, stars, score number, retry button.
		c(background);
		c(stars);
		c(number);
		c(retryButton);
	}

	/**
	 * The normal and pressed builders differ only in the background texture. Each puts the same
	 * try_again_str sprite inside via sprite.c(text).
	 */
	private Sprite createNormalButtonSprite() {
		Sprite sprite = new Sprite(0, 0, 427, 80, BubbleApplication.getTextureRegion("button_bg_1.png"));

		Sprite text = new Sprite(0, 0, BubbleApplication.getTextureRegion("try_again_str.png"));
		text.c((sprite.c() - text.c()) / 2,
				(sprite.d() - text.d()) / 2);

		sprite.c(text);
		return sprite;
	}

	private Sprite createPressedButtonSprite() {
		Sprite sprite = new Sprite(0, 0, 427, 80, BubbleApplication.getTextureRegion("button_bg_1_pressed.png"));

		Sprite text = new Sprite(0, 0, BubbleApplication.getTextureRegion("try_again_str.png"));
		text.c((sprite.c() - text.c()) / 2,
				(sprite.d() - text.d()) / 2);

		sprite.c(text);
		return sprite;
	}

	public float getWidth() {
		return background.c();
	}

	public float getHeight() {
		return background.d();
	}

	/**
	 * A new one-element array is built on each call.
	 */
	public org.anddev.andengine.entity.scene.c[] getButtons() {
		return new org.anddev.andengine.entity.scene.c[] { retryButton };
	}
}
