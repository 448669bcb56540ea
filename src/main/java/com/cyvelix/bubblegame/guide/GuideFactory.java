/*
 * Picks the tutorial for the current level number and supplies the shared arrow sprite. Levels 1
 * to 7, 14, 17 and 30 have cases; any other level, or level 5 when spin is unsupported, yields
 * null, so callers must handle null.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;

import org.anddev.andengine.entity.sprite.Sprite;

public class GuideFactory {

	public static GuideDialog create(BubbleGame game) {
		switch (game.getLevelNumber()) {
		case 1:
			return new HowToPlayGuide();
		case 2:
			GuideDialog birdGuide = new BirdGuide();
			birdGuide.setDialogListener(new BirdListener());
			return birdGuide;
		case 3:
			return new FireAndUndoGuide(game);
		case 4:
			return new BankShotAndExtendedAimGuide(game);
		case 5:
			if (BubbleApplication.getInstance().isSpinSupported()) {
				return new SpinGuide(game);
			}
			// Leaves the switch and falls through to the null return.
			break;
		case 6:
			GuideDialog guide = new CostEnergyLevelGuide();
			guide.setDialogListener(new CostEnergyListener(game));
			return guide;
		case 7:
			return new InstantFireGuide(game);
		case 14:
			return new SpecialBubbleGuide(game, BubbleType.steel, TextId.steel_bubble);
		case 17:
			return new SpecialBubbleGuide(game, BubbleType.hive, TextId.hive_bubble);
		case 30:
			return new SpecialBubbleGuide(game, BubbleType.spawner,
					TextId.spawner_bubble);
		}
		return null;
	}

	/**
	 * Returns a new 81×100 arrow.png sprite on each call, so every guide animates its own
	 * instance.
	 */
	public static Sprite createArrowSprite() {
		return new Sprite(0, 0, 81, 100, BubbleApplication.getTextureRegion("arrow.png"));
	}
}
