/*
 * Pause panel used during play: a BubblePausePanel that names bg_music.ogg as its music and adds
 * one extra button, font_back_to_menu, wired to a PausePanelClickListener that holds this panel.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.ClickListener;
import org.anddev.andengine.ext.widget.AndButton3;

public class GamePausePanel extends BubblePausePanel {

	/**
	 * The listener given by the caller, stored in a package-visible field.
	 */
	final PanelActionListener host;

	public GamePausePanel(ClickListener closeListener, PanelActionListener host) {
		super(closeListener);
		this.host = host;
	}

	@Override
	protected String getMusicName() {
		return "bg_music.ogg";
	}

	@Override
	protected AndButton3[] createExtraButtons() {
		AndButton3 leaveButton = createButton("font_back_to_menu.png");
		leaveButton.a(new PausePanelClickListener(this));

		return new AndButton3[] { leaveButton };
	}

}
