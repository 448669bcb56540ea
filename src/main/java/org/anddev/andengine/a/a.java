/*
 * Joins interfaces b and c into one type that also reports a width through c() and a height
 * through d().
 */
package org.anddev.andengine.a;

import org.anddev.andengine.entity.b;
import org.anddev.andengine.entity.scene.c;

public abstract interface a extends b, c
{
  // width
  public abstract float c();

  // height
  public abstract float d();
}
