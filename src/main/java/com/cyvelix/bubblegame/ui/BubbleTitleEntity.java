/*
 * Shows one title slot: a button whose art depends on the CurrencyKind, plus a number text. Money
 * and energy get normal and pressed images with click listeners, score and gold get a single
 * image, and any other kind gets no button. setValue formats the number, showing energy as
 * value/MAX_ENERGY, and centers it in a box picked from labelOffsets and labelBoxSizes by
 * type.getValue().
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.ImageStringEntity;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BubbleTitleEntity extends Entity {

	// --------------------------------------------------------------------------------
	// 定义
	// --------------------------------------------------------------------------------

	public static final float[][] labelOffsets = { { 132, 27 }, { 15, 25 }, { 60, 10 } };
	/**
	 * Both tables are indexed by type.getValue() and have three rows, so that value must be 0, 1
	 * or 2.
	 */
	public static final float[][] labelBoxSizes = { { 72, 44 }, { 206, 40 }, { 98, 45 } };

	// --------------------------------------------------------------------------------
	// 成员
	// --------------------------------------------------------------------------------

	/** 类型 */
	private final CurrencyKind type;

	/** 按钮本身，可为null */
	private AndButton3 button;

	/** 数值 */
	private final ImageStringEntity valueText;

	// --------------------------------------------------------------------------------
	// 函数
	// --------------------------------------------------------------------------------

	private TextureRegion loadTexture(final String textureName) {
		return BubbleApplication.getTextureRegion(textureName);
	}

	private String formatValue(final int value) {
		// Energy 7 becomes "7/" followed by MAX_ENERGY, and other kinds show only the number.
		return this.type == CurrencyKind.energy ? value
				+ "/" + BubbleApplication.MAX_ENERGY : String
				.valueOf(value);
	}

	private void createButton() {

		// Any kind other than money, score, gold or energy leaves button null.
		if (this.type == CurrencyKind.money) {

			this.button = new AndButton3(234, 88);
			this.button.a(new Sprite(0, 0, this.loadTexture("money_title_normal.png")));
			this.button.b(new Sprite(0, 0, this.loadTexture("money_title_press.png")));
			this.button.a(new TitleActionClickListener(
					this));

		} else if (this.type == CurrencyKind.score) {

			this.button = new AndButton3(233, 76);
			this.button.a(new Sprite(0, 0, this.loadTexture("score_title.png")));

		} else if (this.type == CurrencyKind.gold) {

			this.button = new AndButton3(233, 64);
			this.button.a(new Sprite(0, 0, this.loadTexture("gold_title.png")));

		} else if (this.type == CurrencyKind.energy) {
			this.button = new AndButton3(233, 85);
			this.button.a(new Sprite(0, 0, 233, 85, this.loadTexture("energy_title_normal.png")));
			this.button.b(new Sprite(0, 0, 233, 85, this.loadTexture("energy_title_press.png")));
			this.button.a(new EnergyBuyClickListener(
					this));
		} else {
			this.button = null;
		}

	}

	// --------------------------------------------------------------------------------
	// setter
	// --------------------------------------------------------------------------------

	public void setValue(final int value) {

		// 改变文字格式，居中显示

		this.valueText.a(this.formatValue(value));
		final int typeIndex = this.type.getValue();

		// Centers the text in its box: for index 0, an offset of 132, a box of 72 and a
		// valueText.b() of 30 give x = 132 + 21 = 153.
		this.valueText.c(
				labelOffsets[typeIndex][0]
						+ (labelBoxSizes[typeIndex][0] - this.valueText
								.b()) / 2,
				labelOffsets[typeIndex][1]
						+ (labelBoxSizes[typeIndex][1] - this.valueText
								.d()) / 2);

	}

	// --------------------------------------------------------------------------------
	// getter
	// --------------------------------------------------------------------------------

	public org.anddev.andengine.entity.scene.c getButton() {
		// Null for kinds that createButton does not handle.
		return this.button;
	}

	// --------------------------------------------------------------------------------
	// 构造
	// --------------------------------------------------------------------------------

	public BubbleTitleEntity(final CurrencyKind type) {

		this.type = type;

		// The button is created first so that it is passed to c before valueText.
		this.createButton();

		this.valueText = new NumberEntity(
				BubbleApplication.getTiledTextureRegion(
						"number_0.png", 11, 1),
				BubbleApplication.NUMBER_CHARS);

		this.c(this.button);
		this.c(this.valueText);

	}

}
