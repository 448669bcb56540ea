/*
 * Shows the story as full-screen pages, one visible at a time, advanced by a repeating timer or
 * cut short by a skip button; the ended flag lets the listener hear at most one outcome.
 */
package com.cyvelix.bubblegame.story;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.game.GameScene;

/**
 * The story: full-screen pages shown one after another, with a skip button.
 */
public class StoryScene extends GameScene {

	public static final int PAGE_COUNT = 4;

	/** Seconds each page stays. */
	public static final float PAGE_TIME = 3f;

	private final StoryListener listener;
	private final Sprite[] pages = new Sprite[PAGE_COUNT];
	private int page;
	private boolean ended;

	public StoryScene(StoryListener listener) {
		this.listener = listener;
		for (int i = 0; i < PAGE_COUNT; i++) {
			this.pages[i] = new Sprite(0, 0, BubbleGameActivity.CAMERA_WIDTH, BubbleGameActivity.CAMERA_HEIGHT, BubbleApplication.getTextureRegion("story_" + i + ".png"));
			this.pages[i].b(i == 0);
			c(this.pages[i]);
		}
		final AndButton3 skipButton = UIUtil.createButton(ButtonSize.small, "skip_str.png");
		// Sits 20 units in from the bottom-right corner, using the button's own width and height.
		skipButton.c(BubbleGameActivity.CAMERA_WIDTH - skipButton.c() - 20, BubbleGameActivity.CAMERA_HEIGHT - skipButton.d() - 20);
		skipButton.a(new StorySkipListener(this));
		a((org.anddev.andengine.entity.scene.c) skipButton);
		c(skipButton);
		a(new TimerHandler(PAGE_TIME, true, new StoryPageTimer(this)));
	}

	/** Shows the next page; after the last one the story is finished. */
	void nextPage() {
		// The timer keeps repeating after the story ends, so this guard stops page from running
		// past the array.
		if (this.ended) {
			return;
		}
		this.pages[this.page].b(false);
		this.page++;
		// With four pages, ticks at 3, 6 and 9 seconds show pages 1 to 3; the tick at 12 hides
		// page 3 and finishes.
		if (this.page < PAGE_COUNT) {
			this.pages[this.page].b(true);
		} else {
			this.ended = true;
			this.listener.onStoryFinished(this);
		}
	}

	void skip() {
		// Does nothing once ended, so a skip after the last page or a second tap reports nothing.
		if (!this.ended) {
			this.ended = true;
			this.listener.onStorySkipped(this);
		}
	}
}
