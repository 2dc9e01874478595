/*
 * Defines a harmful effect whose tick hook hands the affected entity, its level and its position
 * to MentalBreakdownOnEffectActiveTickProcedure.
 */
package net.aldaro.growlingman.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.aldaro.growlingman.procedures.MentalBreakdownOnEffectActiveTickProcedure;

/**
 * The mental breakdown: a harmful effect that acts every tick it is active.
 */
public class MentalBreakdownMobEffect extends MobEffect {
	public MentalBreakdownMobEffect() {
		super(MobEffectCategory.HARMFUL, -13434880);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		MentalBreakdownOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
