package net.aldaro.growlingman.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.aldaro.growlingman.CustomRenderTypes;
import net.aldaro.growlingman.entity.GrowlingManEntity;
import net.aldaro.growlingman.entity.model.GrowlingManModel;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Entity renderer whose base pass draws only an empty texture. The visible texture is drawn by a
 * render layer, with an alpha taken from synched data.
 */
public class GrowlingManRenderer extends GeoEntityRenderer<GrowlingManEntity> {

    /**
     * Used by the base pass, so the model itself never shows a real texture.
     */
    private static final ResourceLocation NOTHING_TEXTURE =
            new ResourceLocation("growling_man:textures/entities/nothing.png");

    // Cache for textures
    private static final Map<String, ResourceLocation> TEXTURE_CACHE = new ConcurrentHashMap<>();

    // Textures cached up front
    private static final String[] PRELOAD_TEXTURES = {
            "growling_man", "growling_man_face"
    };

    static {
        // Fills the cache with the default name and the face name. The fallback in getMainTexture
        // therefore always finds an existing entry.
        for (String name : PRELOAD_TEXTURES) {
            TEXTURE_CACHE.put(name, new ResourceLocation(
                    "growling_man:textures/entities/" + name + ".png"
            ));
        }
    }



    public GrowlingManRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new GrowlingManModel());

        // Custom render layer to apply transparency
        this.addRenderLayer(new GeoRenderLayer<GrowlingManEntity>(this) {
            // Alpha is DATA_Transparency divided by 360. For example, 360 gives 1.0 (opaque) and
            // 180 gives 0.5.
            @Override
            public void render(
                    PoseStack poseStack,
                    GrowlingManEntity entity,
                    BakedGeoModel model,
                    RenderType renderType,
                    MultiBufferSource bufferSource,
                    VertexConsumer buffer,
                    float partialTick,
                    int packedLight,
                    int packedOverlay
            ) {

                // If invisible, skip rendering
                if (entity.m_20145_()) return;


                // Get current transparency from synched data
                float alpha = entity.m_20088_().m_135370_(GrowlingManEntity.DATA_Transparency) / 360F;

                // Grab main texture from the synched texture name
                ResourceLocation texture = getMainTexture(entity);

                // Set up a translucent buffer with scalable alpha
                VertexConsumer textureBuffer = bufferSource.m_6299_(CustomRenderTypes.growlingEntity(texture));

                // Render again in the same place using translucent render type
                this.getRenderer().reRender(
                        model,
                        poseStack,
                        bufferSource,
                        entity,
                        RenderType.m_110473_(texture),
                        textureBuffer,
                        partialTick,
                        packedLight,
                        LivingEntityRenderer.m_115338_(entity, 0f),
                        1f, 1f, 1f, // full colour
                        alpha // scalable alpha based on data
                );
            }
        });
    }

    private ResourceLocation getMainTexture(GrowlingManEntity entity) {
        String texName = entity.m_20088_().m_135370_(GrowlingManEntity.TEXTURE);
        // A null or empty synched name falls back to the default texture.
        if (texName == null || texName.isEmpty()) {
            texName = "growling_man";
        }
        // Adds one cache entry per distinct name, and nothing here ever removes entries. The name
        // is used as a path segment, so it must be valid in a resource location.
        return TEXTURE_CACHE.computeIfAbsent(texName, name ->
                new ResourceLocation("growling_man:textures/entities/" + name + ".png")
        );
    }

    /**
     * Returns the empty texture, so anything that asks the renderer for its texture gets nothing
     * visible.
     */
    @Override
    public ResourceLocation m_5478_(GrowlingManEntity entity) {
        // The base model uses the empty texture; the visible texture is drawn by the layer
        return NOTHING_TEXTURE;
    }

    /**
     * The result is the empty texture whether or not the check passes. Only the layer draws the
     * visible texture.
     */
    @Override
    public RenderType getRenderType(GrowlingManEntity entity, ResourceLocation texture, MultiBufferSource bufferSource, float partialTicks) {
        if (entity.m_20145_()) {
            // Use nothing.png so that the entity is invisible
            return RenderType.m_110470_(NOTHING_TEXTURE);
        }
        // Base pass also uses the empty texture
        return RenderType.m_110470_(m_5478_(entity));
    }

    /**
     * Casts a shadow of radius 0.5 only when DATA_AI is exactly 17 or 18. Every other value gives
     * no shadow.
     */
    protected float getShadowRadius(GrowlingManEntity entity) {
        if (entity.m_20088_().m_135370_(GrowlingManEntity.DATA_AI) == 17 || entity.m_20088_().m_135370_(GrowlingManEntity.DATA_AI) == 18) {
            return 0.5f; // Shadow only for AI states 17 and 18
        } else {
            return 0f; // No shadow
        }
    }

    /**
     * Routes GeckoLib's texture lookup to the same empty texture. The cast throws if any
     * animatable other than GrowlingManEntity is passed.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return m_5478_((GrowlingManEntity) animatable);
    }
}
