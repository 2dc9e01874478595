// Stand-in for the game's BlockState: a block in the world, with its occlusion, collision and tags.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public boolean m_60815_() {
		return block.properties().occludes;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return block.properties().tags.contains(tag.location());
	}

	public boolean isAir() {
		return block.properties().air;
	}

	public boolean hasCollision() {
		return block.properties().collides;
	}
}
