/*
 * Shows a long number as image characters. a(long) stores the value and lays out its decimal
 * string, e() returns the stored value, and the nested modifier feeds rounded animation values
 * into a(long).
 */
package org.anddev.andengine.ext;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.BaseSingleValueSpanModifier;

public class NumberEntity extends ImageStringEntity
{
  private long value;

  public NumberEntity(float charWidth, float charHeight, TiledTextureRegion region, char[] dictionary)
  {
    super(charWidth, charHeight, region, dictionary);
  }

  public NumberEntity(TiledTextureRegion region, char[] dictionary) {
    super(region, dictionary);
  }

  /**
   * The dictionary must contain every character of the decimal form, including '-' for negative
   * values, or layout throws.
   */
  public void a(long value) {
    this.value = value;
    a(String.valueOf(value));
  }

  public long e() {
    return this.value;
  }

  // shows the modifier's current value, rounded, as the text
  static final class NumberChangeModifier extends BaseSingleValueSpanModifier<org.anddev.andengine.entity.b>
    implements org.anddev.andengine.entity.modifier.a
  {
    public NumberChangeModifier(float duration, float fromValue, float toValue)
    {
      super(duration, fromValue, toValue);
    }

    public NumberChangeModifier(NumberChangeModifier modifier)
    {
      super(modifier);
    }

    private void a(NumberEntity number, float value) {
      // Math.round(float) returns an int that is widened to long, so 99.6 becomes 100; as floats,
      // values above 16777216 may lose precision.
      number.a(Math.round(value));
    }

    protected void a(org.anddev.andengine.entity.b entity, float value) {
      // The entity must be an NumberEntity, or this cast throws.
      a((NumberEntity)entity, value);
    }

    protected void a(org.anddev.andengine.entity.b entity, float progress, float value) {
      a((NumberEntity)entity, value);
    }
  }
}
