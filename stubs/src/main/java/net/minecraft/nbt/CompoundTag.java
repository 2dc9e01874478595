// Stand-in for the game's CompoundTag: a named map of tags, keys in insertion order.
package net.minecraft.nbt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

public final class CompoundTag implements Tag {
	private static final Pattern BARE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");

	/**
	 * Insertion order is kept here; the game's map is a HashMap with no set order.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public CompoundTag() {
	}

	// --- the game's members the mod calls, by their SRG names ---

	/** putString */
	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.valueOf(value));
	}

	/** putBoolean, stored as a byte */
	public void m_128379_(String key, boolean value) {
		tags.put(key, ByteTag.valueOf(value));
	}

	/** putInt */
	public void m_128405_(String key, int value) {
		tags.put(key, IntTag.valueOf(value));
	}

	/** putDouble */
	public void m_128347_(String key, double value) {
		tags.put(key, DoubleTag.valueOf(value));
	}

	/** put: returns the tag the key held before, or null */
	public Tag m_128365_(String key, Tag tag) {
		// Null throws NullPointerException here; the game throws IllegalArgumentException.
		Objects.requireNonNull(tag, "null tag in a CompoundTag");
		return tags.put(key, tag);
	}

	/** get: null when absent */
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	/** contains */
	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	/** getString: "" when absent or not a string */
	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag string ? string.getAsString() : "";
	}

	/** getBoolean: getByte != 0 */
	public boolean m_128471_(String key) {
		return getByte(key) != 0;
	}

	/** getInt */
	public int m_128451_(String key) {
		return tags.get(key) instanceof NumericTag number ? number.getAsInt() : 0;
	}

	/** getDouble */
	public double m_128459_(String key) {
		return tags.get(key) instanceof NumericTag number ? number.getAsDouble() : 0.0;
	}

	// --- plain-named members the host uses ---

	public void putFloat(String key, float value) {
		tags.put(key, FloatTag.valueOf(value));
	}

	public void putLong(String key, long value) {
		tags.put(key, LongTag.valueOf(value));
	}

	public float getFloat(String key) {
		return tags.get(key) instanceof NumericTag number ? number.getAsFloat() : 0.0F;
	}

	public long getLong(String key) {
		return tags.get(key) instanceof NumericTag number ? number.getAsLong() : 0L;
	}

	public byte getByte(String key) {
		return tags.get(key) instanceof NumericTag number ? number.getAsByte() : 0;
	}

	/** The compound under the key, or a new empty one (not stored) when absent or not a compound. */
	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
	}

	/** The list under the key, or a new empty one when absent or holding another type than elementType. */
	public ListTag getList(String key, int elementType) {
		if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.elementType() == elementType)) {
			return list;
		}
		return new ListTag();
	}

	public Set<String> getAllKeys() {
		return Collections.unmodifiableSet(tags.keySet());
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	/** Copies other's keys into this one, merging compounds found under the same key on both sides. */
	public CompoundTag merge(CompoundTag other) {
		for (Map.Entry<String, Tag> entry : other.tags.entrySet()) {
			Tag value = entry.getValue();
			if (value instanceof CompoundTag otherCompound && tags.get(entry.getKey()) instanceof CompoundTag mine) {
				mine.merge(otherCompound);
			} else {
				tags.put(entry.getKey(), value.copy());
			}
		}
		return this;
	}

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		for (Map.Entry<String, Tag> entry : tags.entrySet()) {
			copy.tags.put(entry.getKey(), entry.getValue().copy());
		}
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag compound && compound.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("{");
		for (Map.Entry<String, Tag> entry : tags.entrySet()) {
			if (out.length() > 1) {
				out.append(',');
			}
			String key = entry.getKey();
			out.append(BARE_KEY.matcher(key).matches() ? key : StringTag.quote(key));
			out.append(':').append(entry.getValue());
		}
		return out.append('}').toString();
	}
}
