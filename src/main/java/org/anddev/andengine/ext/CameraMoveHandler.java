/*
 * The constructor turns the line from the k(), l() coordinates to the target into a per-update
 * step whose length is the speed. Each c_ update adds that step on each axis until the axis
 * reaches or passes its target, and then the listener is called once.
 */
package org.anddev.andengine.ext;

import org.anddev.andengine.engine.camera.Camera;

// Moves the camera towards a target point by a fixed step on every update.
public class CameraMoveHandler
  implements org.anddev.andengine.engine.handler.a
{
  private final float targetX;
  private final float targetY;
  private final Camera camera;
  private final float stepX;
  private final float stepY;
  boolean a = false;

  boolean b = false;
  private CameraMoveListener listener;

  public CameraMoveHandler(Camera camera, float targetX, float targetY, float speed, CameraMoveListener listener)
  {
    this.camera = camera;
    this.targetX = targetX;
    this.targetY = targetY;
    float startX = this.camera.k();
    float startY = this.camera.l();
    float dx = this.targetX - startX;
    float dy = this.targetY - startY;
    float distance = (float)Math.sqrt(dx * dx + dy * dy);
    // Example: from (0, 0) to (30, 40) with speed 5, the distance is 50 and the step is (3, 4), so
    // ten updates reach the target.
    this.stepX = (dx * (speed / distance));
    this.stepY = (speed / distance * dy);
    this.listener = listener;
  }

  @Override
  public void c_(float secondsElapsed)
  {
    float x = this.camera.k();
    float y = this.camera.l();
    // The step can overshoot: with target 10, x at 9 and step 3, x becomes 12 and is not moved
    // again.
    if (((this.stepX > 0.0F) && (x < this.targetX)) || ((this.stepX < 0.0F) && (x > this.targetX)))
    {
      x += this.stepX;
    }
    // The listener fires once, when neither x nor y needs a further step.
    if (((this.stepY > 0.0F) && (y < this.targetY)) || ((this.stepY < 0.0F) && (y > this.targetY)))
    {
      y += this.stepY;
    } else if (this.listener != null && x == this.camera.k()) {
      this.listener.onMoveFinished(this);
      this.listener = null;
    }
    // The position is written back on every update, even after the move has finished.
    this.camera.a(x, y);
  }

  @Override
  public void k_()
  {
  }
}
