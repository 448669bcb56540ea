// Stand-in for the AndEngine engine: a particle (the game emits none; the first commit's initializer names the type).
package org.anddev.andengine.entity.particle;

public class Particle {
}
