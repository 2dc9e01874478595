// Stand-in for the game's NumericTag: a tag holding one number.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public abstract int getAsInt();

	public abstract long getAsLong();

	public abstract float getAsFloat();

	public abstract double getAsDouble();

	public abstract byte getAsByte();

	@Override
	public NumericTag copy() {
		return this;
	}
}
