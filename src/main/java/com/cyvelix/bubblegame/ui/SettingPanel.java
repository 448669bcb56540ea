/*
 * Settings panel that names bg_menu_music.ogg as its music and adds extra buttons for story,
 * store, about and feedback. Each button is wired to a listener that holds this panel. The
 * feedback button's two faces each contain a FeedbackBtnText, whose sprites are placed along a
 * running x offset. Package-visible fields and final helpers expose the story listener, the resume
 * listener, the parent dialog close and the about and feedback actions at package level.
 */
package com.cyvelix.bubblegame.ui;

import android.app.AlertDialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.story.StoryListener;
import com.cyvelix.bubblegame.ui.dialog.AboutDialog;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndDialog;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.ClickListener;
import org.anddev.andengine.ext.widget.AndButton3;

public class SettingPanel extends BubblePausePanel {

	/** 父窗口（用于关闭自身） */
	private final AndDialog parentDialog;
	
	final StoryListener story;
	
	final SettingResumeListener resumeListener;

	/**
	 * Package-visible and not assigned within this class.
	 */
	AlertDialog feedbackDialog;

	public SettingPanel(AndDialog parent, ClickListener closeListener, 
			StoryListener story,
			SettingResumeListener resumeListener) {
		super(closeListener);
		this.parentDialog = parent;
		this.story = story;
		this.resumeListener = resumeListener;
	}

	@Override
	protected String getMusicName() {
		return "bg_menu_music.ogg";
	}

	/**
	 * Places four parts along a running nextX: the feedback text, a plus sign, the number 300 and
	 * a gold icon. The width ends as the final nextX and the height is the feedback sprite's d().
	 */
	class FeedbackBtnText extends Entity {

		private float width;

		private float height;
		
		public FeedbackBtnText() {

			// 反馈符
			Sprite feedback = new Sprite(0, 0, BubbleApplication.getTextureRegion("feedback_str.png"));
			height = feedback.d();
			// A gap of 10 follows the feedback text, and the later parts are placed with no gap.
			float nextX = feedback.c() + 10;
			c(feedback);

			// 加号
			Sprite plus = new Sprite(0, 0, 23, 23, BubbleApplication.getTextureRegion("plus.png"));
			// The plus sign and the later parts get y equal to height minus their own d(), halved.
			plus.c(nextX,
					(height - plus.d()) / 2);
			nextX += plus.c();
			c(plus);

			// Number
			NumberEntity num = new NumberEntity(BubbleApplication.getTiledTextureRegion("number_0.png", 11, 1), BubbleApplication.NUMBER_CHARS);
			// The number shown is fixed at 300 in this class.
			num.a(300L);
			num.c(nextX,
					(height - num.d()) / 2);
			// The number advances nextX by num.b(), while the sprites advance by their c().
			nextX += num.b();
			c(num);

			// Gold
			Sprite gold = new Sprite(0, 0, 42, 46, BubbleApplication.getTextureRegion("gold_icon.png"));
			gold.c(nextX,
					(height - gold.d()) / 2);
			nextX += gold.c();
			c(gold);

			// The width is read by createButtonSprite to position the label.
			width = nextX;
		}

		public float getWidth() {
			return width;
		}

		public float getHeight() {
			return height;
		}
	}

	private Sprite createButtonSprite(ButtonSize size, boolean normal) {
		// normal picks the size's normal image and otherwise its pressed image. A fresh
		// FeedbackBtnText is built for each face.
		Sprite sprite = new Sprite(0, 0, size.getWidth(), size.getHeight(), BubbleApplication.getTextureRegion(normal ? size
				.getNormalImage() : size.getPressedImage()));

		FeedbackBtnText label = new FeedbackBtnText();
		label.c((sprite.c() - label.getWidth()) / 2,
				(sprite.d() - label.getHeight()) / 2);
		sprite.c(label);

		return sprite;
	}

	/** 是否排版设置面板 */
	private boolean showsFeedbackButton() {
		// Always true here, so createExtraButtons returns four buttons.
		return true;
	}

	/** 显示关于对话框 */
	final void onAboutClick() {
		new AboutDialog().show();
	}
	
	/** 在主线程执行设置任务 */
	final void onFeedbackClick() {
		// The task is posted to the application handler instead of running inline, and
		// FeedbackShowTask gets this panel.
		BubbleApplication.getInstance().getHandler().post(new FeedbackShowTask(this));
	}

	/** 关闭父窗口 */
	final void closeParentDialog() {
		// Calls b() on the dialog given to the constructor.
		this.parentDialog.b();
	}

	/** 创建带反馈文字的中号按钮 */
	private AndButton3 createFeedbackButton() {
		// Both faces use the middle size, matching the button's own size.
		ButtonSize btnSize = ButtonSize.middle;
		AndButton3 btn = new AndButton3(btnSize.getWidth(), btnSize.getHeight());
		btn.a(createButtonSprite(btnSize, true));
		btn.b(createButtonSprite(btnSize, false));

		return btn;
	}
	
	@Override
	protected AndButton3[] createExtraButtons() {
		// part I
		AndButton3 start = createButton("story_str.png");
		start.a(new StoryStartClickListener(this));

		// The label depends on BillingFacade's free-money flag at the time the buttons are built,
		// and it is not checked again later.
		AndButton3 buyBtn = createButton(BillingFacade.getInstance()
				.isFreeMoneyEnabled() ? "get_money_for_free_str_large.png"
				: "get_money_str_large.png");
		buyBtn.a(new StoreOnClickListener(this));

		AndButton3 about = createButton("about_str.png");
		about.a(new AboutOnClickListener(this));

		// part II
		AndButton3[] buttons;

		if (showsFeedbackButton()) {
			AndButton3 feedback = createFeedbackButton();
			feedback.a(new FeedbackClickListener(this));
			
			// The buttons are returned in this order: story, store, about, feedback.
			buttons = new AndButton3[] { start, buyBtn, about, feedback };
		} else {
			buttons = new AndButton3[] { start, buyBtn, about };
		}

		return buttons;
	}
}
