/*
 * True when the world is a ServerLevel whose m_8843_ accepts the block at x, y, z and the entity's
 * DATA_AI value is none of 11, 17 or 18. A null entity or a non-server world gives false.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.aldaro.growlingman.entity.GrowlingManEntity;

public class GrowlingManAttackRaidProcProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// An entity that is not a GrowlingManEntity reads DATA_AI as 0, passes all three
		// exclusions, and so depends on m_8843_ alone.
		return ((world instanceof ServerLevel _raidS6 && _raidS6.m_8843_(BlockPos.m_274561_(x, y, z))) == true
				&& !((entity instanceof GrowlingManEntity _datEntI5 ? _datEntI5.m_20088_().m_135370_(GrowlingManEntity.DATA_AI) : 0) == 11)
				&& !((entity instanceof GrowlingManEntity _datEntI7 ? _datEntI7.m_20088_().m_135370_(GrowlingManEntity.DATA_AI) : 0) == 17)
				&& !((entity instanceof GrowlingManEntity _datEntI9 ? _datEntI9.m_20088_().m_135370_(GrowlingManEntity.DATA_AI) : 0) == 18)) == true;
	}
}
