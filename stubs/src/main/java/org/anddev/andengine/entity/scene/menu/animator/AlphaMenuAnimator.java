// Stand-in for the AndEngine engine: menu animator that centres the items in a column and shows them opaque.
package org.anddev.andengine.entity.scene.menu.animator;

import java.util.ArrayList;

public class AlphaMenuAnimator implements a {
	private static final float SPACING = 1;

	@Override
	public void a(ArrayList items, float width, float height) {
		float total = 0;
		for (Object item : items)
			total += ((org.anddev.andengine.a.a) item).d() + SPACING;
		float y = (height - total + SPACING) / 2;
		for (Object item : items) {
			org.anddev.andengine.a.a entity = (org.anddev.andengine.a.a) item;
			entity.c((width - entity.c()) / 2, y);
			entity.c(1f);
			y += entity.d() + SPACING;
		}
	}
}
