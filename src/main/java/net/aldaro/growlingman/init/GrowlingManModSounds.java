/*
 * Declares each custom sound of the mod as a deferred SoundEvent registration in the growling_man
 * namespace. Each entry's registry name equals the path of the ResourceLocation handed to the
 * SoundEvent factory, so the registered key and the event's own id match. The entries split into
 * sounds named for the player and sounds named for the growling man, and several of the growling
 * man sounds have a _distant counterpart.
 */
package net.aldaro.growlingman.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GrowlingManModSounds {
    /**
     * Entries in this register exist only once the DeferredRegister has been attached to a mod
     * event bus and registration has run; calling get() on any field below before then fails.
     */
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "growling_man");
    /**
     * Each supplier builds the SoundEvent from its id only when the registry fires; renaming an
     * entry means changing both strings, or the registry key and the event id drift apart.
     */
    public static final RegistryObject<SoundEvent> ENTITY_PLAYER_MARKED = REGISTRY.register("entity.player.marked", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.player.marked")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_STEP = REGISTRY.register("entity.growling_man.step", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.step")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_DEATH = REGISTRY.register("entity.growling_man.death", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.death")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_ERRATIC = REGISTRY.register("entity.growling_man.erratic", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.erratic")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_HURT = REGISTRY.register("entity.growling_man.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.hurt")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_SPORADIC = REGISTRY.register("entity.growling_man.sporadic", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.sporadic")));
    /**
     * Player-side ids use the entity.player prefix, but because they are registered here their
     * full key still carries the growling_man namespace.
     */
    public static final RegistryObject<SoundEvent> ENTITY_PLAYER_GM_HEARTBEAT_SLOW = REGISTRY.register("entity.player.gm_heartbeat_slow", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.player.gm_heartbeat_slow")));
    public static final RegistryObject<SoundEvent> ENTITY_PLAYER_GM_HEARTBEAT_FAST = REGISTRY.register("entity.player.gm_heartbeat_fast", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.player.gm_heartbeat_fast")));
    /**
     * This sound shares its name with the MENTAL_BREAKDOWN effect in GrowlingManModMobEffects, but
     * the two are separate registry entries of different registry types.
     */
    public static final RegistryObject<SoundEvent> ENTITY_PLAYER_GM_MENTAL_BREAKDOWN = REGISTRY.register("entity.player.gm_mental_breakdown", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.player.gm_mental_breakdown")));
    public static final RegistryObject<SoundEvent> ENTITY_PLAYER_GM_CLEAR_MIND_FAIL = REGISTRY.register("entity.player.gm_clear_mind_fail", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.player.gm_clear_mind_fail")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_AMBIENT = REGISTRY.register("entity.growling_man.ambient", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.ambient")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_GROWL_MAIN = REGISTRY.register("entity.growling_man.growl_main", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.growl_main")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_SPORADIC_LIMBS = REGISTRY.register("entity.growling_man.sporadic_limbs", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.sporadic_limbs")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_MANIFEST = REGISTRY.register("entity.growling_man.manifest", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.manifest")));
    /**
     * This heartbeat entry and kills_too_much lack the gm_ prefix that the other heartbeat sounds
     * use, so lookups must use these exact names.
     */
    public static final RegistryObject<SoundEvent> ENTITY_PLAYER_HEARTBEAT_MED = REGISTRY.register("entity.player.heartbeat_med", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.player.heartbeat_med")));
    public static final RegistryObject<SoundEvent> ENTITY_PLAYER_KILLS_TOO_MUCH = REGISTRY.register("entity.player.kills_too_much", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.player.kills_too_much")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_NEAR = REGISTRY.register("entity.growling_man.near", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.near")));
    /**
     * The distant twins of ambient, sporadic_limbs, growl_main, erratic and sporadic follow, each
     * named as its base sound plus _distant.
     */
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_AMBIENT_DISTANT = REGISTRY.register("entity.growling_man.ambient_distant", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.ambient_distant")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_SPORADIC_LIMBS_DISTANT = REGISTRY.register("entity.growling_man.sporadic_limbs_distant", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.sporadic_limbs_distant")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_GROWL_MAIN_DISTANT = REGISTRY.register("entity.growling_man.growl_main_distant", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.growl_main_distant")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_ERRATIC_DISTANT = REGISTRY.register("entity.growling_man.erratic_distant", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.erratic_distant")));
    public static final RegistryObject<SoundEvent> ENTITY_GROWLING_MAN_SPORADIC_DISTANT = REGISTRY.register("entity.growling_man.sporadic_distant", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "entity.growling_man.sporadic_distant")));
    /**
     * This entry sits outside the entity. prefix entirely, under ambient.distant, so its name does
     * not tie it to the player or the growling man.
     */
    public static final RegistryObject<SoundEvent> AMBIENT_DISTANT = REGISTRY.register("ambient.distant", () -> SoundEvent.m_262824_(new ResourceLocation("growling_man", "ambient.distant")));
}
