package net.aldaro.growlingman;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * Render types of the creature's renderer.
 */
public class CustomRenderTypes {
	// Translucent, since the texture layer is drawn with an alpha.
	public static RenderType growlingEntity(ResourceLocation texture) {
		// Whatever texture the caller passes is used as given; nothing here checks that the file
		// exists.
		return RenderType.m_110473_(texture);
	}
}
