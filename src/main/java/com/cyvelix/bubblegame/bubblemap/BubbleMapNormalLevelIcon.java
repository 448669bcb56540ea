/*
 * Normal level icon that layers stars, its level number and a flag over the base sprite. A flag is
 * added when the level is already unlocked at construction and whenever playStateAnimation runs,
 * and drawStars adds star sprites from saved results.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.data.LevelInfoDao;
import com.cyvelix.bubblegame.prop.PropManager;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BubbleMapNormalLevelIcon extends BubbleMapLevelIcon {
	private final Entity starLayer = new Entity();
	private final Entity numberLayer = new Entity();
	private final Entity flagLayer = new Entity();
	/**
	 * Field initializers run after the base constructor, so the sprite and width already exist
	 * when the constructor body centers this number.
	 */
	private NumberEntity levelNumber = new NumberEntity(BubbleApplication.getTiledTextureRegion("number_2.png", 10, 1), BubbleApplication.NUMBER_CHARS);

	public BubbleMapNormalLevelIcon(float x, float y, int level) {
		super(x, y, level, LevelIconType.normal);
		this.levelNumber.a(level);
		// Centers the number inside the icon: on a 71-wide icon, a 20-wide number sits at x 25.5.
		this.levelNumber.c((width - this.levelNumber.b()) / 2.0F, (height - this.levelNumber.d()) / 2.0F);
		this.numberLayer.c(this.levelNumber);
		if (getLevel() <= getUnlockLevel()) {
			addFlag();
		}
		attachLayers();
	}

	private void attachLayers() {
		// Layers are added in this order: stars, number, flag.
		this.c(this.starLayer);
		this.c(this.numberLayer);
		this.c(this.flagLayer);
	}

	@Override
	public void playStateAnimation(boolean isUnlock) {
		addFlag();
		super.playStateAnimation(isUnlock);
	}

	/**
	 * The icon starts locked when its level exceeds the saved max normal unlock level.
	 */
	@Override
	protected int getUnlockLevel() {
		return BubbleApplication.getInstance().getMaxNormalUnlockLevel();
	}

	/**
	 * Only levels above LAST_FREE_LEVEL end up with a sprite in flagLayer, shifted up and left by
	 * a quarter of its size: 49 by 37 gives (-12.25, -9.25).
	 */
	private void addFlag() {
		Sprite _sprite = null;
		boolean paidLevel = false;
		if (getLevel() > PropManager.LAST_FREE_LEVEL) {
			// levels past the free ones show the energy flag
			_sprite = new Sprite(0, 0, 49, 37, BubbleApplication.getTextureRegion("energy_flag.png"));
			paidLevel = true;
		} else {
			_sprite = new Sprite(0, 0, 52, 39, BubbleApplication.getTextureRegion("free_flag.png"));
		}

		if (paidLevel) {
			float x = -_sprite.c() / 4;
			float y = -_sprite.d() / 4;
			_sprite.c(x, y);
			flagLayer.c(_sprite);
		}
	}

	@Override
	protected Sprite createLockedSprite() {
		return new Sprite(0, 0, 71, 74, BubbleApplication.getInstance().getTextureLoader().getTextureRegion("lock_level.png"));
	}

	@Override
	protected Sprite createUnlockedSprite() {
		return new Sprite(0, 0, 71, 74, BubbleApplication.getInstance().getTextureLoader().getTextureRegion("unlock_level.png"));
	}

	@Override
	public void dim() {
		this.levelNumber.b(false);
		super.dim();
	}

	@Override
	public void brighten() {
		this.levelNumber.b(true);
		super.brighten();
	}

	@Override
	public int getLevel() {
		return this.level;
	}

	/**
	 * Places one 45 by 54 sprite per saved star just above the icon at y -54, each 22.5 right of
	 * the last so neighbours overlap by half: three stars sit at x 0, 22.5 and 45.
	 */
	public void drawStars() {
		int starNumber = LevelInfoDao.getStarNumber(getLevel());
		AndLog.b(BubbleMapLevelIcon.class.getSimpleName(), "draw stars ... level is " + getLevel() + ", star number is " + starNumber);

		TextureRegion starTextureRegion = BubbleApplication.getTextureRegion("level_nut.png");
		float x = 0;
		float y = -54;

		for (int i = 0; i < starNumber; i++) {
			Sprite sprite = new Sprite(x, y, 45, 54, starTextureRegion);
			this.starLayer.c(sprite);
			x += 45 / 2.0F;
		}
	}

}
