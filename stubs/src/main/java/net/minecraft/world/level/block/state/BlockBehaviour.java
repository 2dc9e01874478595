// Stand-in for the game's BlockBehaviour: the properties a block is made with.
package net.minecraft.world.level.block.state;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class BlockBehaviour {
	public static class Properties {
		public boolean occludes = true;
		public boolean collides = true;
		public boolean air = false;
		public final Set<ResourceLocation> tags = new HashSet<>();

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties noOcclusion() {
			this.occludes = false;
			return this;
		}

		public Properties noCollission() {
			this.collides = false;
			this.occludes = false;
			return this;
		}

		public Properties air() {
			this.air = true;
			return noCollission();
		}

		/**
		 * The game's Properties has no such method; its block tags come from data packs.
		 */
		public Properties tag(String id) {
			this.tags.add(new ResourceLocation(id));
			return this;
		}
	}
}
