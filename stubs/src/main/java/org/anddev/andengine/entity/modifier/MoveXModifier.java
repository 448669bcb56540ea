// Stand-in for the AndEngine engine: moves the entity's X from one value to another.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.BaseSingleValueSpanModifier;

public class MoveXModifier extends BaseSingleValueSpanModifier<org.anddev.andengine.entity.b> implements a {
	public MoveXModifier(float duration, float from, float to) {
		super(duration, from, to);
	}
	@Override
	protected void a(org.anddev.andengine.entity.b item, float value) {
		item.c(value, item.G());
	}

	@Override
	protected void a(org.anddev.andengine.entity.b item, float percentageDone, float value) {
		item.c(value, item.G());
	}
}
