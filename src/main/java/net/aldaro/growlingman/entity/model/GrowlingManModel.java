/*
 * Gives GeckoLib the three resource paths it needs to draw the creature. The model and animation
 * files are fixed, and the texture path is built from the entity's texture name on every call.
 */
package net.aldaro.growlingman.entity.model;

import net.minecraft.resources.ResourceLocation;
import net.aldaro.growlingman.entity.GrowlingManEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * Where the creature's geo model, animations and textures are; the texture follows the synced
 * texture name.
 */
public class GrowlingManModel extends GeoModel<GrowlingManEntity> {
	@Override
	public ResourceLocation getModelResource(GrowlingManEntity entity) {
		return new ResourceLocation("growling_man", "geo/growling_man.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GrowlingManEntity entity) {
		// A texture name of "red" gives growling_man:textures/entities/red.png, so the name must
		// be a valid path part without the extension.
		return new ResourceLocation("growling_man", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(GrowlingManEntity entity) {
		return new ResourceLocation("growling_man", "animations/growling_man.animation.json");
	}
}
