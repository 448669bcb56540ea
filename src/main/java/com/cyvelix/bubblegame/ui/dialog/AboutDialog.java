/*
 * Builds a 600 by 500 dialog from a background sprite stretched over the dialog's width and
 * height, one content image and one small OK button whose clicks go to AboutCloseListener. show()
 * passes the application camera to the dialog's a().
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.ui.ButtonSize;
import com.cyvelix.bubblegame.ui.UIUtil;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndDialog;
import org.anddev.andengine.ext.widget.AndButton3;

/**
 * About the game, closed with its button.
 */
public class AboutDialog extends AndDialog {

	public AboutDialog() {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine(), false, 600, 500);
		c(new Sprite(0, 0, width, height, BubbleApplication.getTextureRegion("about_bg.png")));
		final Sprite content = new Sprite(0, 0, BubbleApplication.getTextureRegion("about_content.png"));
		content.c((width - content.c()) / 2, 60);
		c(content);
		final AndButton3 okButton = UIUtil.createButton(ButtonSize.small, "ok_str.png");
		// The y leaves a 30 margin under the button. For example, with an okButton.d() of 80 the
		// button is placed at 500 - 80 - 30 = 390.
		okButton.c((width - okButton.c()) / 2, height - okButton.d() - 30);
		okButton.a(new AboutCloseListener(this));
		a(okButton);
		c(okButton);
	}

	/** Shows the dialog in the middle of the screen. */
	public void show() {
		a(BubbleApplication.getInstance().getCamera());
	}
}
