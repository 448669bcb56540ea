package org.anddev.andengine.ext;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class AndSprite extends AndviewContainer
{
  private Sprite a;

  public AndSprite(TextureRegion textureRegion)
  {
    this.a = new Sprite(0.0F, 0.0F, textureRegion);
    c(this.a);
    // Size is copied once here, so later changes to the sprite's size are not followed.
    g(this.a.c());
    h(this.a.d());
  }
}
