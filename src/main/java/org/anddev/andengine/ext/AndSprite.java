/*
 * Wraps one Sprite made at the origin from the texture region and sizes this container from the
 * sprite's c() and d() values.
 */
package org.anddev.andengine.ext;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class AndSprite extends AndviewContainer
{
  private Sprite sprite;

  public AndSprite(TextureRegion textureRegion)
  {
    this.sprite = new Sprite(0.0F, 0.0F, textureRegion);
    c(this.sprite);
    g(this.sprite.c());
    h(this.sprite.d());
  }
}
