// Stand-in for the game's DoubleTag: one double.
package net.minecraft.nbt;

public final class DoubleTag extends NumericTag {
	private final double value;

	private DoubleTag(double value) {
		this.value = value;
	}

	public static DoubleTag valueOf(double value) {
		return new DoubleTag(value);
	}

	@Override
	public byte getId() {
		return TAG_DOUBLE;
	}

	@Override
	public int getAsInt() {
		return (int) Math.floor(value);
	}

	@Override
	public long getAsLong() {
		return (long) Math.floor(value);
	}

	@Override
	public float getAsFloat() {
		return (float) value;
	}

	@Override
	public double getAsDouble() {
		return value;
	}

	@Override
	public byte getAsByte() {
		return (byte) getAsInt();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof DoubleTag tag && Double.doubleToLongBits(tag.value) == Double.doubleToLongBits(value);
	}

	@Override
	public int hashCode() {
		return Double.hashCode(value);
	}

	@Override
	public String toString() {
		return value + "d";
	}
}
