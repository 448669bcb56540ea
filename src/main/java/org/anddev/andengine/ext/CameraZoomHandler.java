package org.anddev.andengine.ext;

import org.anddev.andengine.engine.camera.ZoomCamera;

// Changes the camera zoom towards a target by a fixed step on every update.
public class CameraZoomHandler
  implements org.anddev.andengine.engine.handler.a
{
  private final float b;
  private final float c;
  private final ZoomCamera a;
  private CameraZoomListener d;

  public CameraZoomHandler(ZoomCamera camera, float targetZoom, float step, CameraZoomListener listener)
  {
    this.a = camera;
    this.b = targetZoom;
    // The step's sign is fixed once from the starting zoom; an equal zoom gives a negative step.
    if (this.a.u() < this.b)
      this.c = Math.abs(step);
    else
      this.c = (-1.0F * Math.abs(step));
    this.d = listener;
  }

  @Override
  public void c_(float secondsElapsed)
  {
    float zoom = this.a.u();
    // Stepping stops once the target is reached or passed, and the last step may overshoot it.
    if (((this.c > 0.0F) && (zoom < this.b)) || ((this.c < 0.0F) && (zoom > this.b)))
    {
      zoom += this.c;
    } else if (this.d != null) {
      this.d.onZoomFinished(this);
      this.d = null;
    }
    this.a.b(zoom);
  }

  @Override
  public void k_()
  {
  }
}
