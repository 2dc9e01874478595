/*
 * Drives the timed removal of a growling man on the server. Once DeManifestTimer has been set to 1
 * elsewhere, each call advances it by one and plays effects at set values, and when it reaches 38
 * the entity is discarded. A timer of 0 means there is no countdown, and nothing happens. During
 * the countdown, Transparency is also lowered toward 0.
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
import net.aldaro.growlingman.entity.GrowlingManEntity;

public class DeManifestEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() == false) {
			// Each event checks the value before this call's increment, so events fire at timer
			// values 2, 5, 8 and 9 through 37.
			if (((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) > 0)
					&& ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) < 38)) {
				// At 8, the manifest sound plays at volume 2 from 1.5 blocks above the position.
				if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) == 8) {
					if (world.m_5776_() == false && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y + 1.5, z),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.growling_man.manifest"))),
									SoundSource.HOSTILE, 2, 1);
						} else {
							_level.m_7785_(x, y + 1.5, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("growling_man:entity.growling_man.manifest"))),
									SoundSource.HOSTILE, 2, 1, false);
						}
					}
				}
				if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) > 8) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123765_, x, (y + 2), z, 10, 0.7, 1, 0.7, 0.01);
				}
				// At 2, the same effect DarkAIProcedure uses, at amplifier 200, is applied for 60
				// ticks; while it lasts, DarkAIProcedure issues no walk orders.
				if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) == 2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 200, false, false));
				}
				// At 5, the cave ambience plays at volume 6, but only when DeManifestType is 1.
				if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) == 5) {
					if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestType) : 0) == 1) {
						if (world.m_5776_() == false && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y + 1.5, z),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave"))), SoundSource.HOSTILE, 6, 1);
							} else {
								_level.m_7785_(x, y + 1.5, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave"))), SoundSource.HOSTILE, 6, 1,
										false);
							}
						}
					}
				}
				// The increment comes before the removal check, so the call that moves the timer
				// from 37 to 38 also discards the entity.
				if (entity instanceof GrowlingManEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_DeManifestTimer, ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) + 1));
				// Transparency drops by 10 while above 10, then by 1, and never goes below 0; for
				// example, 25 becomes 15, then 5, 4, 3, 2, 1 and 0.
				if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_Transparency) : 0) > 10) {
					if (entity instanceof GrowlingManEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_Transparency, ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_Transparency) : 0) - 10));
				} else if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_Transparency) : 0) > 0) {
					if (entity instanceof GrowlingManEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(GrowlingManEntity.DATA_Transparency, ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_Transparency) : 0) - 1));
				}
			}
			// This check sits outside the range test, so a timer already at or above 38 also
			// removes the entity.
			if ((entity instanceof GrowlingManEntity _datEntI ? _datEntI.m_20088_().m_135370_(GrowlingManEntity.DATA_DeManifestTimer) : 0) >= 38) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
