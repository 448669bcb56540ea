package org.anddev.game.util;

import java.util.Random;

public class RandomUtil {
	private static final Random random = new Random();

	public static boolean a() {
		return random.nextBoolean();
	}

	public static float a(float min, float max) {
		return min + random.nextFloat() * (max - min);
	}

	public static int b(int bound) {
		return random.nextInt(bound);
	}
}
