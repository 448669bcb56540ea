package org.anddev.andengine.ext;

import org.anddev.andengine.engine.camera.Camera;

// Moves the camera towards a target point by a fixed step on every update.
public class CameraMoveHandler
  implements org.anddev.andengine.engine.handler.a
{
  private final float d;
  private final float e;
  private final Camera c;
  private final float f;
  private final float g;
  boolean a = false;

  boolean b = false;
  private CameraMoveListener h;

  public CameraMoveHandler(Camera camera, float targetX, float targetY, float speed, CameraMoveListener listener)
  {
    this.c = camera;
    this.d = targetX;
    this.e = targetY;
    float startX = this.c.k();
    float startY = this.c.l();
    float dx = this.d - startX;
    float dy = this.e - startY;
    // If the start equals the target, distance is 0 and both steps become NaN, so the camera never
    // moves.
    float distance = (float)Math.sqrt(dx * dx + dy * dy);
    // Speed is split along the direction: dx 30, dy 40 and speed 5 give steps of 3 and 4.
    this.f = (dx * (speed / distance));
    this.g = (speed / distance * dy);
    this.h = listener;
  }

  @Override
  public void c_(float secondsElapsed)
  {
    float x = this.c.k();
    float y = this.c.l();
    // Steps are applied once per update and are not scaled by secondsElapsed; the last step may
    // pass the target.
    if (((this.f > 0.0F) && (x < this.d)) || ((this.f < 0.0F) && (x > this.d)))
    {
      x += this.f;
    }
    // The listener fires once, when neither x nor y needs a further step.
    if (((this.g > 0.0F) && (y < this.e)) || ((this.g < 0.0F) && (y > this.e)))
    {
      y += this.g;
    } else if (this.h != null && x == this.c.k()) {
      this.h.onMoveFinished(this);
      this.h = null;
    }
    this.c.a(x, y);
  }

  @Override
  public void k_()
  {
  }
}
