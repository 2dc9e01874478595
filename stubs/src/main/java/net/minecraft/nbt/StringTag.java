// Stand-in for the game's StringTag: one string, written as a double-quoted SNBT string.
package net.minecraft.nbt;

import java.util.Objects;

public final class StringTag implements Tag {
	private static final StringTag EMPTY = new StringTag("");

	private final String value;

	private StringTag(String value) {
		this.value = value;
	}

	public static StringTag valueOf(String value) {
		Objects.requireNonNull(value, "null string in a StringTag");
		return value.isEmpty() ? EMPTY : new StringTag(value);
	}

	public String getAsString() {
		return value;
	}

	@Override
	public byte getId() {
		return TAG_STRING;
	}

	@Override
	public StringTag copy() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof StringTag tag && tag.value.equals(value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return quote(value);
	}

	/** The text in double quotes, with {@code "} and {@code \} escaped by a backslash. */
	static String quote(String text) {
		StringBuilder out = new StringBuilder(text.length() + 2).append('"');
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '"' || c == '\\') {
				out.append('\\');
			}
			out.append(c);
		}
		return out.append('"').toString();
	}
}
