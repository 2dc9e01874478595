// Stand-in for the game's Font: text width, six GUI units a character.
package net.minecraft.client.gui;

public class Font {
	public int m_92895_(String text) {
		// The game's font measures each glyph instead of using a fixed width.
		return text.length() * 6;
	}
}
