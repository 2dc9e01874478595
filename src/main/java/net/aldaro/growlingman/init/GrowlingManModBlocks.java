/*
 * Registers the mod's single block, built as a RegenBlockBlock under the id regen_block, through a
 * deferred register bound to the growling_man namespace.
 */
package net.aldaro.growlingman.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.aldaro.growlingman.block.RegenBlockBlock;

public class GrowlingManModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "growling_man");
    public static final RegistryObject<Block> REGEN_BLOCK = REGISTRY.register("regen_block", () -> new RegenBlockBlock());
}
