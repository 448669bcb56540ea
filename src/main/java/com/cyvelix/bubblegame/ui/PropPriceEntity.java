/*
 * Price label made of two parts: a background sprite holding a currency icon chosen by MoneyUnit
 * code, kept inside priceContainer, and a text image. setPrice only rewrites the text when the
 * currency is unchanged. On a change it hands the old sprite to a PropPriceUpdateTask on the
 * engine, then builds a new sprite and passes it to priceContainer.c. getWidth and getHeight
 * always report the fixed WIDTH and HEIGHT, whatever the contents.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.StringImages;

public class PropPriceEntity extends Entity {

	private static final float WIDTH = 188;
	
	private static final float HEIGHT = 68;
	
	/**
	 * x offset of the currency icon inside the background.
	 */
	private final float padding = 13;

	/**
	 * Holds the currency background, so a new one can be added here when the currency changes.
	 */
	final Entity priceContainer = new Entity();
	
	private Sprite priceType;
	
	private final StringImages priceText;
	
	private MoneyUnit priceTypeCode;

	public PropPriceEntity(MoneyUnit type) {
		super();
		this.priceTypeCode = type;

		priceType = createTypeBackground();
		priceText = StringManager.createStringImages("");

		priceContainer.c(priceType);

		c(priceContainer);
		c(priceText);
	}

	private Sprite createTypeBackground() {
		Sprite priceType = new Sprite(0, 0, WIDTH, HEIGHT, BubbleApplication.getTextureRegion("price_type_bg.png"));

		// The file name is built from the current priceTypeCode's getCode(), so the code must be
		// set before this runs.
		Sprite price = new Sprite(0, 0, BubbleApplication.getTextureRegion("price_type_" + priceTypeCode.getCode() + ".png"));
		price.c(padding, (priceType.d() - price.d()) / 2);

		priceType.c(price);

		return priceType;
	}

	private void updateText(float amount) {
		// Zero shows the free string resource. A whole amount such as 25.0 prints as "25", and 2.5
		// prints as "2.5".
		if (amount == 0) {
			priceText.setText(BubbleApplication.getInstance().getString(R.string.free));
		} else {
			int whole = (int) amount;
			if (amount == whole) {
				priceText.setText(String.valueOf(whole));
			} else {
				priceText.setText(String.valueOf(amount));
			}
		}

		// Placement runs after setText, so it uses the new text's c() and d(): half of WIDTH and
		// HEIGHT minus them.
		priceText.c((WIDTH - priceText.c()) / 2,
				(HEIGHT - priceText.d()) / 2);
	}

	public void setPrice(MoneyUnit newTypeCode, float amount) {
		// Compared with ==, so only the same MoneyUnit instance counts as unchanged.
		if (this.priceTypeCode == newTypeCode) {
			updateText(amount);
		} else {
			// This must run before createTypeBackground, which reads priceTypeCode for the icon
			// file name.
			this.priceTypeCode = newTypeCode;

			final Sprite oldPriceType = this.priceType;
			// The old sprite is handed to the engine inside a PropPriceUpdateTask instead of being
			// dealt with here.
			BubbleApplication.getInstance().getEngine().a(new PropPriceUpdateTask(this, oldPriceType));
			this.priceType = createTypeBackground();
			priceContainer.c(this.priceType);
			updateText(amount);
		}
	}

	/** 设置文字（不需要价格类型） */
	public void setText(String priceString) {
		// The currency icon is left as it is, and the zero-means-free rule of updateText does not
		// apply.
		priceText.setText(priceString);
		priceText.c((WIDTH - priceText.c()) / 2,
				(HEIGHT - priceText.d()) / 2);
	}

	public float getWidth() {
		return WIDTH;
	}

	public float getHeight() {
		return HEIGHT;
	}

	@Override
	public void c(float alpha) {
		// Alpha reaches priceType's children, priceType and the text. priceContainer gets no
		// direct call beyond the super call.
		for (int i = 0; i < priceType.K(); i++) {
			priceType.f(i).c(alpha);
		}
		priceType.c(alpha);
		priceText.c(alpha);
		super.c(alpha);
	}
}
