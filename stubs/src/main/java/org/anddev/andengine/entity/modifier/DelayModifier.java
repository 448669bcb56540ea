// Stand-in for the AndEngine engine: waits for its duration.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.BaseModifier;

public class DelayModifier extends BaseModifier<org.anddev.andengine.entity.b> implements a {
	public DelayModifier(float duration) {
		this(duration, null);
	}

	public DelayModifier(float duration, b listener) {
		super(duration, listener, null);
	}
}
