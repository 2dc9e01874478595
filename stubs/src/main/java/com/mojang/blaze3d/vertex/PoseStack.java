// Stand-in for the game's PoseStack: a stack of transforms; here only its scale is kept.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Float> scales = new ArrayDeque<>();
	private float scale = 1;

	public void m_85836_() {
		scales.push(scale);
	}

	public void m_85841_(float x, float y, float z) {
		// Only x is used here; the game's PoseStack scales all three axes.
		scale *= x;
	}

	public void m_85849_() {
		scale = scales.pop();
	}

	public float scale() {
		return scale;
	}
}
