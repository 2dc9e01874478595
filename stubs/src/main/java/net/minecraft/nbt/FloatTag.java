// Stand-in for the game's FloatTag: one float.
package net.minecraft.nbt;

public final class FloatTag extends NumericTag {
	private final float value;

	private FloatTag(float value) {
		this.value = value;
	}

	public static FloatTag valueOf(float value) {
		return new FloatTag(value);
	}

	@Override
	public byte getId() {
		return TAG_FLOAT;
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
		return value;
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
		return other instanceof FloatTag tag && Float.floatToIntBits(tag.value) == Float.floatToIntBits(value);
	}

	@Override
	public int hashCode() {
		return Float.hashCode(value);
	}

	@Override
	public String toString() {
		return value + "f";
	}
}
