/*
 * Base for prop shops. On top of ShopDialog it adds a play button, a title image and one entity
 * per prop from createProps, each positioned, given a subclass touch listener and a refreshed
 * price. slideOut and slideIn run a 0.5-second MoveYModifier, and PropShopCloseModifier runs the
 * completion callback when slideOut ends.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.prop.PropManager;
import com.cyvelix.bubblegame.ui.PlayButton;
import com.cyvelix.bubblegame.ui.PropEntity;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.Sprite;

public abstract class PropShopDialog extends ShopDialog {

	protected final PropManager propManager;

	/**
	 * Filled by createProps during construction; its length must not exceed propPositions, which
	 * has three slots.
	 */
	protected PropEntity[] propEntities;
	protected final int level;
	final PlayButton playButton;

	protected abstract PropEntity[] createProps();

	public PropShopDialog(int level, PropManager propManager) {
		super();
		this.level = level;
		this.propManager = propManager;
		// createPlayListener and createProps are called from this constructor before any subclass
		// field is assigned, so they must not rely on those fields.
		playButton = new PlayButton(createPlayListener());
		playButton.c(playButtonPosition[0], playButtonPosition[1]);
		this.a(playButton);

		createTitle();
		this.c(playButton);

		propEntities = this.createProps();
		for (int i = 0; i < propEntities.length; i++) {
			// The first argument comes from propPositions by index (68, 263 and 455 for entities 0
			// to 2), and the second is 680 for every entity.
			propEntities[i].c(propPositions[i], 680);
			propEntities[i].a(createTouchListener(propEntities[i]));
			propEntities[i].updatePrice();
			this.a(propEntities[i]);
			this.c(propEntities[i]);
		}
	}

	private void createTitle() {
		Sprite title = new Sprite(0, 0, loadTexture("shop_str.png"));
		// Centred by the dialog's c(), which ShopDialog sets from the background; with 717 and a
		// 300-wide title, the offset is 208.5.
		title.c((c() - title.c()) / 2, 625);
		this.c(title);
	}

	protected abstract org.anddev.andengine.ext.TouchInterceptor createTouchListener(
			PropEntity propEntity);

	@Override
	public void slideOut(ShopCompleteCallback callback) {
		// Moves over 0.5 s from the current y to -height. PropShopCloseModifier then runs the callback.
		this.a(new MoveYModifier(0.5f, this.G(), -height,
				new PropShopCloseModifier(this, callback)));
	}

	@Override
	public void slideIn(float toY) {
		// With a CAMERA_WIDTH of W, the first argument is (W - c()) / 2 and the starting y is
		// -height, which is where the move starts.
		this.a(BubbleApplication.getInstance().getCamera(),
				(BubbleGameActivity.CAMERA_WIDTH - c()) / 2, -height);
		this.a(new MoveYModifier(0.5f, -height, toY, org.anddev.andengine.util.modifier.a.g.a()));
	}

	protected abstract org.anddev.andengine.ext.ClickListener createPlayListener();

	public static final float[] playButtonPosition = {12, 1000};
	public static final float[] propPositions = {68, 263, 455};
}
