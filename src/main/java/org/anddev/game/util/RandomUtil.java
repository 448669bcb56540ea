/*
 * Static helpers over one shared Random.
 */
package org.anddev.game.util;

import java.util.Random;

public class RandomUtil {
	private static final Random random = new Random();

	public static boolean nextBoolean() {
		return random.nextBoolean();
	}

	public static float nextFloat(float min, float max) {
		// Scales [0,1) to [min,max): min 2, max 4 and a draw of 0.5 give 3.
		return min + random.nextFloat() * (max - min);
	}

	public static int nextInt(int bound) {
		return random.nextInt(bound);
	}
}
