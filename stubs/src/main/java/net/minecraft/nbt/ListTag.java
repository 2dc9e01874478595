// Stand-in for the game's ListTag: an ordered list of tags, all of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ListTag implements Tag, Iterable<Tag> {
	private final List<Tag> tags = new ArrayList<>();

	public ListTag() {
	}

	/** Adds a tag; like the game, a list holds one type of tag only. */
	public boolean add(Tag tag) {
		Objects.requireNonNull(tag, "null tag in a ListTag");
		if (!tags.isEmpty() && tag.getId() != elementType()) {
			throw new UnsupportedOperationException(
					"Can't add a tag of type " + tag.getId() + " to a list of type " + elementType());
		}
		tags.add(tag);
		return true;
	}

	public Tag get(int index) {
		return tags.get(index);
	}

	public int size() {
		return tags.size();
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	/**
	 * getDouble and getFloat convert any numeric tag; the game's ListTag gives 0 unless the
	 * element is of the asked type.
	 */
	public double getDouble(int index) {
		return tagAt(index) instanceof NumericTag number ? number.getAsDouble() : 0.0;
	}

	public float getFloat(int index) {
		return tagAt(index) instanceof NumericTag number ? number.getAsFloat() : 0.0F;
	}

	public CompoundTag getCompound(int index) {
		return tagAt(index) instanceof CompoundTag compound ? compound : new CompoundTag();
	}

	/**
	 * A non-string element gives "" here; the game's ListTag returns that element's SNBT text
	 * instead.
	 */
	public String getString(int index) {
		return tagAt(index) instanceof StringTag string ? string.getAsString() : "";
	}

	private Tag tagAt(int index) {
		return index >= 0 && index < tags.size() ? tags.get(index) : null;
	}

	/** The id of the elements' type, 0 when the list is empty. */
	byte elementType() {
		return tags.isEmpty() ? 0 : tags.get(0).getId();
	}

	@Override
	public Iterator<Tag> iterator() {
		return Collections.unmodifiableList(tags).iterator();
	}

	@Override
	public byte getId() {
		return TAG_LIST;
	}

	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		for (Tag tag : tags) {
			copy.tags.add(tag.copy());
		}
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ListTag list && list.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("[");
		for (int i = 0; i < tags.size(); i++) {
			if (i > 0) {
				out.append(',');
			}
			out.append(tags.get(i));
		}
		return out.append(']').toString();
	}
}
