// Stand-in for the game's Blocks: the vanilla blocks the host's world and console use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block AIR = new Block(Properties.m_284310_().air());
	public static final Block STONE = new Block(Properties.m_284310_());
	public static final Block f_49990_ = new Block(Properties.m_284310_().noCollission());
	public static final Block OAK_LEAVES = new Block(Properties.m_284310_().noOcclusion().tag("minecraft:leaves"));
	public static final Block OAK_DOOR = new Block(Properties.m_284310_().noOcclusion());
}
