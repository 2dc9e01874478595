/*
 * Runs a GrowlingManEntity's manifest sequence, one step per call, while DATA_ManifestTimer is
 * below 38, and only where world.m_5776_() is false. Each step raises DATA_Transparency, renews a
 * short hidden effect, spawns particles, and then bumps the timer. The sound plays once, on the
 * step where the timer reads 1.
 */
package net.aldaro.growlingman.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.aldaro.growlingman.entity.GrowlingManEntity;

public class ManifestEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// For an entity that is not a GrowlingManEntity, the reads give 0 and nothing is
			// stored, so the effect and particles repeat on every call.
			if (((entity instanceof GrowlingManEntity) ? entity.m_20088_().m_135370_(GrowlingManEntity.DATA_ManifestTimer) : 0) < 38) {
				// Transparency rises by 10 per tick up to 360. The timer allows 38 steps, so from 0
				// it stops at 360 after 36 of them.
				if (((entity instanceof GrowlingManEntity) ? entity.m_20088_().m_135370_(GrowlingManEntity.DATA_Transparency) : 0) < 360) {
					if (entity instanceof GrowlingManEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_Transparency,
								(((entity instanceof GrowlingManEntity) ? entity.m_20088_().m_135370_(GrowlingManEntity.DATA_Transparency) : 0) + 10));
				}
				// The timer is 0 on the first step and 1 on the second, so the sound plays on the
				// second call.
				if (((entity instanceof GrowlingManEntity) ? entity.m_20088_().m_135370_(GrowlingManEntity.DATA_ManifestTimer) : 0) == 1) {
					if (!world.m_5776_() && world instanceof Level _level) {
						// Inside this block, which runs only when m_5776_ is false, the m_5594_
						// branch is the one taken.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + 1.5, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.growling_man.manifest")), SoundSource.HOSTILE, 2, 1);
						} else {
							_level.m_7785_(x, y + 1.5, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.growling_man.manifest")), SoundSource.HOSTILE, 2, 1,
									false);
						}
					}
				}
				// The outer check keeps the timer below 38, so this test holds on every step.
				if (((entity instanceof GrowlingManEntity) ? entity.m_20088_().m_135370_(GrowlingManEntity.DATA_ManifestTimer) : 0) < 360) {
					// Duration 3 and amplifier 200, with ambient and visible false; each step
					// renews it, so it lapses 3 ticks after the final step.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 200, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123765_, x, y + 2, z, 10, 0.7, 1, 0.7, 0.01);
				}
				// The timer is incremented last so that every check above sees the step's starting
				// value.
				if (entity instanceof GrowlingManEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_ManifestTimer,
							(((entity instanceof GrowlingManEntity) ? entity.m_20088_().m_135370_(GrowlingManEntity.DATA_ManifestTimer) : 0) + 1));
			}
		}
	}
}
