// Stand-in for the game's DamageSources: damage sources made from the level's damage type registry.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

/**
 * Attack sources take any Entity, where the game's want a LivingEntity or a Player.
 */
public class DamageSources {
	private final Registry<DamageType> types;

	public DamageSources(RegistryAccess registries) {
		this.types = registries.m_175515_(Registries.f_268580_);
	}

	public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity causing) {
		return new DamageSource(types.m_246971_(key), causing);
	}

	public DamageSource playerAttack(Entity player) {
		return source(DamageTypes.PLAYER_ATTACK, player);
	}

	public DamageSource mobAttack(Entity mob) {
		return source(DamageTypes.MOB_ATTACK, mob);
	}
}
