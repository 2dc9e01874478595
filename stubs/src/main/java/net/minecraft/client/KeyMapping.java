// Stand-in for the game's KeyMapping: a named key that the input system presses and releases.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class KeyMapping {
	private final String name;
	private final int key;
	private boolean down;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		// The category is dropped here; the game's KeyMapping keeps it.
		this.key = key;
	}

	public void m_7249_(boolean down) {
		this.down = down;
	}

	public String getName() {
		return name;
	}

	/** The bound key's name: the character for printable keys (GLFW codes 32 to 96 are ASCII). */
	public Component m_90863_() {
		return Component.m_237113_(key >= 32 && key <= 96 ? String.valueOf((char) key) : "Key " + key);
	}
}
