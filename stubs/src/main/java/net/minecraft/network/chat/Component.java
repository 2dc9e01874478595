// Stand-in for the game's Component: chat text, literal or translated through the language files.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class Component {
	private final String key;
	private final Object[] args;
	private final boolean literal;

	private Component(String key, Object[] args, boolean literal) {
		this.key = key;
		this.args = args;
		this.literal = literal;
	}

	public static Component m_237113_(String text) {
		return new Component(text, new Object[0], true);
	}

	public static Component m_237115_(String key) {
		return new Component(key, new Object[0], false);
	}

	public static Component m_237110_(String key, Object... args) {
		return new Component(key, args, false);
	}

	public String getString() {
		if (literal)
			return key;
		Object[] texts = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			texts[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
		try {
			return String.format(Language.get(key), texts);
		} catch (java.util.IllegalFormatException e) {
			return Language.get(key);
		}
	}

	/**
	 * Returns plain text; the game's Component toString gives a debug form of contents and style
	 * instead.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
