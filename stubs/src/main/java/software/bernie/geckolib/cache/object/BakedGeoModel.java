// Stand-in for GeckoLib's BakedGeoModel: a geo model read from its JSON file.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

/**
 * Only bone names are kept, not GeckoLib's baked bones with cubes.
 */
public record BakedGeoModel(List<String> bones) {
	public static BakedGeoModel load(ResourceLocation location) {
		if (!ResourceManager.hasAsset(location))
			throw new IllegalStateException("Missing model resource " + location);
		JsonObject geometry = ResourceManager.readJson("assets/" + location.getNamespace() + "/" + location.getPath()).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
		List<String> bones = new ArrayList<>();
		for (JsonElement bone : geometry.getAsJsonArray("bones"))
			bones.add(bone.getAsJsonObject().get("name").getAsString());
		return new BakedGeoModel(bones);
	}
}
