// Stand-in for the AndEngine engine: a particle (the game emits none; the particle initializer interface names the type).
package org.anddev.andengine.entity.particle;

public class Particle {
}
