package net.aldaro.growlingman.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.aldaro.growlingman.entity.GrowlingManEntity;

/**
 * The creature's behaviour each tick: the manifest and de-manifest sequences (each guards its own
 * timer), climbing, crouching and the pillar knock, then the behaviour of its AI state, and hiding
 * while DATA_ConcealSelf is set.
 */
public class GrowlingManTickHandlerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These five run every tick, before the AI dispatch, whatever the AI state is.
		ManifestEventProcedure.execute(world, x, y, z, entity);
		DeManifestEventProcedure.execute(world, x, y, z, entity);
		GMClimbingProcedure.execute(world, x, y, z, entity);
		GMSneakProcedure.execute(world, x, y, z, entity);
		KnockPlayerOffPillaringProcedure.execute(world, x, y, z, entity);
		// States 17 and 18 hold the creature still near players instead of attacking.
		int ai = entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_AI) : 0;
		// An entity that is not a GrowlingManEntity reads as state 0 and runs AI0Procedure. States
		// 2 to 16 and above 18 run no AI procedure.
		if (ai == 0) {
			AI0Procedure.execute(entity);
		} else if (ai == 1) {
			AI1Procedure.execute(world, x, y, z, entity);
		} else if (ai == 17 || ai == 18) {
			DarkAIProcedure.execute(world, x, y, z, entity);
		}
		// Concealment runs after the AI step and regardless of the AI state.
		if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_ConcealSelf) : 0) != 0) {
			ConcealBehindBlocksProcedure.execute(world, x, y, z, entity);
		}
	}
}
