// Stand-in for the game's TagParser: reads SNBT text back into tags.
package net.minecraft.nbt;

import java.util.regex.Pattern;

public final class TagParser {
	private static final Pattern BYTE = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)b", Pattern.CASE_INSENSITIVE);
	private static final Pattern SHORT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)s", Pattern.CASE_INSENSITIVE);
	private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");
	private static final Pattern LONG = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)l", Pattern.CASE_INSENSITIVE);
	private static final String DECIMAL = "[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?";
	private static final String SPECIAL = "(?:NaN|[-+]?Infinity)";
	private static final Pattern FLOAT = Pattern.compile("(?i:" + DECIMAL + "f)|" + SPECIAL + "[fF]");
	private static final Pattern DOUBLE = Pattern.compile("(?i:" + DECIMAL + "d)|" + SPECIAL + "[dD]");
	private static final Pattern PLAIN_DOUBLE = Pattern.compile(
			"[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?|[-+]?[0-9]+e[-+]?[0-9]+", Pattern.CASE_INSENSITIVE);

	private final String text;
	private int pos;

	private TagParser(String text) {
		this.text = text;
	}

	/** Reads one SNBT compound; the whole text must be that compound, give or take whitespace. */
	public static CompoundTag parseTag(String text) {
		if (text == null) {
			throw new IllegalArgumentException("No SNBT text (null)");
		}
		TagParser parser = new TagParser(text);
		parser.skipWhitespace();
		CompoundTag tag = parser.readCompound();
		parser.skipWhitespace();
		if (parser.pos < text.length()) {
			throw parser.error("Unexpected trailing data");
		}
		return tag;
	}

	private Tag readValue() {
		skipWhitespace();
		if (pos >= text.length()) {
			throw error("Expected a value");
		}
		char c = text.charAt(pos);
		if (c == '{') {
			return readCompound();
		}
		if (c == '[') {
			// Typed arrays such as [I;1,2] fail here with Expected ']' after the bare word I; the
			// game's parser reads them as array tags.
			return readList();
		}
		if (c == '"' || c == '\'') {
			return StringTag.valueOf(readQuoted());
		}
		int start = pos;
		String word = readBareWord();
		if (word.isEmpty()) {
			throw error("Expected a value");
		}
		return typeBareWord(word, start);
	}

	private CompoundTag readCompound() {
		expect('{');
		CompoundTag compound = new CompoundTag();
		skipWhitespace();
		while (pos < text.length() && text.charAt(pos) != '}') {
			String key = readKey();
			skipWhitespace();
			expect(':');
			compound.m_128365_(key, readValue());
			if (!readSeparator())
				break;
		}
		expect('}');
		return compound;
	}

	private ListTag readList() {
		expect('[');
		ListTag list = new ListTag();
		skipWhitespace();
		while (pos < text.length() && text.charAt(pos) != ']') {
			int start = pos;
			Tag element = readValue();
			if (!list.isEmpty() && element.getId() != list.elementType()) {
				pos = start;
				throw error("Can't put a tag of type " + element.getId() + " in a list of type " + list.elementType());
			}
			list.add(element);
			if (!readSeparator())
				break;
		}
		expect(']');
		return list;
	}

	/** Reads a comma and the whitespace around it; false when the next character is not one. */
	private boolean readSeparator() {
		skipWhitespace();
		if (pos >= text.length() || text.charAt(pos) != ',')
			return false;
		pos++;
		skipWhitespace();
		return true;
	}

	private String readKey() {
		if (pos < text.length() && (text.charAt(pos) == '"' || text.charAt(pos) == '\'')) {
			return readQuoted();
		}
		String key = readBareWord();
		if (key.isEmpty()) {
			throw error("Expected a key");
		}
		return key;
	}

	private String readQuoted() {
		char quote = text.charAt(pos++);
		StringBuilder out = new StringBuilder();
		while (pos < text.length()) {
			char c = text.charAt(pos++);
			if (c == quote) {
				return out.toString();
			}
			if (c == '\\') {
				if (pos >= text.length()) {
					break;
				}
				char escaped = text.charAt(pos);
				// Either quote may be escaped inside either kind of string here; the game's reader
				// accepts only a backslash or the string's own quote after one.
				if (escaped != '\\' && escaped != '"' && escaped != '\'') {
					throw error("Invalid escape '\\" + escaped + "'");
				}
				pos++;
				out.append(escaped);
			} else {
				out.append(c);
			}
		}
		throw error("Unclosed quoted string");
	}

	private String readBareWord() {
		int start = pos;
		while (pos < text.length() && isBareChar(text.charAt(pos))) {
			pos++;
		}
		return text.substring(start, pos);
	}

	private Tag typeBareWord(String word, int start) {
		try {
			if (FLOAT.matcher(word).matches()) {
				return FloatTag.valueOf(Float.parseFloat(word.substring(0, word.length() - 1)));
			}
			if (BYTE.matcher(word).matches()) {
				return ByteTag.valueOf(Byte.parseByte(word.substring(0, word.length() - 1)));
			}
			if (LONG.matcher(word).matches()) {
				return LongTag.valueOf(Long.parseLong(word.substring(0, word.length() - 1)));
			}
			if (SHORT.matcher(word).matches()) {
				// An s suffix gives an IntTag here, where the game makes a ShortTag.
				return IntTag.valueOf(Short.parseShort(word.substring(0, word.length() - 1)));
			}
			if (INT.matcher(word).matches()) {
				return IntTag.valueOf(Integer.parseInt(word));
			}
			if (DOUBLE.matcher(word).matches()) {
				return DoubleTag.valueOf(Double.parseDouble(word.substring(0, word.length() - 1)));
			}
			if (PLAIN_DOUBLE.matcher(word).matches()) {
				return DoubleTag.valueOf(Double.parseDouble(word));
			}
		} catch (NumberFormatException outOfRange) {
			// like the game: a number too big for its type stays a string
		}
		if (word.equals("true")) {
			return ByteTag.valueOf(true);
		}
		if (word.equals("false")) {
			return ByteTag.valueOf(false);
		}
		return StringTag.valueOf(word);
	}

	private static boolean isBareChar(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z'
				|| c == '_' || c == '-' || c == '.' || c == '+';
	}

	private void skipWhitespace() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	private void expect(char c) {
		skipWhitespace();
		if (pos >= text.length() || text.charAt(pos) != c) {
			throw error("Expected '" + c + "'");
		}
		pos++;
	}

	/**
	 * Parse errors are IllegalArgumentExceptions here; the game's parser throws brigadier's
	 * CommandSyntaxException, with a similar position mark.
	 */
	private IllegalArgumentException error(String message) {
		int from = Math.max(0, pos - 20);
		int to = Math.min(text.length(), pos);
		String before = (from > 0 ? "..." : "") + text.substring(from, to);
		return new IllegalArgumentException(message + " at position " + pos + ": " + before + "<--[HERE]");
	}
}
