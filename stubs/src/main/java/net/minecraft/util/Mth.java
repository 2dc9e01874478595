// Stand-in for the game's Mth: random ranges and angle helpers.
package net.minecraft.util;

public class Mth {
	/** A random int from min to max, both inclusive; min itself when max is not above it. */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}

	/** A random double from min to max; min itself when max is not above it. */
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : min + random.nextDouble() * (max - min);
	}

	public static float wrapDegrees(double degrees) {
		double d = degrees % 360.0;
		if (d >= 180.0)
			d -= 360.0;
		if (d < -180.0)
			d += 360.0;
		return (float) d;
	}
}
