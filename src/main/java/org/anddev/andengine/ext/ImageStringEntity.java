/*
 * Lays out a string as tiles of one tiled texture region, where each character's tile index is its
 * position in a character dictionary. a(String) walks the text, breaks lines on newlines, passes
 * each character's index to region.c and the region with its position to a. It then records the
 * widest line and the total height, which b() and d() report.
 */
package org.anddev.andengine.ext;

import java.util.ArrayList;
import java.util.Arrays;

import org.anddev.andengine.entity.sprite.batch.SpriteBatch;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ImageStringEntity extends SpriteBatch
{
  private TiledTextureRegion region;
  private float width;
  private float height;
  private final float charWidth;
  private final float charHeight;
  private final float spacing;
  private char[] dictionary;
  private String text = "";

  public ImageStringEntity(float charWidth, float charHeight, TiledTextureRegion region, char[] dictionary)
  {
    // Defaults to capacity 8 and no spacing.
    this(charWidth, charHeight, region, dictionary, 8);
  }

  public ImageStringEntity(float charWidth, float charHeight, TiledTextureRegion region, char[] dictionary, int capacity) {
    this(charWidth, charHeight, region, dictionary, capacity, 0.0F);
  }

  public ImageStringEntity(float charWidth, float charHeight, TiledTextureRegion region, char[] dictionary, int capacity, float spacing) {
    super(region.h(), capacity);
    if (dictionary == null) {
      throw new RuntimeException("char dictionary can NOT be NULL!");
    }
    this.charWidth = charWidth;
    this.charHeight = charHeight;
    this.dictionary = dictionary;
    this.region = region;
    // Height starts at the region's q() until a(String) sets it.
    this.height = this.region.q();
    this.spacing = spacing;
  }

  /**
   * These constructors take the character size from the region's b() and q().
   */
  public ImageStringEntity(TiledTextureRegion region, char[] dictionary) {
    this(region.b(), region.q(), region, dictionary);
  }

  public ImageStringEntity(TiledTextureRegion region, char[] dictionary, int capacity) {
    this(region.b(), region.q(), region, dictionary, capacity);
  }

  public ImageStringEntity(TiledTextureRegion region, char[] dictionary, int capacity, float spacing) {
    this(region.b(), region.q(), region, dictionary, capacity, spacing);
  }

  // index of the character's tile in the dictionary
  private int indexOf(char ch) {
    // Linear search that returns the first match, so a duplicate character maps to its lowest
    // index.
    for (int i = 0; i < this.dictionary.length; i++) {
      if (this.dictionary[i] == ch) {
        return i;
      }
    }
    // An unknown character, such as '-' when the dictionary holds only digits, stops layout with a
    // RuntimeException.
    throw new RuntimeException("Can NOT found charactor " + ch + " in dictionary " + Arrays.toString(this.dictionary));
  }

  // draws one tile per character, line by line, and keeps the widest line as the width
  public void a(String text) {
    this.text = text;
    ArrayList lineWidths = new ArrayList();
    int x = 0;
    int y = 0;
    for (int k = 0; k < text.length(); k++) {
      char ch = text.charAt(k);
      if (ch == '\n') {
        lineWidths.add(Integer.valueOf(x));
        y = (int)(y + (this.charHeight + this.spacing));
        x = 0;
      } else {
        int index = indexOf(ch);

        // The same region object serves every character, so c(index) comes right before the a(...)
        // that uses it.
        this.region.c(index);

        a(this.region, x, y, this.charWidth, this.charHeight);

        // x advances by region.b() plus spacing rather than by charWidth, and is truncated to int.
        x = (int)(x + (this.region.b() + this.spacing));
      }
    }

    // Only the last line has one spacing removed; lines ended by a newline keep it. Example: with
    // region.b() 10 and spacing 2, the text 12, newline, 3 records 24 and then 12 - 2 = 10.
    lineWidths.add(Integer.valueOf((int)(x - this.spacing)));
    for (int k = 0; k < lineWidths.size(); k++) {
      // Width only grows, because width keeps its maximum across calls; shorter text set later keeps
      // the old width.
      this.width = Math.max(this.width, ((Integer)lineWidths.get(k)).intValue());
    }
    // Example: with charHeight 20 and spacing 2, two lines put y at 22 and height at 42; an empty
    // string gives a height of charHeight.
    this.height = (y + this.charHeight);
    c();
  }

  public String getText() {
    return this.text;
  }

  public float b()
  {
    return this.width;
  }

  public float d()
  {
    return this.height;
  }
}
