/*
 * The step's sign is fixed at construction from whether u() is below the target. Each c_ update
 * then adds the step to u() until the target is reached or passed, and calls the listener on the
 * first update that takes no step.
 */
package org.anddev.andengine.ext;

import org.anddev.andengine.engine.camera.ZoomCamera;

// Changes the camera zoom towards a target by a fixed step on every update.
public class CameraZoomHandler
  implements org.anddev.andengine.engine.handler.a
{
  private final float targetZoom;
  private final float step;
  private final ZoomCamera camera;
  private CameraZoomListener listener;

  public CameraZoomHandler(ZoomCamera camera, float targetZoom, float step, CameraZoomListener listener)
  {
    this.camera = camera;
    this.targetZoom = targetZoom;
    // Example: u() at 1.0, target 2.0 and step 0.3 give about 1.3, 1.6, 1.9 and 2.2, and the
    // listener fires on the next update. A start equal to the target takes the negative branch and
    // finishes on the first update.
    if (this.camera.u() < this.targetZoom)
      this.step = Math.abs(step);
    else
      this.step = (-1.0F * Math.abs(step));
    this.listener = listener;
  }

  @Override
  public void c_(float secondsElapsed)
  {
    float zoom = this.camera.u();
    if (((this.step > 0.0F) && (zoom < this.targetZoom)) || ((this.step < 0.0F) && (zoom > this.targetZoom)))
    {
      zoom += this.step;
    } else if (this.listener != null) {
      this.listener.onZoomFinished(this);
      this.listener = null;
    }
    this.camera.b(zoom);
  }

  @Override
  public void k_()
  {
  }
}
