/*
 * Declares a callback taking a list of items plus a width and height, and a shared default
 * instance d_2 built as an AlphaMenuAnimator.
 */
package org.anddev.andengine.entity.scene.menu.animator;

import java.util.ArrayList;

public abstract interface a
{
  public static final a d_2 = new AlphaMenuAnimator();

  public abstract void a(ArrayList items, float width, float height);
}
