/*
 * Steers a growling man toward a hiding spot shielded from the side its entity data marks as the
 * player's, or starts its de-manifest countdown when no spot exists. The side flags are tested in
 * the order east, west, south, north, and only the first one set picks a branch. The four branches
 * differ only in which neighbouring column must occlude. Each branch scans a 64 by 64 area around
 * the given position at two heights, sends the mob's navigation to matching cells and clears its
 * conceal flags. The de-manifest timer it sets to 1 is what DeManifestEventProcedure then counts
 * up to removal.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.aldaro.growlingman.entity.GrowlingManEntity;

public class ConcealBehindBlocksProcedure {
	/**
	 * An entity other than a growling man fails all four side tests, so the call does nothing for
	 * it. x, y and z are used as the search centre; the entity's own position is not read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x_diff = 0;
		double y_diff = 0;
		double z_diff = 0;
		// Records whether any cell in the scan matched; only a scan with no match starts the
		// de-manifest timer.
		boolean foundHidingSpot = false;
		// Looks for a free two-block-high spot with occluding blocks between it and the player's side
		if ((entity instanceof GrowlingManEntity _datEntBool68 && _datEntBool68.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayerEast)) == true) {
			foundHidingSpot = false;
			// x_diff and z_diff run from -32 to 31 and y_diff from 0 to 1, so up to 8192 cells are
			// tested. For an entity at (100, 64, 200) the first cell is (68, 64, 168) and the last
			// is (131, 65, 231).
			x_diff = -32;
			for (int index0 = 0; index0 < 64; index0++) {
				y_diff = 0;
				for (int index1 = 0; index1 < 2; index1++) {
					z_diff = -32;
					for (int index2 = 0; index2 < 64; index2++) {
						// The cell and the block above it must be empty so a two-high body fits,
						// and both blocks one step toward +x (east) must be able to occlude. The
						// && chain skips the remaining block lookups as soon as one test fails.
						if (world.m_8055_(BlockPos.m_274561_(x + x_diff + 1, y + y_diff, z + z_diff)).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(x + x_diff + 1, y + y_diff + 1, z + z_diff)).m_60815_()
								&& world.m_46859_(BlockPos.m_274561_(x + x_diff, y + y_diff, z + z_diff))
								&& world.m_46859_(BlockPos.m_274561_(x + x_diff, y + y_diff + 1, z + z_diff))) {
							// The mob's navigation is sent to the matched cell at speed 2.
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_(x + x_diff, y + y_diff, z + z_diff, 2);
							// Setting ConcealSelf to 0 matters because DarkAIProcedure runs its
							// walking and presence logic only while ConcealSelf and
							// ConcealSelfTimer are both 0.
							if (entity instanceof GrowlingManEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_ConcealSelf, 0);
							if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_LookedAtEventRandomizer) : 0) != 0) {
								if (entity instanceof GrowlingManEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_LookedAtEventRandomizer, 0);
							}
							foundHidingSpot = true;
							// The break leaves only the z row; the y and x loops go on, so each
							// later (x, y) pair with a match sends a new move order, and the last
							// one sent stands.
							break;
						}
						z_diff += 1;
					}
					y_diff += 1;
				}
				x_diff += 1;
			}
			// Runs only when all 8192 cells failed. The timer is set only from 0, so a countdown
			// that is already running is not restarted.
			if (!foundHidingSpot) {
				if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) == 0) {
					if (entity instanceof GrowlingManEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_DeManifestTimer, 1);
				}
			}
		} else if ((entity instanceof GrowlingManEntity _datEntBool289 && _datEntBool289.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayerWest)) == true) {
			// Same scan as the east branch, but the occluding column is one step toward -x (west).
			foundHidingSpot = false;
			x_diff = -32;
			for (int index3 = 0; index3 < 64; index3++) {
				y_diff = 0;
				for (int index4 = 0; index4 < 2; index4++) {
					z_diff = -32;
					for (int index5 = 0; index5 < 64; index5++) {
						if (world.m_8055_(BlockPos.m_274561_(x + x_diff - 1, y + y_diff, z + z_diff)).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(x + x_diff - 1, y + y_diff + 1, z + z_diff)).m_60815_()
								&& world.m_46859_(BlockPos.m_274561_(x + x_diff, y + y_diff, z + z_diff))
								&& world.m_46859_(BlockPos.m_274561_(x + x_diff, y + y_diff + 1, z + z_diff))) {
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_(x + x_diff, y + y_diff, z + z_diff, 2);
							if (entity instanceof GrowlingManEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_ConcealSelf, 0);
							if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_LookedAtEventRandomizer) : 0) != 0) {
								if (entity instanceof GrowlingManEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_LookedAtEventRandomizer, 0);
							}
							foundHidingSpot = true;
							break;
						}
						z_diff += 1;
					}
					y_diff += 1;
				}
				x_diff += 1;
			}
			if (!foundHidingSpot) {
				if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) == 0) {
					if (entity instanceof GrowlingManEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_DeManifestTimer, 1);
				}
			}
		} else if ((entity instanceof GrowlingManEntity _datEntBool509 && _datEntBool509.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayerSouth)) == true) {
			// Same scan, with the occluding column one step toward +z (south).
			foundHidingSpot = false;
			x_diff = -32;
			for (int index6 = 0; index6 < 64; index6++) {
				y_diff = 0;
				for (int index7 = 0; index7 < 2; index7++) {
					z_diff = -32;
					for (int index8 = 0; index8 < 64; index8++) {
						if (world.m_8055_(BlockPos.m_274561_(x + x_diff, y + y_diff, z + z_diff + 1)).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(x + x_diff, y + y_diff + 1, z + z_diff + 1)).m_60815_()
								&& world.m_46859_(BlockPos.m_274561_(x + x_diff, y + y_diff, z + z_diff))
								&& world.m_46859_(BlockPos.m_274561_(x + x_diff, y + y_diff + 1, z + z_diff))) {
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_(x + x_diff, y + y_diff, z + z_diff, 2);
							if (entity instanceof GrowlingManEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_ConcealSelf, 0);
							if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_LookedAtEventRandomizer) : 0) != 0) {
								if (entity instanceof GrowlingManEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_LookedAtEventRandomizer, 0);
							}
							foundHidingSpot = true;
							break;
						}
						z_diff += 1;
					}
					y_diff += 1;
				}
				x_diff += 1;
			}
			if (!foundHidingSpot) {
				if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) == 0) {
					if (entity instanceof GrowlingManEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_DeManifestTimer, 1);
				}
			}
		} else if ((entity instanceof GrowlingManEntity _datEntBool749 && _datEntBool749.m_20088_().m_135370_(GrowlingManEntity.DATA_PlayerNorth)) == true) {
			// Same scan, with the occluding column one step toward -z (north).
			foundHidingSpot = false;
			x_diff = -32;
			for (int index9 = 0; index9 < 64; index9++) {
				y_diff = 0;
				for (int index10 = 0; index10 < 2; index10++) {
					z_diff = -32;
					for (int index11 = 0; index11 < 64; index11++) {
						if (world.m_8055_(BlockPos.m_274561_(x + x_diff, y + y_diff, z + z_diff - 1)).m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(x + x_diff, y + y_diff + 1, z + z_diff - 1)).m_60815_()
								&& world.m_46859_(BlockPos.m_274561_(x + x_diff, y + y_diff, z + z_diff))
								&& world.m_46859_(BlockPos.m_274561_(x + x_diff, y + y_diff + 1, z + z_diff))) {
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_(x + x_diff, y + y_diff, z + z_diff, 2);
							if (entity instanceof GrowlingManEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_ConcealSelf, 0);
							if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_LookedAtEventRandomizer) : 0) != 0) {
								if (entity instanceof GrowlingManEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_LookedAtEventRandomizer, 0);
							}
							foundHidingSpot = true;
							break;
						}
						z_diff += 1;
					}
					y_diff += 1;
				}
				x_diff += 1;
			}
			if (!foundHidingSpot) {
				if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) == 0) {
					if (entity instanceof GrowlingManEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_DeManifestTimer, 1);
				}
			}
		}
	}
}
