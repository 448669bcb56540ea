/*
 * Displays a whole number as changeable text, with a span modifier that animates the number from
 * one value to another over time. The modifier rounds each value it receives and passes it to
 * setValue, which stores the number and passes its decimal string to a.
 */
package org.anddev.andengine.ext;

import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.modifier.BaseSingleValueSpanModifier;

public class AnimatedFontNumber extends ChangeableText
{
  private long value;

  public AnimatedFontNumber(Font font, org.anddev.andengine.util.d align, int maxLength)
  {
    super(0.0F, 0.0F, font, "", align, maxLength);
  }

  /**
   * Private; within this code only the nested modifier calls it.
   */
  private void setValue(long value) {
    this.value = value;
    a(String.valueOf(value));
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

    /**
     * Math.round on a float gives an int that is widened to long for setValue; for example, 12.5
     * becomes 13 and 12.4 becomes 12.
     */
    private void a(AnimatedFontNumber number, float value) {
      number.setValue(Math.round(value));
    }

    /**
     * Both callbacks use only the value. The entity must be an AnimatedFontNumber, or the cast
     * throws ClassCastException.
     */
    protected void a(org.anddev.andengine.entity.b entity, float value) {
      a((AnimatedFontNumber)entity, value);
    }

    protected void a(org.anddev.andengine.entity.b entity, float progress, float value) {
      a((AnimatedFontNumber)entity, value);
    }
  }
}
