// Stand-in for the game's GuiGraphics: records each string drawn, with its place and colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
	public record DrawnString(String text, int x, int y, int colour, float scale) {
	}

	private final PoseStack pose = new PoseStack();
	private final List<DrawnString> drawn = new ArrayList<>();

	/**
	 * The shadow flag is ignored here; the game draws a drop shadow when it is true.
	 */
	public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
		drawn.add(new DrawnString(text, x, y, colour, pose.scale()));
		return x + font.m_92895_(text);
	}

	public PoseStack m_280168_() {
		return pose;
	}

	public List<DrawnString> getDrawn() {
		return drawn;
	}
}
