/*
 * Hosts one entity inside a CameraScene. The constructor places the entity at x, y and hands the
 * touch area to a, V() passes the same area to b, and drawing and updating are forwarded to the
 * entity.
 */
package org.anddev.andengine.ext;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.CameraScene;

public class CameraSceneWrapper extends CameraScene
{
  private Entity entity;
  private org.anddev.andengine.entity.scene.c touchArea;

  public CameraSceneWrapper(Entity entity, org.anddev.andengine.entity.scene.c touchArea, Camera camera)
  {
    this(entity, touchArea, camera, 0.0F, 0.0F);
  }

  public CameraSceneWrapper(Entity entity, org.anddev.andengine.entity.scene.c touchArea, Camera camera, float x, float y)
  {
    super(camera);

    Z();
    d(true);

    this.entity = entity;
    this.touchArea = touchArea;
    a(false);
    // A null touch area is skipped here, but V() still passes it to b.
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
    // The push and pop keep any matrix change made while the entity draws from reaching later
    // drawing.
    gl.glPushMatrix();
    this.entity.b(gl, camera);
    gl.glPopMatrix();
  }

  @Override
  protected void b_(float secondsElapsed) {
    // The scene's own update runs first, then the entity's c_ with the same elapsed seconds.
    super.b_(secondsElapsed);
    this.entity.c_(secondsElapsed);
  }
}
