/*
 * Runs one step of a growling man's behaviour. While it is neither concealing nor counting down to
 * conceal, it walks toward any entity whose display name matches its walk target, and it gives
 * itself a short effect while a player is near. It also advances an idle timer that hands over to
 * the de-manifest countdown, keeps the face texture set and emits two particle puffs.
 */
package net.aldaro.growlingman.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.aldaro.growlingman.entity.GrowlingManEntity;

public class DarkAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both ConcealSelf and ConcealSelfTimer must be 0. Any entity that is not a growling man
		// reads 0 for both, so it also enters this branch.
		if (((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_ConcealSelf) : 0) == 0)
				&& ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_ConcealSelfTimer) : 0) == 0)) {
			if (!((entity instanceof GrowlingManEntity _datEntS ? _datEntS.m_20088_().m_135370_(GrowlingManEntity.DATA_WalkTarget) : "") + "").equals("")) {
				// The effect applied below is refreshed while a player is near, and while it is
				// active no new walk orders are issued.
				if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19597_) : false)) {
					{
						// Gathers every entity in a box reaching 160 blocks each way, sorted
						// nearest first. Each entity whose display name equals the walk target
						// gets a move order at speed 1, so when several match, the farthest is
						// ordered last.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(160), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator.m_5446_().getString())
									.equals((entity instanceof GrowlingManEntity _datEntS ? _datEntS.m_20088_().m_135370_(GrowlingManEntity.DATA_WalkTarget) : ""))) {
								if (entity instanceof Mob _entity)
									_entity.m_21573_().m_26519_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1);
							}
						}
					}
				}
			}
			// The box is 50 blocks wide and centred on the position, so a player within 25 blocks
			// on every axis counts. The 3-tick effect at amplifier 200 runs out soon after the
			// player leaves.
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 50, 50, 50), e -> true).isEmpty()) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 200, false, false));
			}
		}
		// Counts from 0 to 3600. On the call that reaches 3600, the check below fires at once,
		// resets the timer to 0 and starts the de-manifest countdown unless one is already
		// running.
		if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_AIIdleTimer) : 0) < 3600) {
			if (entity instanceof GrowlingManEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_AIIdleTimer, ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_AIIdleTimer) : 0) + 1));
		}
		if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_AIIdleTimer) : 0) >= 3600) {
			if (entity instanceof GrowlingManEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_AIIdleTimer, 0);
			if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) == 0) {
				if (entity instanceof GrowlingManEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_DeManifestTimer, 1);
			}
		}
		// The texture is written only when it differs from the face, so an unchanged texture is
		// not set again on every call.
		if (!((entity instanceof GrowlingManEntity _datEntGetMod ? _datEntGetMod.getTexture() : "null") + "").equals("growling_man_face")) {
			if (entity instanceof GrowlingManEntity _datEntMod)
				_datEntMod.setTexture("growling_man_face");
		}
		// The first puff sits 1.1 blocks behind the look direction on the horizontal plane; facing
		// +x, for example, puts it at x - 1.1. The second puff is centred on the position with a
		// tighter spread.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123765_, (x - (entity.m_20154_().f_82479_ * 1.1)), (y + 2), (z - (entity.m_20154_().f_82481_ * 1.1)), 15, 0.7, 1, 0.7, 0.0001);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123765_, x, (y + 2), z, 15, 0.4, 0.4, 0.4, 0.0001);
	}
}
