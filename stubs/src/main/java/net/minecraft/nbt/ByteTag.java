// Stand-in for the game's ByteTag: one byte, also used for booleans.
package net.minecraft.nbt;

public final class ByteTag extends NumericTag {
	private static final ByteTag ZERO = new ByteTag((byte) 0);
	private static final ByteTag ONE = new ByteTag((byte) 1);

	private final byte value;

	private ByteTag(byte value) {
		this.value = value;
	}

	public static ByteTag valueOf(byte value) {
		return value == 0 ? ZERO : value == 1 ? ONE : new ByteTag(value);
	}

	public static ByteTag valueOf(boolean value) {
		return value ? ONE : ZERO;
	}

	@Override
	public byte getId() {
		return TAG_BYTE;
	}

	@Override
	public int getAsInt() {
		return value;
	}

	@Override
	public long getAsLong() {
		return value;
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
		return value;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ByteTag tag && tag.value == value;
	}

	@Override
	public int hashCode() {
		return value;
	}

	@Override
	public String toString() {
		return value + "b";
	}
}
