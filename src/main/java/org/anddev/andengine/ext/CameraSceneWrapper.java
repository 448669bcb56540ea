package org.anddev.andengine.ext;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.CameraScene;

/**
 * Scene that draws and updates a single entity placed at x, y and registers one touch area.
 */
public class CameraSceneWrapper extends CameraScene
{
  private Entity e;
  private org.anddev.andengine.entity.scene.c f;

  public CameraSceneWrapper(Entity entity, org.anddev.andengine.entity.scene.c touchArea, Camera camera)
  {
    this(entity, touchArea, camera, 0.0F, 0.0F);
  }

  public CameraSceneWrapper(Entity entity, org.anddev.andengine.entity.scene.c touchArea, Camera camera, float x, float y)
  {
    super(camera);

    Z();
    d(true);

    this.e = entity;
    this.f = touchArea;
    a(false);
    if (this.f != null) {
      a(this.f);
    }
    this.e.c(x, y);
  }

  public Entity getEntity() {
    return this.e;
  }

  private void b() {
    b(this.f);
  }

  @Override
  public void V()
  {
    // Removes the touch area that the constructor registered.
    b();
  }

  @Override
  protected void a(GL10 gl, Camera camera) {
    // Push and pop keep the entity's transforms out of later drawing.
    gl.glPushMatrix();
    this.e.b(gl, camera);
    gl.glPopMatrix();
  }

  @Override
  protected void b_(float secondsElapsed) {
    // The scene updates first, then the wrapped entity.
    super.b_(secondsElapsed);
    this.e.c_(secondsElapsed);
  }
}
