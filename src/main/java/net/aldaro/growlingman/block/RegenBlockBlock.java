package net.aldaro.growlingman.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A plain block with default properties.
 */
public class RegenBlockBlock extends Block {
	/**
	 * There are no state, shape or behaviour overrides; everything comes from the properties
	 * below.
	 */
	public RegenBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
