/*
 * Picks a bounding-box scale of 0.55 or 1 from the blocks around x, y, z. Four near-identical
 * tests examine the neighbouring column at x+1, x-1, z+1 and z-1, each paired with the entity's
 * own column. If any test passes while DATA_HorizontalClimbing is not true, the result is 0.55.
 * Otherwise the result is 1, unless a Blocks.f_49990_ block is at y or y-1 or entity.m_6069_ is
 * true, which also gives 0.55. Every test is built from block states read through world.m_8055_,
 * their m_60815_ result, and membership in the minecraft:leaves tag.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.aldaro.growlingman.entity.GrowlingManEntity;

public class GrowlingManBoundingBoxScaleProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity gives 0, a value outside the two scales returned below.
		if (entity == null)
			return 0;
		// Any one of three alternatives passes this test. (a) At x+1, rows y and y+1 fail m_60815_
		// while row y+2 passes it or is in the leaves tag. (b) The same pattern holds in the
		// entity's own column. (c) At x+1, rows y+1 and y+2 fail m_60815_ while rows y and y+3
		// both pass it, or are both leaves. The whole group also needs DATA_HorizontalClimbing to
		// be false; an entity that is not a GrowlingManEntity counts as false there. For example,
		// if x+1 fails m_60815_ at y and y+1 but passes at y+2, alternative (a) holds and the
		// method returns 0.55.
		if ((((((world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z))).m_60815_()) == false)
				&& (((world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z))).m_60815_()) == false)
				&& (((world.m_8055_(BlockPos.m_274561_(x + 1, y + 2, z))).m_60815_()) == true
						|| (world.m_8055_(BlockPos.m_274561_(x + 1, y + 2, z)))
								.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))))
				|| (((world.m_8055_(BlockPos.m_274561_(x, y + 0, z))).m_60815_()) == false)
						&& (((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60815_()) == false)
						&& (((world.m_8055_(BlockPos.m_274561_(x, y + 2, z))).m_60815_()) == true
								|| (world.m_8055_(BlockPos.m_274561_(x, y + 2, z)))
										.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
				|| (((world.m_8055_(BlockPos.m_274561_(x + 1, y + 2, z))).m_60815_()) == false)
						&& (((world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z))).m_60815_()) == false)
						&& (((((world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z))).m_60815_()) == true)
								&& ((world.m_8055_(BlockPos.m_274561_(x + 1, y + 3, z))).m_60815_()) == true)
								|| (((world.m_8055_(BlockPos.m_274561_(x + 1, y + 0, z)))
										.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
										&& ((world.m_8055_(BlockPos.m_274561_(x + 1, y + 3, z)))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))))) == true
				&& !(entity instanceof GrowlingManEntity _datEntZ3
						&& _datEntZ3.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing))) {
			// Alternative (b) is repeated word for word in all four tests. It can therefore only
			// decide the result here, because any later test is reached only after it has already
			// failed.
			return 0.55;
		} else if ((((((world.m_8055_(BlockPos.m_274561_(x - 1, y + 0, z))).m_60815_()) == false)
				&& (((world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z))).m_60815_()) == false)
				&& (((world.m_8055_(BlockPos.m_274561_(x - 1, y + 2, z))).m_60815_()) == true
						|| (world.m_8055_(BlockPos.m_274561_(x - 1, y + 2, z)))
								.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))))
				|| (((world.m_8055_(BlockPos.m_274561_(x, y + 0, z))).m_60815_()) == false)
						&& (((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60815_()) == false)
						&& (((world.m_8055_(BlockPos.m_274561_(x, y + 2, z))).m_60815_()) == true
								|| (world.m_8055_(BlockPos.m_274561_(x, y + 2, z)))
										.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
				|| (((world.m_8055_(BlockPos.m_274561_(x - 1, y + 2, z))).m_60815_()) == false)
						&& (((world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z))).m_60815_()) == false)
						&& (((((world.m_8055_(BlockPos.m_274561_(x - 1, y + 0, z))).m_60815_()) == true)
								&& ((world.m_8055_(BlockPos.m_274561_(x - 1, y + 3, z))).m_60815_()) == true)
								|| (((world.m_8055_(BlockPos.m_274561_(x - 1, y + 0, z)))
										.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
										&& ((world.m_8055_(BlockPos.m_274561_(x - 1, y + 3, z)))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))))) == true
				&& !(entity instanceof GrowlingManEntity _datEntZ5
						&& _datEntZ5.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing))) {
			// Reached through the x-1 column, with the same alternatives and the same
			// DATA_HorizontalClimbing condition, x-1 taking the place of x+1.
			return 0.55;
		} else if ((((((world.m_8055_(BlockPos.m_274561_(x, y + 0, z + 1))).m_60815_()) == false)
				&& (((world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1))).m_60815_()) == false)
				&& (((world.m_8055_(BlockPos.m_274561_(x, y + 2, z + 1))).m_60815_()) == true
						|| (world.m_8055_(BlockPos.m_274561_(x, y + 2, z + 1)))
								.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))))
				|| (((world.m_8055_(BlockPos.m_274561_(x, y + 0, z))).m_60815_()) == false)
						&& (((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60815_()) == false)
						&& (((world.m_8055_(BlockPos.m_274561_(x, y + 2, z))).m_60815_()) == true
								|| (world.m_8055_(BlockPos.m_274561_(x, y + 2, z)))
										.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
				|| (((world.m_8055_(BlockPos.m_274561_(x, y + 2, z + 1))).m_60815_()) == false)
						&& (((world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1))).m_60815_()) == false)
						&& (((((world.m_8055_(BlockPos.m_274561_(x, y + 0, z + 1))).m_60815_()) == true)
								&& ((world.m_8055_(BlockPos.m_274561_(x, y + 3, z + 1))).m_60815_()) == true)
								|| (((world.m_8055_(BlockPos.m_274561_(x, y + 0, z + 1)))
										.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
										&& ((world.m_8055_(BlockPos.m_274561_(x, y + 3, z + 1)))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))))) == true
				&& !(entity instanceof GrowlingManEntity _datEntZ7
						&& _datEntZ7.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing))) {
			// Reached through the z+1 column: the same pattern shifted to z+1 with x unchanged.
			return 0.55;
		} else if ((((((world.m_8055_(BlockPos.m_274561_(x, y + 0, z - 1))).m_60815_()) == false)
				&& (((world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))).m_60815_()) == false)
				&& (((world.m_8055_(BlockPos.m_274561_(x, y + 2, z - 1))).m_60815_()) == true
						|| (world.m_8055_(BlockPos.m_274561_(x, y + 2, z - 1)))
								.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))))
				|| (((world.m_8055_(BlockPos.m_274561_(x, y + 0, z))).m_60815_()) == false)
						&& (((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60815_()) == false)
						&& (((world.m_8055_(BlockPos.m_274561_(x, y + 2, z))).m_60815_()) == true
								|| (world.m_8055_(BlockPos.m_274561_(x, y + 2, z)))
										.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
				|| (((world.m_8055_(BlockPos.m_274561_(x, y + 2, z - 1))).m_60815_()) == false)
						&& (((world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1))).m_60815_()) == false)
						&& (((((world.m_8055_(BlockPos.m_274561_(x, y + 0, z - 1))).m_60815_()) == true)
								&& ((world.m_8055_(BlockPos.m_274561_(x, y + 3, z - 1))).m_60815_()) == true)
								|| (((world.m_8055_(BlockPos.m_274561_(x, y + 0, z - 1)))
										.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))
										&& ((world.m_8055_(BlockPos.m_274561_(x, y + 3, z - 1)))
												.m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves"))))))) == true
				&& !(entity instanceof GrowlingManEntity _datEntZ9
						&& _datEntZ9.m_20088_().m_135370_(GrowlingManEntity.DATA_HorizontalClimbing))) {
			// Reached through the z-1 column. After this branch only the Blocks.f_49990_ and
			// m_6069_ checks remain.
			return 0.55;
		} else if ((((((Blocks.f_49990_) == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()
				|| (Blocks.f_49990_) == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()
						|| (Blocks.f_49990_) == world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_()
						|| (Blocks.f_49990_) == world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_()
						|| entity.m_6069_())) != true))) {
			// The full scale of 1 applies only when neither y nor y-1 holds Blocks.f_49990_ and
			// m_6069_ is false. While DATA_HorizontalClimbing is true, all four neighbour tests
			// are skipped, so the result depends on this check alone.
			return 1;
		}
		// Reached when Blocks.f_49990_ is at y or y-1, or when m_6069_ is true, so those cases
		// keep the reduced scale of 0.55.
		return 0.55;
	}
}
