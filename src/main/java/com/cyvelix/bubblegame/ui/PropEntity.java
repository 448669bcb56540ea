/*
 * Base shop tile for a prop. It has an icon sprite built from the prop's key and a PropPriceEntity
 * positioned at y icon.d(). A PropPriceManager chosen in the constructor prices it: level -1
 * selects normal pricing and any other level selects special pricing. Subclasses supply
 * getOwnedCount, which together with shopLevel drives getPriceType and getPriceAmount. updatePrice
 * pushes both values into the price entity.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.prop.NormalPropPriceManager;
import com.cyvelix.bubblegame.prop.PropPriceManager;
import com.cyvelix.bubblegame.prop.SpecialPropPriceManager;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndviewContainer;

public abstract class PropEntity extends AndviewContainer {

	protected final PropType prop;

	private final Sprite icon;

	private final PropPriceEntity priceEntity;

	protected final PropPriceManager priceManager;

	private final int shopLevel;

	public PropEntity(PropType prop, int shopLevel) {
		// Passing -1 as level routes this tile to normal pricing.
		this(prop.getCurrency(), prop, shopLevel, -1);
	}

	public PropEntity(MoneyUnit currencyUnit, PropType prop, int shopLevel,
			int level) {
		super();
		
		if (level == -1) {
			// In normal pricing, a shopLevel above 5 uses the prop's own currency and 5 or below
			// always uses gold; currencyUnit is ignored.
			MoneyUnit type = shopLevel > 5 ? prop.getCurrency()
					: MoneyUnit.gold;
			this.priceManager = new NormalPropPriceManager(type, prop);
		} else {
			this.priceManager = new SpecialPropPriceManager(currencyUnit, prop,
					level);
		}
		this.prop = prop;
		this.shopLevel = shopLevel;

		// Textures are looked up as the prop key plus _bg.png and _str.png.
		icon = createIconSprite(prop);

		// getPriceType() calls the subclass's getOwnedCount() while this constructor is still
		// running, before subclass fields are assigned. Only the currency is set here, and the
		// amount text stays as PropPriceEntity created it until updatePrice.
		priceEntity = new PropPriceEntity(getPriceType());
		priceEntity.c((icon.c() - priceEntity.getWidth()) / 2,
				icon.d());

		c(icon);
		c(priceEntity);

		// The width is the icon's c() and the height stacks the icon's d() with the fixed price
		// height.
		width = icon.c();
		height = icon.d() + priceEntity.getHeight();
	}

	/**
	 * 创建图标
	 * 
	 * @param prop
	 *            道具
	 * @return 图标Entity
	 */
	private Sprite createIconSprite(PropType prop) {
		Sprite bg = new Sprite(0, 0, 190, 239,
				BubbleApplication.getTextureRegion(prop.getKey() + "_bg.png"));

		Sprite text = new Sprite(0, 0, BubbleApplication.getTextureRegion(prop.getKey() + "_str.png"));
		// The text x is half of bg.c() minus text.c(), with y fixed at 140.
		text.c((bg.c() - text.c()) / 2, 140);
		
		bg.c(text);
		
		return bg;
	}

	public void dim() {
		// Passes .3f three times to the icon's a(). Nothing resets these values in this class.
		icon.a(.3f, .3f, .3f);
	}

	@Override
	public void c(float alpha) {
		/* 变暗 */
		icon.c(alpha);
		for (int i = 0; i < icon.K(); i++) {
			icon.f(i).c(alpha);
		}
		
		priceEntity.c(alpha);
		super.c(alpha);
	}

	public void updatePrice() {
		priceEntity.setPrice(getPriceType(), getPriceAmount());
	}

	public PropType getProp() {
		return prop;
	}

	public abstract int getOwnedCount();

	public MoneyUnit getPriceType() {
		// The price type and amount both recompute from the current owned count on every call.
		return priceManager.getPriceUnit(shopLevel, getOwnedCount());
	}

	public int getPriceAmount() {
		return priceManager.getPrice(shopLevel, getOwnedCount());
	}
}
