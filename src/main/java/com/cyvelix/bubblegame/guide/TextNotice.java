package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Speech-bubble text box of a tutorial, sized from its text image.
 */
public class TextNotice extends Sprite {
	private final TextId textId;

	public TextNotice(TextId textId) {
		super(0, 0, BubbleApplication.getTextureRegion(textId.getTextureName()));
		this.textId = textId;
	}

	public String getText() {
		return this.textId.name();
	}
}
