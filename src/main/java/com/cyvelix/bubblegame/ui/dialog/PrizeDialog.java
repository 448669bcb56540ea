/*
 * Dialog that shows a gold or diamond prize. The constructor sizes itself to the big guide-level
 * frame, then places the title image and a padded amount text inside that frame. The dialog holds
 * the frame, and the frame holds both of them. The b override also unloads the textures named in
 * textureNames.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.guide.GuideBigLevelType;
import com.cyvelix.bubblegame.ui.StringManager;
import com.cyvelix.bubblegame.ui.TextImage;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndDialog;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class PrizeDialog extends AndDialog {

	public static final float dialogWidth = GuideBigLevelType.big.getWidth();
	public static final float dialogHeight = GuideBigLevelType.big.getHeight();

	/**
	 * b unloads every entry in this array, from the last to the first.
	 */
	private final String[] textureNames = new String[]{GuideBigLevelType.big.getTextureName(), "gold_icon.png",
			"prize_title_str.png"};

	/**
	 * Entity holding one padded text, recording its c() and d() so the dialog can offset it inside
	 * the frame.
	 */
	private class PrizeInfo extends Entity {
		final PrizeDialog dialog;
		/**
		 * Padding passed to createPaddedTextImage around the prize text.
		 */
		private final float padding = 5;

		public PrizeInfo(int amount, boolean gold) {
			super();
			this.dialog = PrizeDialog.this;
			setPrizeText(amount, gold);
		}

		private float textWidth;
		private float textHeight;

		/**
		 * gold picks the prize_gold string, otherwise prize_diamond, and each is formatted with
		 * amount.
		 */
		private void setPrizeText(int amount, boolean gold) {
			TextImage prizeInfo = StringManager
					.createPaddedTextImage(gold ? BubbleApplication.getInstance().getString(R.string.prize_gold,
							amount) : BubbleApplication.getInstance().getString(
							R.string.prize_diamond, amount), padding);

			textWidth = prizeInfo.c();
			textHeight = prizeInfo.d();
			this.c(prizeInfo);
		}

		public float getTextWidth() {
			return textWidth;
		}

		public float getTextHeight() {
			return textHeight;
		}
	}

	public PrizeDialog(int amount, boolean gold) {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance()
				.getEngine(), true, dialogWidth, dialogHeight);
		Sprite frame = new Sprite(0, 0, width, height,
				loadTexture(textureNames[0]));

		Sprite prizeStr = new Sprite(0, 0, loadTexture(textureNames[2]));
		prizeStr.c((frame.c() - prizeStr.c()) / 2, 0);
		frame.c(prizeStr);

		PrizeInfo prizeInfo = new PrizeInfo(amount, gold);
		// The first offset is half the difference between frame.c() and the text width, minus 10;
		// for example, 600 and 300 give 140. The second offset has no extra shift.
		prizeInfo.c(
				(frame.c() - prizeInfo.getTextWidth()) / 2 - 10,
				(frame.d() - prizeInfo.getTextHeight()) / 2);
		frame.c(prizeInfo);

		this.c(frame);
	}

	private TextureRegion loadTexture(String textureName) {
		return BubbleApplication.getTextureRegion(textureName);
	}

	@Override
	public void b() {
		super.b();
		// Unloading happens after super.b() has run, walking the names in reverse order.
		for (int i = textureNames.length - 1; i >= 0; i--) {
			BubbleApplication.getInstance().getTextureLoader().unloadTexture(textureNames[i]);
		}
	}

	public void show() {
		super.a(BubbleApplication.getInstance().getCamera());
	}
}
