/*
 * On the client only, attaches GrowlingManRenderer to the growling man entity type when renderers
 * are registered; get() on the registry object requires the type to be registered by then.
 */
package net.aldaro.growlingman.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.aldaro.growlingman.client.renderer.GrowlingManRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT) public class GrowlingManModEntityRenderers {
    @SubscribeEvent public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(GrowlingManModEntities.GROWLING_MAN.get(), GrowlingManRenderer::new);
    }
}
