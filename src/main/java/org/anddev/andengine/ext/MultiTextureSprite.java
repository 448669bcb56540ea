/*
 * Draws a rectangle using one of several texture regions at a time. a(index) picks the region and
 * copies its d() and e() through g and h, and each draw calls the current region's a(gl) before
 * the rectangle's own drawing.
 */
package org.anddev.andengine.ext;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.BaseRectangle;
import org.anddev.andengine.opengl.texture.region.BaseTextureRegion;
import org.anddev.andengine.opengl.texture.region.buffer.TextureRegionBuffer;
import org.anddev.andengine.opengl.util.GLHelper;

public class MultiTextureSprite extends BaseRectangle
{
  private BaseTextureRegion[] regions;
  /**
   * Starts at -1 so the constructor's a(0) always takes the switching branch; volatile makes each
   * write visible to other threads.
   */
  private volatile int current = -1;

  public MultiTextureSprite(BaseTextureRegion[] regions)
  {
    // The array must hold at least one region; both starting sizes come from regions[0].d() until
    // a(0) below replaces them.
    super(0.0F, 0.0F, regions[0].d(), regions[0].d());
    this.regions = regions;
    a(0);
    e();
  }

  private void e() {
  }

  // switches to the region at the given index and takes over its size
  public void a(int index)
  {
    // Asking for the current index again changes nothing.
    if (this.current != index) {
      this.current = index;
      g(this.regions[this.current].d());
      h(this.regions[this.current].e());
    }
  }

  @Override
  protected void a(GL10 gl, Camera camera)
  {
    this.regions[this.current].a(gl);
    super.a(gl, camera);
  }

  @Override
  protected void e(GL10 gl)
  {
    super.e(gl);

    GLHelper.l(gl);
    GLHelper.d(gl);
  }

  @Override
  protected void finalize()
    throws Throwable
  {
    super.finalize();
    // On finalization, each region's buffer gets f() when its a() returns true.
    for (BaseTextureRegion region : this.regions) {
      TextureRegionBuffer buffer = region.i();
      if (buffer.a())
        buffer.f();
    }
  }

  @Override
  public void k_()
  {
    super.k_();
    e();
  }
}
