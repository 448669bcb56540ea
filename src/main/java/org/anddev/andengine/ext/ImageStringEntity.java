package org.anddev.andengine.ext;

import java.util.ArrayList;
import java.util.Arrays;

import org.anddev.andengine.entity.sprite.batch.SpriteBatch;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Draws text as tiles; each character uses the tile at its index in the dictionary.
 */
public class ImageStringEntity extends SpriteBatch
{
  private TiledTextureRegion a;
  private float b;
  private float f;
  private final float A;
  private final float B;
  private final float C;
  private char[] z;
  private String text = "";

  public ImageStringEntity(float charWidth, float charHeight, TiledTextureRegion region, char[] dictionary)
  {
    this(charWidth, charHeight, region, dictionary, 8);
  }

  public ImageStringEntity(float charWidth, float charHeight, TiledTextureRegion region, char[] dictionary, int capacity) {
    this(charWidth, charHeight, region, dictionary, capacity, 0.0F);
  }

  public ImageStringEntity(float charWidth, float charHeight, TiledTextureRegion region, char[] dictionary, int capacity, float spacing) {
    super(region.h(), capacity);
    // The dictionary is required because every character lookup reads it.
    if (dictionary == null) {
      throw new RuntimeException("char dictionary can NOT be NULL!");
    }
    this.A = charWidth;
    this.B = charHeight;
    this.z = dictionary;
    this.a = region;
    this.f = this.a.q();
    this.C = spacing;
  }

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
  private int a(char ch) {
    // Linear search; if a character appears twice, the first index wins.
    for (int i = 0; i < this.z.length; i++) {
      if (this.z[i] == ch) {
        return i;
      }
    }
    throw new RuntimeException("Can NOT found charactor " + ch + " in dictionary " + Arrays.toString(this.z));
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
        // Positions are cut to int after each step, so a height of 10.6 with no spacing moves down
        // by 10.
        y = (int)(y + (this.B + this.C));
        x = 0;
      } else {
        int index = a(ch);

        // The shared region is switched to this tile before the draw call reads it.
        this.a.c(index);

        a(this.a, x, y, this.A, this.B);

        // The advance uses the region's tile width plus spacing, not the charWidth passed in.
        x = (int)(x + (this.a.b() + this.C));
      }
    }

    // Trailing spacing is removed only from the last line; earlier lines keep it.
    lineWidths.add(Integer.valueOf((int)(x - this.C)));
    for (int k = 0; k < lineWidths.size(); k++) {
      // Width only grows, because b keeps its maximum across calls; shorter text set later keeps
      // the old width.
      this.b = Math.max(this.b, ((Integer)lineWidths.get(k)).intValue());
    }
    // Two lines of height 10 with spacing 2 give 12 + 10 = 22.
    this.f = (y + this.B);
    c();
  }

  public String getText() {
    return this.text;
  }

  public float b()
  {
    return this.b;
  }

  public float d()
  {
    return this.f;
  }
}
