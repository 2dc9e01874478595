// Stand-in for the game's MultiBufferSource: hands out vertex buffers by render type; the host's one records what is asked of it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	/** A line of what the render did, for the console's render report. */
	default void note(String line) {
	}
}
