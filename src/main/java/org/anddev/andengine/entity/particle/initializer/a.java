/*
 * Declares a single callback that receives one Particle to act on.
 */
package org.anddev.andengine.entity.particle.initializer;

import org.anddev.andengine.entity.particle.Particle;

public abstract interface a
{
  public abstract void a(Particle particle);
}
