// Stand-in for the AndEngine engine: entity-modifier listener; a() when the modifier finishes, b() when it starts.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.util.modifier.IModifier;

public interface b {
	void a(IModifier modifier, org.anddev.andengine.entity.b item);

	default void b(IModifier modifier, org.anddev.andengine.entity.b item) {
	}
}
