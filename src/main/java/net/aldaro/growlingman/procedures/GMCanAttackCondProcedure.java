/*
 * Decides whether the entity may attack. It must be a GrowlingManEntity whose DATA_Chasing value
 * is true and whose DATA_AI value is neither 17 nor 18.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.entity.GrowlingManEntity;

public class GMCanAttackCondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any entity that is not a GrowlingManEntity fails the first instanceof, so the 0
		// fallbacks further on never decide the result.
		return entity instanceof GrowlingManEntity _datEntSetL
				&& _datEntSetL.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing) == true
				&& (entity instanceof GrowlingManEntity _datEntI
						? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_AI)
						: 0) != 17
				&& (entity instanceof GrowlingManEntity _datEntI2
						? _datEntI2.m_20088_().m_135370_(GrowlingManEntity.DATA_AI)
						: 0) != 18;
	}
}
