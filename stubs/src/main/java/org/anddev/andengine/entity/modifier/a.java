// Stand-in for the AndEngine engine: an entity modifier (IEntityModifier).
package org.anddev.andengine.entity.modifier;

public interface a extends org.anddev.andengine.util.modifier.IModifier<org.anddev.andengine.entity.b> {
}
