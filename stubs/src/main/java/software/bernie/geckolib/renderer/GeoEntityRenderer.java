// Stand-in for GeckoLib's GeoEntityRenderer: runs the animation controllers, then the base pass, the layers and the shadow, and notes each for the render report.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	private final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) {
		renderLayers.add(layer);
		return this;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return model.getTextureResource(animatable);
	}

	@SuppressWarnings("unchecked")
	public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
		return m_5478_((T) animatable);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110470_(texture);
	}

	protected float getShadowRadius(T entity) {
		return 0;
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Model and animation files are read again each frame, where GeckoLib bakes them once into
		// its cache.
		BakedGeoModel baked = BakedGeoModel.load(model.getModelResource(entity));
		Map<String, Double> clips = clipLengths(model.getAnimationResource(entity));
		double dx = entity.m_20185_() - entity.f_19790_, dz = entity.m_20189_() - entity.f_19792_;
		// GeckoLib takes limb swing from the walk animation; here it is the m_20185_/f_19790_ and
		// m_20189_/f_19792_ distance times four, capped at one, so 0.05 gives 0.2, counted as
		// moving.
		float limbSwingAmount = (float) Math.min(1.0, Math.sqrt(dx * dx + dz * dz) * 4.0);
		boolean moving = !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F);
		AnimatableManager<T> manager = entity.getAnimatableInstanceCache().getManagerForId(entity.getId());
		AnimationState<T> state = new AnimationState<>(entity, limbSwingAmount, partialTick, moving);
		for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
			controller.process(state, clips, entity.m_9236_().m_46467_() + partialTick);
			bufferSource.note("controller " + controller.getName() + ": " + controller.describe());
		}
		// A missing texture throws here, where the game draws its missing-texture pattern.
		RenderType renderType = getRenderType(entity, requireTexture(getTextureLocation(entity)), bufferSource, partialTick);
		requireTexture(renderType.texture());
		// Nothing is drawn: passes are only noted in bufferSource, and the buffer just goes to the
		// layers.
		VertexConsumer buffer = bufferSource.m_6299_(renderType);
		bufferSource.note("base pass: " + renderType + ", " + baked.bones().size() + " bone(s)");
		int packedOverlay = entity instanceof LivingEntity living ? LivingEntityRenderer.m_115338_(living, 0) : 0;
		for (GeoRenderLayer<T> layer : renderLayers)
			layer.render(poseStack, entity, baked, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
		bufferSource.note("shadow: " + getShadowRadius(entity));
	}

	@Override
	public void reRender(BakedGeoModel model, PoseStack poseStack, MultiBufferSource bufferSource, T animatable, RenderType renderType, VertexConsumer buffer, float partialTick,
			int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		requireTexture(renderType.texture());
		bufferSource.note("layer pass: " + renderType + ", alpha " + alpha);
	}

	private static ResourceLocation requireTexture(ResourceLocation texture) {
		if (!ResourceManager.hasAsset(texture))
			throw new IllegalStateException("Missing texture " + texture);
		return texture;
	}

	/** Each clip of the animation file with its length in seconds. */
	private static Map<String, Double> clipLengths(ResourceLocation animations) {
		if (!ResourceManager.hasAsset(animations))
			throw new IllegalStateException("Missing animation resource " + animations);
		Map<String, Double> clips = new LinkedHashMap<>();
		JsonObject all = ResourceManager.readJson("assets/" + animations.getNamespace() + "/" + animations.getPath()).getAsJsonObject().getAsJsonObject("animations");
		for (Map.Entry<String, JsonElement> clip : all.entrySet()) {
			JsonElement length = clip.getValue().getAsJsonObject().get("animation_length");
			// A clip without animation_length gets 0 here, where GeckoLib computes it from the
			// keyframes.
			clips.put(clip.getKey(), length == null ? 0 : length.getAsDouble());
		}
		return clips;
	}
}
