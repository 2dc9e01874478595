// Stand-in for the game's DamageTypes: the keys of the vanilla damage types the host knows.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares only eight of the game's damage type keys.
 */
public class DamageTypes {
	public static final ResourceKey<DamageType> f_268450_ = key("cactus");
	public static final ResourceKey<DamageType> f_268482_ = key("drown");
	public static final ResourceKey<DamageType> f_268493_ = key("fall");
	public static final ResourceKey<DamageType> f_268585_ = key("in_wall");
	public static final ResourceKey<DamageType> f_268641_ = key("lightning_bolt");
	public static final ResourceKey<DamageType> GENERIC = key("generic");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");

	private static ResourceKey<DamageType> key(String id) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id));
	}
}
