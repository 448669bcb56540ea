/*
 * Each c_ update adds the elapsed seconds to two counters. The total stops all work once it passes
 * the duration. The time since the last shake triggers one call to camera.b with random offsets
 * once it passes the interval.
 */
package org.anddev.andengine.ext;

import java.util.Random;

import org.anddev.andengine.engine.camera.Camera;

// Offsets the camera by a random amount once per interval, until the duration has passed.
public class CameraShakeHandler
  implements org.anddev.andengine.engine.handler.a
{
  private Random random = new Random();

  private float sinceShake = 0.0F;

  private float maxOffsetX;

  private float maxOffsetY;

  private float interval;

  private float duration;
  private final Camera camera;

  private float elapsed = 0.0F;

  public CameraShakeHandler(Camera camera, float duration, float maxOffsetX, float maxOffsetY)
  {
    // Uses a default interval of 0.05 seconds between shakes.
    this(camera, duration, maxOffsetX, maxOffsetY, 0.05F);
  }

  public CameraShakeHandler(Camera camera, float duration, float maxOffsetX, float maxOffsetY, float interval) {
    this.maxOffsetX = maxOffsetX;
    this.maxOffsetY = maxOffsetY;
    this.interval = interval;
    this.duration = duration;
    this.camera = camera;
  }

  @Override
  public void c_(float secondsElapsed)
  {
    this.elapsed += secondsElapsed;
    if (this.elapsed > this.duration) {
      return;
    }
    this.sinceShake += secondsElapsed;
    // At most one shake happens per update: with interval 0.05 and 0.12 seconds gathered, the loop
    // leaves 0.02 and one shake runs.
    if (this.sinceShake > this.interval) {
      while (this.sinceShake > this.interval)
        this.sinceShake -= this.interval;
    }
    else
    {
      return;
    }
    // Each offset is a random fraction in [0, 1) of its maximum, with a random sign; a maximum of
    // 10 gives a value in (-10, 10).
    float offsetX = this.maxOffsetX * this.random.nextFloat();
    offsetX *= (this.random.nextBoolean() ? 1 : -1);
    float offsetY = this.random.nextFloat() * this.maxOffsetY;
    offsetY *= (this.random.nextBoolean() ? 1 : -1);
    this.camera.b(offsetX, offsetY);
  }

  @Override
  public void k_()
  {
  }
}
