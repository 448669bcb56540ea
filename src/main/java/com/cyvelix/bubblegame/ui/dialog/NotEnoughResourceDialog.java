/*
 * Base for resource-purchase dialogs. The constructor lays out a fixed background sprite, a
 * centred message built from a string resource and its arguments, and a close button. Subclasses
 * supply the action button and its listener and must call initButton themselves, since the
 * constructor does not. The button is placed using the panel rectangle's values.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.CloseButton;
import com.cyvelix.bubblegame.ui.StringManager;
import com.cyvelix.bubblegame.ui.TextImage;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.CommonSceneAndDialog;
import org.anddev.andengine.ext.widget.AndButton3;

public abstract class NotEnoughResourceDialog extends CommonSceneAndDialog {
	private final TextImage messageImage;
	/**
	 * Null until initButton runs, so subclass code that reads it, such as placing a label relative
	 * to it, must run after initButton.
	 */
	protected AndButton3 button;
	private final CloseButton closeButton;
	private final Sprite backgroundSprite = new Sprite(0, 0, 768, 639, BubbleApplication.getTextureRegion("level_failed.png"));
	/**
	 * Never attached to the dialog; it only supplies values for the message and button offsets.
	 */
	private final Rectangle panelRect = new Rectangle(0, 280, 768, 240);

	public NotEnoughResourceDialog(int msgResourceId, Object... args) {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine());

		// Field initializers have already run, so the sprite exists. width and height are copied before
		// anything is placed because later offsets read width.
		this.c(backgroundSprite);
		width = backgroundSprite.c();
		height = backgroundSprite.d();

		messageImage = StringManager.createTextImage(BubbleApplication.getInstance().getString(msgResourceId, args));
		// The first offset is half of width minus messageImage.c(); for example, 768 and 400 give
		// 184.
		messageImage.c((width - messageImage.c()) / 2,
				panelRect.G() + (panelRect.d() - messageImage.d()) / 2);
		this.c(messageImage);

		this.closeButton = new CloseButton(new NotEnoughResourceCloseListener(this));
		// The first offset is width minus closeButton.c(), for example 768 - 80 = 688, and the
		// second is fixed at 250.
		closeButton.c(width - closeButton.c(), 250);
		this.a(closeButton);
		this.c(closeButton);
	}

	/**
	 * Called from initButton after the superclass constructor has finished, so it may read
	 * subclass fields assigned before initButton.
	 */
	protected abstract AndButton3 createButton();

	protected abstract AndButton3.OnClickListener createButtonListener();

	public void show() {
		super.a(BubbleApplication.getInstance().getCamera());
	}

	/**
	 * Each call creates, registers and adds a new button, so a subclass should call it once.
	 */
	protected void initButton() {
		button = createButton();
		button.c((width - button.c()) / 2, panelRect.G()
				+ panelRect.d() + 20);
		button.a(createButtonListener());
		a(button);
		c(button);
	}
}
