// Stand-in for the game's MobEffects: the vanilla effect the mod uses.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19597_ = MobEffect.of(MobEffectCategory.HARMFUL, 0x5A6C81);
}
