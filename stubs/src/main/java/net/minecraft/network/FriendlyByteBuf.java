// Stand-in for the game's FriendlyByteBuf: a growable in-memory byte buffer with a read cursor.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;

public class FriendlyByteBuf {
	private byte[] bytes = new byte[64];
	private int writeIndex;
	private int readIndex;

	public FriendlyByteBuf() {
	}

	public FriendlyByteBuf writeInt(int value) {
		ensureRoom(4);
		for (int shift = 24; shift >= 0; shift -= 8) {
			bytes[writeIndex++] = (byte) (value >>> shift);
		}
		return this;
	}

	public int readInt() {
		checkReadable(4);
		int value = 0;
		for (int i = 0; i < 4; i++) {
			value = value << 8 | bytes[readIndex++] & 0xFF;
		}
		return value;
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		ensureRoom(1);
		bytes[writeIndex++] = (byte) (value ? 1 : 0);
		return this;
	}

	public boolean readBoolean() {
		checkReadable(1);
		return bytes[readIndex++] != 0;
	}

	/** Writes the string as its UTF-8 byte count followed by the bytes. */
	public FriendlyByteBuf writeUtf(String value) {
		byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
		// A fixed 4-byte length, where the game writes a VarInt and caps the string at 32767.
		writeInt(utf8.length);
		ensureRoom(utf8.length);
		System.arraycopy(utf8, 0, bytes, writeIndex, utf8.length);
		writeIndex += utf8.length;
		return this;
	}

	public String readUtf() {
		int start = readIndex;
		int length = readInt();
		if (length < 0 || length > writeIndex - readIndex) {
			readIndex = start;
			throw new IndexOutOfBoundsException("String of " + length + " bytes at index " + start
					+ " runs past the end of the buffer (" + writeIndex + " bytes)");
		}
		String value = new String(bytes, readIndex, length, StandardCharsets.UTF_8);
		readIndex += length;
		return value;
	}

	/** writeNbt: a presence flag, then the tag as SNBT text; a null tag writes only the flag. */
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		writeBoolean(tag != null);
		if (tag != null) {
			// The game writes binary NBT here, not SNBT text.
			writeUtf(tag.toString());
		}
		return this;
	}

	/** readNbt: the tag written by m_130079_, or null. */
	@Nullable
	public CompoundTag m_130260_() {
		return readBoolean() ? TagParser.parseTag(readUtf()) : null;
	}

	private void ensureRoom(int count) {
		if (writeIndex + count > bytes.length) {
			bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, writeIndex + count));
		}
	}

	private void checkReadable(int count) {
		if (count > writeIndex - readIndex) {
			throw new IndexOutOfBoundsException("Reading " + count + " bytes at index " + readIndex
					+ " runs past the end of the buffer (" + writeIndex + " bytes)");
		}
	}
}
