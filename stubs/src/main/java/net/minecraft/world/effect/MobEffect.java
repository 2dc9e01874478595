// Stand-in for the game's MobEffect: an effect type, acting on the ticks it chooses.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}

	public static MobEffect of(MobEffectCategory category, int color) {
		return new MobEffect(category, color);
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	/**
	 * Always false; the game's base class ticks some built-in effects.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}
}
