package org.anddev.andengine.ext.modifier;

import org.anddev.andengine.util.modifier.IModifier;

/**
 * Entity-modifier listener that ignores the callbacks its subclass does not override.
 */
public abstract class EntityModifierAdapter implements org.anddev.andengine.entity.modifier.b {

	@Override
	public void a(IModifier modifier, org.anddev.andengine.entity.b item) {
	}
}
