/*
 * Builds the top bar: a background strip, three BubbleTitleEntity entries whose kinds come from
 * getEntryTypes, and left and right buttons that get no listeners here. onShow requests the
 * current money from BillingFacade through a MoneyLoadListener, writes the stored "gold" value
 * into the last entry, and then calls the subclass's refreshEntries. getEntryTypes is called from
 * this constructor, before any subclass constructor body runs, so it must not rely on subclass
 * fields, and it must return at least three kinds.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.billing.BillingFacade;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * 顶部title
 */
public abstract class BubbleTitleHud extends Entity {

	// --------------------------------------------------------------------------------
	// 成员
	// --------------------------------------------------------------------------------

	protected final BubbleTitleEntity[] entries = new BubbleTitleEntity[3];

	private final Sprite topBar; 
	
	/** 按钮 */
	protected final AndButton3 leftButton;

	/** 按钮 */
	protected final AndButton3 rightButton;

	// --------------------------------------------------------------------------------
	// 函数
	// --------------------------------------------------------------------------------

	protected TextureRegion loadTexture(final String textureName) {
		return BubbleApplication.getTextureRegion(textureName);
	}

	// --------------------------------------------------------------------------------
	// 外部接口
	// --------------------------------------------------------------------------------

	protected void setEntryValue(final int index, final int value) {
		// index must be 0 to 2, the size of entries.
		this.entries[index].setValue(value);
	}

	public void setFirstValue(final int value) {
		// 0
		this.setEntryValue(0, value);
	}

	public void setLastValue(final int value) {
		// 2
		this.setEntryValue(2, value);
	}

	// --------------------------------------------------------------------------------
	// 抽象
	// --------------------------------------------------------------------------------

	protected abstract CurrencyKind[] getEntryTypes();

	protected abstract void refreshEntries();

	// --------------------------------------------------------------------------------
	// 生命周期
	// --------------------------------------------------------------------------------

	public void onShow() {

		// Order: the money request is sent, then gold goes into entry 2, then the subclass
		// refreshes.
		BillingFacade.getInstance().getCurrentMoney(
				new MoneyLoadListener(this));
		this.setLastValue(BubbleApplication.getInstance().getInt(
						"gold"));
		this.refreshEntries();

	}

	public static final float[] buttonSize = { 103, 71 };

	public static final float[] buttonXs = { -4, 665 };

	public static final float[][] entryPositions = { { 22, 0 }, { 263, 7 }, { 504, 19 } };

	public BubbleTitleHud() {
		
		/** 顶部背景 */
		
		this.topBar = new Sprite(0, 0, 768, 25,
				this.loadTexture("title_top.png"));
		this.c(this.topBar);

		// 排列
		final CurrencyKind[] types = this.getEntryTypes();

		// Entry i takes types[i] and entryPositions[i]: (22, 0), (263, 7) and (504, 19).
		for (int i = 0; i < this.entries.length; ++i) {
			this.entries[i] = new BubbleTitleEntity(types[i]);
			this.entries[i].c(entryPositions[i][0],
					entryPositions[i][1]);
			this.c(this.entries[i]);
		}

		// 创建按钮
		this.leftButton = new AndButton3(buttonSize[0], buttonSize[1]);
		// Both buttons are 103 by 71 at y 16, one at x -4 and one at x 665.
		this.leftButton.c(buttonXs[0], 16);

		this.rightButton = new AndButton3(buttonSize[0], buttonSize[1]);
		this.rightButton.c(buttonXs[1], 16);

		this.c(this.leftButton);
		this.c(this.rightButton);

		

	}

}
