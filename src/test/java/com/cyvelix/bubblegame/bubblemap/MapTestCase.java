package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.GameTestCase;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.widget.AndButton3;

/** Map helpers: icons by level, what they show, taps on icons and on the dialog on top. */
abstract class MapTestCase extends GameTestCase {

	static BubbleMapNormalLevelIcon icon(BubbleMapBackground map, int level) {
		for (Object o : map.normalIcons) {
			if (((BubbleMapNormalLevelIcon) o).getLevel() == level) {
				return (BubbleMapNormalLevelIcon) o;
			}
		}
		throw new AssertionError("no icon " + level);
	}

	BubbleMapBigLevelIcon bigIcon(int level) {
		for (Object o : map().bigIcons) {
			if (((BubbleMapBigLevelIcon) o).getLevel() == level) {
				return (BubbleMapBigLevelIcon) o;
			}
		}
		throw new AssertionError("no big icon " + level);
	}

	static String texture(BubbleMapLevelIcon icon) {
		return icon.sprite.getTextureRegion().getTextureName();
	}

	static float red(Object e) {
		return ((Entity) e).getColor()[0];
	}

	/** Taps the middle of an icon where it is on the screen now. */
	void tapIcon(BubbleMapLevelIcon icon) {
		float[] p = icon.g(0, 0);
		tap(p[0] + icon.c() / 2, p[1] + icon.d() / 2);
		idle(0.2f);
	}

	BubbleMapBackground map() {
		return find(BubbleMapBackground.class).get(0);
	}

	/** The entity of the dialog on top (dialogs are drawn by their wrapper scene, not attached). */
	Object dialog() {
		try {
			return topScene().getClass().getMethod("getEntity").invoke(topScene());
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/** Taps the first button of the given kind on the dialog. */
	void tapButton(Object dialog, Class<? extends AndButton3> kind, boolean exactly) {
		Entity d = (Entity) dialog;
		for (int i = 0; i < d.K(); i++) {
			if (kind.isInstance(d.f(i)) && (!exactly || d.f(i).getClass() == kind)) {
				AndButton3 button = (AndButton3) d.f(i);
				float[] p = button.g(0, 0);
				tap(p[0] + button.c() / 2, p[1] + button.d() / 2);
				idle(0.2f);
				return;
			}
		}
		throw new AssertionError("no " + kind.getSimpleName());
	}

	static int stars(BubbleMapNormalLevelIcon icon) {
		int n = 0;
		Entity starLayer = (Entity) icon.f(1);
		for (int i = 0; i < starLayer.K(); i++) {
			if ("level_nut.png".equals(((Sprite) starLayer.f(i)).getTextureRegion().getTextureName())) {
				n++;
			}
		}
		return n;
	}
}
