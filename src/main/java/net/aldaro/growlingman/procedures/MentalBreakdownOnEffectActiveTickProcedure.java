/*
 * Runs on each active tick of the MENTAL_BREAKDOWN effect. The entity's motion is damped by a
 * divisor chosen from the effect's m_19564_ value, and a ServerLevel spawns particles at the
 * entity. When world.m_5776_() is true, heartbeat and breakdown sounds are timed by
 * world.m_6106_().m_6793_() modulo 8, 20 and 21, with the choice set by whether m_19557_ is above
 * 100.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.aldaro.growlingman.init.GrowlingManModMobEffects;

public class MentalBreakdownOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The divisor is m_19564_ plus 1.5; only the first and third motion components are
		// divided, and the second is kept. Example: at 2 the divisor is 3.5, so 0.7 becomes 0.2.
		// An entity without the effect reads 0 and takes this first branch.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
				? _livEnt.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19564_()
				: 0) == 0) {
			// Each call divides again, so two calls at 1.5 leave 1/2.25 of the starting value.
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 1.5), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() / 1.5)));
		} else if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
				? _livEnt1.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19564_()
				: 0) == 1) {
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 2.5), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() / 2.5)));
		} else if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
				? _livEnt2.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19564_()
				: 0) == 2) {
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 3.5), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() / 3.5)));
		} else if (((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
				? _livEnt3.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19564_()
				: 0) == 3) {
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 4.5), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() / 4.5)));
		} else if (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
				? _livEnt4.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19564_()
				: 0) == 4) {
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 5.5), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() / 5.5)));
		} else if (((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
				? _livEnt5.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19564_()
				: 0) == 5) {
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 6.5), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() / 6.5)));
		} else if (((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
				? _livEnt6.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19564_()
				: 0) >= 6) {
			// Every value from 6 upward shares the divisor 7.5.
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 7.5), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() / 7.5)));
		}
		// The particles need a ServerLevel, while the sounds below need m_5776_ to be true.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123783_, x, y + 1, z, 2, 0.3, 0.4, 0.3, 0.1);
		if (world.m_5776_()) {
			// The fast heartbeat plays when m_6793_ modulo 8 is 1, as at 1, 9 or 17, and m_19557_
			// is above 100.
			if (((world.m_6106_().m_6793_()) % 8 == 1) && (((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
					? _livEnt7.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19557_()
					: 0) > 100)) {
				{
					Entity _ent = entity;
					if (world instanceof Level _level) {
						// _level is the same world that passed the m_5776_ check, so the m_7785_
						// branch is the one taken here and in the two blocks below.
						if (!_level.m_5776_()) {
							// The sound height is y plus three quarters of m_20206_; at 1.8 that
							// is y + 1.35.
							_level.m_5594_(null, BlockPos.m_274561_(x, y + _ent.m_20206_() - _ent.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.gm_heartbeat_fast")), SoundSource.PLAYERS, (float) 0.9, 1);
						} else {
							_level.m_7785_(x, y + _ent.m_20206_() - _ent.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.gm_heartbeat_fast")), SoundSource.PLAYERS, (float) 0.9, 1,
									false);
						}
					}
				}
			} else if (((world.m_6106_().m_6793_()) % 20 == 1) && (((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
					? _livEnt8.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19557_()
					: 0) <= 100)) {
				{
					// The slow heartbeat plays when the first test fails, m_6793_ modulo 20 is 1,
					// and m_19557_ is at most 100. The two heartbeats never share a call, since
					// their duration tests exclude each other.
					Entity _ent = entity;
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + _ent.m_20206_() - _ent.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.gm_heartbeat_slow")), SoundSource.PLAYERS, (float) 0.4, 1);
						} else {
							_level.m_7785_(x, y + _ent.m_20206_() - _ent.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.gm_heartbeat_slow")), SoundSource.PLAYERS, (float) 0.4, 1,
									false);
						}
					}
				}
			}
			// This is independent of the heartbeats. At m_6793_ 169, which is 1 modulo both 8 and
			// 21, a duration above 100 plays the fast heartbeat and the breakdown sound together.
			if (((world.m_6106_().m_6793_()) % 21 == 1) && (((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()))
					? _livEnt9.m_21124_(GrowlingManModMobEffects.MENTAL_BREAKDOWN.get()).m_19557_()
					: 0) > 100)) {
				{
					Entity _ent = entity;
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + _ent.m_20206_() - _ent.m_20206_() / 4, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.gm_mental_breakdown")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y + _ent.m_20206_() - _ent.m_20206_() / 4, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.player.gm_mental_breakdown")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
			}
		}
	}
}
