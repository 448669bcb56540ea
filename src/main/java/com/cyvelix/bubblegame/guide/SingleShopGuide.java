package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.ui.PropType;

/**
 * Offers one prop: once the notice is closed the single-prop shop of that prop opens.
 */
public class SingleShopGuide extends GuideDialog {

	final BubbleGame game;
	private final PropType propType;

	public SingleShopGuide(BubbleGame game, PropType propType, DialogListener listener) {
		super(0, 0, true, true);
		this.game = game;
		this.propType = propType;
		final TextNotice text = new TextNotice(TextId.valueOf(propType.name()));
		width = text.c();
		height = text.d();
		c(text);
		setDialogListener(listener);
	}

	@Override
	public void b() {
		super.b();
		this.game.getScene().showProp(this.propType);
	}
}
