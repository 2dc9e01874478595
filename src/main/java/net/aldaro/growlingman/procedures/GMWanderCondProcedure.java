/*
 * True when DATA_WalkTarget is empty and DATA_Chasing is not true. A non-null entity that is not a
 * GrowlingManEntity uses the fallbacks "" and false, and so also returns true; a null entity
 * returns false.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.world.entity.Entity;
import net.aldaro.growlingman.entity.GrowlingManEntity;

public class GMWanderCondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof GrowlingManEntity _datEntS ? _datEntS.m_20088_().m_135370_(GrowlingManEntity.DATA_WalkTarget)
				: ""))
						.equals("")
						&& !((entity instanceof GrowlingManEntity _datEntG
								? _datEntG.m_20088_().m_135370_(GrowlingManEntity.DATA_Chasing)
								: false) == true)) == true;
	}
}
