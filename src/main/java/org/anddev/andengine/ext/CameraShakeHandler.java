package org.anddev.andengine.ext;

import java.util.Random;

import org.anddev.andengine.engine.camera.Camera;

// Offsets the camera by a random amount once per interval, until the duration has passed.
public class CameraShakeHandler
  implements org.anddev.andengine.engine.handler.a
{
  private Random f = new Random();

  private float g = 0.0F;

  private float a;

  private float b;

  private float c;

  private float d;
  private final Camera e;

  private float h = 0.0F;

  public CameraShakeHandler(Camera camera, float duration, float maxOffsetX, float maxOffsetY)
  {
    this(camera, duration, maxOffsetX, maxOffsetY, 0.05F);
  }

  public CameraShakeHandler(Camera camera, float duration, float maxOffsetX, float maxOffsetY, float interval) {
    this.a = maxOffsetX;
    this.b = maxOffsetY;
    this.c = interval;
    this.d = duration;
    this.e = camera;
  }

  @Override
  public void c_(float secondsElapsed)
  {
    this.h += secondsElapsed;
    if (this.h > this.d) {
      return;
    }
    this.g += secondsElapsed;
    if (this.g > this.c) {
      // Only the remainder is kept, so a long frame gives one shake: interval 0.05 and 0.12
      // elapsed leave 0.02.
      while (this.g > this.c)
        this.g -= this.c;
    }
    else
    {
      return;
    }
    float factor = this.f.nextFloat();
    // Each axis gets a random size up to its maximum and a random sign.
    float offsetX = this.a * factor;
    offsetX *= (this.f.nextBoolean() ? 1 : -1);
    float offsetY = this.f.nextFloat() * this.b;
    offsetY *= (this.f.nextBoolean() ? 1 : -1);
    this.e.b(offsetX, offsetY);
  }

  @Override
  public void k_()
  {
  }
}
