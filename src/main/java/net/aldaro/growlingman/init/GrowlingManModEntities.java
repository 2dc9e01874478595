/*
 * Registers the growling man entity type and connects it to mod-bus events. The type is built
 * lazily inside a registry supplier. Its attributes are supplied when the attribute creation event
 * fires, and GrowlingManEntity.init is queued during common setup.
 */
package net.aldaro.growlingman.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.aldaro.growlingman.entity.GrowlingManEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD) public class GrowlingManModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "growling_man");
    /**
     * Tracking range 256 and an update interval of 3 set how far away, and how often, clients get
     * updates about this entity; the custom client factory builds client copies through the same
     * constructor reference.
     */
    public static final RegistryObject<EntityType<GrowlingManEntity>> GROWLING_MAN = register("growling_man", EntityType.Builder.<GrowlingManEntity>m_20704_(GrowlingManEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3).setCustomClientFactory(GrowlingManEntity::new).m_20699_(0.7f, 2.8f));

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        // The builder is finished only when the supplier runs, receiving the same name that serves
        // as the registry key.
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    @SubscribeEvent public static void init(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            GrowlingManEntity.init();
        });
    }

    @SubscribeEvent public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(GROWLING_MAN.get(), GrowlingManEntity.createAttributes().m_22265_());
    }
}
