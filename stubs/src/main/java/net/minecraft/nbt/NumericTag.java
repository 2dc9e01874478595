// Stand-in for the game's NumericTag: a tag holding one number, written with its type's SNBT suffix.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	private final Number value;
	private final String suffix;

	protected NumericTag(Number value, String suffix) {
		this.value = value;
		this.suffix = suffix;
	}

	/** Floating values round down, as the game reads them. */
	public long getAsLong() {
		return value instanceof Double || value instanceof Float ? (long) Math.floor(value.doubleValue()) : value.longValue();
	}

	public int getAsInt() {
		return (int) getAsLong();
	}

	public byte getAsByte() {
		return (byte) getAsLong();
	}

	public float getAsFloat() {
		return value.floatValue();
	}

	public double getAsDouble() {
		return value.doubleValue();
	}

	@Override
	public NumericTag copy() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass() && ((NumericTag) other).value.equals(value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value + suffix;
	}
}
