// Stand-in for the game's Window: the screen's width in GUI units.
package com.mojang.blaze3d.platform;

public class Window {
	private final int width;

	public Window(int width) {
		this.width = width;
	}

	public int m_85445_() {
		return width;
	}
}
