/*
 * Builds a fixed tutorial page shared by the how-to-play and bird guides: a 756×824 background
 * with a header, close and start buttons, then three text sections and three images whose file
 * names are the subclass prefixes plus an index. Subclasses only supply the header sprite and the
 * two prefixes. The constructor calls those abstract methods, so they must not depend on subclass
 * fields. The page is non-modal and reports onShown when b() runs.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.CloseButton;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.widget.AndButton3;

public abstract class PlayAndBirdGuide extends GuideDialog {
	public static final float[] sectionTops = { 85, 285, 480 };
	/**
	 * spriteTops is read using the length of sectionRects, so it must have at least as many
	 * entries as sectionTops.
	 */
	public static final float[] spriteTops = { 75, 275, 475 };

	private final Rectangle[] sectionRects = new Rectangle[sectionTops.length];

	public PlayAndBirdGuide() {
		super(0, 0, false, true);
		// The header and start button are centred using width, which addBackground assigns from the
		// background first.
		addBackground();
		addSections();
		addSectionImages();
	}

	private Sprite createButtonSprite(String fileName) {
		return new Sprite(0, 0, 427, 80, BubbleApplication.getTextureRegion(fileName));
	}

	private void centerStartText(Sprite buttonSprite) {
		final Sprite startText = new Sprite(0, 0, BubbleApplication.getTextureRegion("start_game_str.png"));
		startText.c((buttonSprite.c() - startText.c()) / 2, (buttonSprite
				.d() - startText.d()) / 2);
		buttonSprite.c(startText);
	}

	private void addBackground() {
		Sprite bg = new Sprite(0, 0, 756, 824, BubbleApplication.getTextureRegion("guide_bg_0.png"));
		width = bg.c();
		height = bg.d();
		c(bg);

		Sprite header = createHeaderSprite();
		header.c((width - header.c()) / 2, 0);
		c(header);

		CloseButton closeButton = new CloseButton(new CloseListener(this));
		closeButton.c(640, -10);
		a((org.anddev.andengine.entity.scene.c) closeButton);
		c(closeButton);

		AndButton3 startButton = createStartButton();
		startButton.c((width - startButton.c()) / 2, 690);
		a((org.anddev.andengine.entity.scene.c) startButton);
		c(startButton);
	}

	private void addSections() {
		final String prefix = getSectionPrefix();
		Sprite[] sectionSprites = new Sprite[sectionRects.length];
		for (int i = 0; i < sectionRects.length; i++) {
			sectionRects[i] = new Rectangle(60, sectionTops[i], 360, 170);
			sectionRects[i].c(0);

			// For section i the text file is prefix + i + ".png", for example bird_str_1.png for
			// the bird guide's middle section; the sprite is then attached to that section's
			// rectangle.
			sectionSprites[i] = new Sprite(0, 0, BubbleApplication.getTextureRegion(prefix + i + ".png"));
			sectionSprites[i].c((sectionRects[i].c() - sectionSprites[i].c())
					/ 2, (sectionRects[i].d() - sectionSprites[i].d()) / 2);
			sectionRects[i].c(sectionSprites[i]);
			c(sectionRects[i]);
		}
	}

	private void addSectionImages() {
		final String prefix = getImagePrefix();
		Sprite[] sprites = new Sprite[sectionRects.length];
		for (int i = 0; i < sprites.length; i++) {
			sprites[i] = new Sprite(0, 0, 273, 192, BubbleApplication.getTextureRegion(prefix + i + ".png"));
			// The images share x 430 and take y from spriteTops, which sits 10, 10 and 5 px under
			// the matching sectionTops values (75 vs 85, 275 vs 285, 475 vs 480).
			sprites[i].c(430, spriteTops[i]);
			c(sprites[i]);
		}
	}

	private AndButton3 createStartButton() {
		AndButton3 startButton = new AndButton3(427, 80);

		Sprite bgSprite1 = createButtonSprite("button_bg_1.png");
		// Each background gets its own start-text sprite, because centerStartText creates a new
		// one on every call.
		centerStartText(bgSprite1);

		Sprite bgSprite2 = createButtonSprite("button_bg_1_pressed.png");
		centerStartText(bgSprite2);

		startButton.a(bgSprite1);
		startButton.b(bgSprite2);
		startButton.a(new StartListener(this));
		return startButton;
	}

	@Override
	public void show() {
		// Uses the inherited one-argument a(camera) instead of GuideDialog.show, so showAt and the
		// sceneListener are not involved.
		super.a(BubbleApplication.getInstance().getCamera());
	}

	protected abstract Sprite createHeaderSprite();

	protected abstract String getSectionPrefix();

	protected abstract String getImagePrefix();
}
