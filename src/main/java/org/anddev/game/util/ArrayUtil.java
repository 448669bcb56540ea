package org.anddev.game.util;

import java.util.Arrays;

public class ArrayUtil {

	// the items of values that exclude does not hold, in their order
	public static int[] without(int[] values, int[] exclude) {
		int[] kept = new int[values.length];
		int n = 0;
		for (int value : values) {
			boolean found = false;
			for (int other : exclude) {
				found |= other == value;
			}
			if (!found) {
				kept[n++] = value;
			}
		}
		return Arrays.copyOf(kept, n);
	}
}
