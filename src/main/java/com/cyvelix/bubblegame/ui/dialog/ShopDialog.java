package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.ui.CloseButton;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.CommonSceneAndDialog;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public abstract class ShopDialog extends CommonSceneAndDialog{

	private final Sprite background;
	private final CloseButton closeButton;

	public ShopDialog() {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance()
				.getEngine());
		background = createBackground();
		// width and height are set from the background before the close button is added, so subclass
		// constructors can already read them.
		this.width = background.c();
		this.height = background.d();
		this.c(background);

		closeButton = new CloseButton(createCloseListener());
		this.a(closeButton);
		closeButton.c(closeButtonPosition[0], closeButtonPosition[1]);
		this.c(closeButton);
	}

	private Sprite createBackground() {
		return new Sprite(0, 0, 717, 1089, loadTexture("shop_bg.png"));
	}

	/**
	 * Called from this constructor, before subclass fields exist.
	 */
	protected abstract org.anddev.andengine.ext.ClickListener createCloseListener();

	protected TextureRegion loadTexture(String textureName) {
		return BubbleApplication.getTextureRegion(textureName);
	}

	public void slideOut(ShopCompleteCallback callback) {
		this.a(new MoveYModifier(0.5f, this.G(), -height,
				new ShopCloseModifier(this, callback)));
	}

	public void slideIn(float toY) {
		// Attached at y -height, then moved to toY over 0.5 s. If c() is 717, x is 25.5.
		this.a(BubbleApplication.getInstance().getCamera(),
				(BubbleGameActivity.CAMERA_WIDTH - c()) / 2, -height);
		this.a(new MoveYModifier(0.5f, -height, toY, org.anddev.andengine.util.modifier.a.g.a()));
	}

	private static final float[] closeButtonPosition = {581, 174};
	
}
