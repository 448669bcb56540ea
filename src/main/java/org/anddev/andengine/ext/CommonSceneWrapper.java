/*
 * Hosts one entity in a plain Scene with no camera. The constructor positions the entity and hands
 * the touch area to a, V() passes the same area to b, and drawing and updates go to the entity.
 */
package org.anddev.andengine.ext;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;

public class CommonSceneWrapper extends Scene
{
  private Entity entity;
  private org.anddev.andengine.entity.scene.c touchArea;

  public CommonSceneWrapper(Entity entity, org.anddev.andengine.entity.scene.c touchArea)
  {
    this(entity, touchArea, 0.0F, 0.0F);
  }

  public CommonSceneWrapper(Entity entity, org.anddev.andengine.entity.scene.c touchArea, float x, float y)
  {
    Z();
    d(true);

    this.entity = entity;
    this.touchArea = touchArea;
    a(false);
    if (this.touchArea != null) {
      a(this.touchArea);
    }
    this.entity.c(x, y);
  }

  public Entity getEntity() {
    return this.entity;
  }

  private void unregisterTouchArea() {
    b(this.touchArea);
  }

  @Override
  public void V()
  {
    unregisterTouchArea();
  }

  @Override
  protected void a(GL10 gl, Camera camera) {
    // Push and pop keep matrix changes made while the entity draws from affecting later drawing.
    gl.glPushMatrix();
    this.entity.b(gl, camera);
    gl.glPopMatrix();
  }

  @Override
  protected void b_(float secondsElapsed) {
    // The scene updates first, then the entity's c_ with the same seconds.
    super.b_(secondsElapsed);
    this.entity.c_(secondsElapsed);
  }
}
