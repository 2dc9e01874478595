// Stand-in for the game's Bootstrap: registers the vanilla entries the host knows, and builds the damage type registry from data files.
package net.minecraft.server;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Bootstrap {
	private static boolean done;
	private static RegistryAccess registries;

	public static synchronized void bootStrap() {
		if (done)
			return;
		done = true;
		// Registers only these few entries, while the game's bootstrap registers every vanilla
		// block, item, effect, sound and entity type.
		block("air", Blocks.AIR, false);
		block("stone", Blocks.STONE, true);
		block("water", Blocks.f_49990_, false);
		block("oak_leaves", Blocks.OAK_LEAVES, true);
		block("oak_door", Blocks.OAK_DOOR, true);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("slowness"), MobEffects.f_19597_);
		for (String sound : new String[] {"ambient.cave", "entity.lightning_bolt.thunder"})
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(sound), SoundEvent.m_262824_(new ResourceLocation(sound)));
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.PLAYER);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("cow"), EntityType.COW);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("pig"), EntityType.PIG);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("pillager"), EntityType.PILLAGER);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("lightning_bolt"), EntityType.f_20465_);
		DefaultAttributes.put(EntityType.PLAYER, new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1).m_22265_());
		AttributeSupplier animal = new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22279_, 0.2).m_22265_();
		DefaultAttributes.put(EntityType.COW, animal);
		DefaultAttributes.put(EntityType.PIG, animal);
		DefaultAttributes.put(EntityType.PILLAGER, new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 24).m_22268_(Attributes.f_22279_, 0.35).m_22268_(Attributes.f_22281_, 5).m_22265_());
	}

	private static void block(String id, Block block, boolean withItem) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		if (withItem)
			ForgeRegistries.ITEMS.register(new ResourceLocation(id), new BlockItem(block));
	}

	/** The vanilla damage types the host knows, then every data/<ns>/damage_type/*.json on the classpath. */
	public static synchronized RegistryAccess registryAccess() {
		if (registries == null) {
			Registry<DamageType> damageTypes = new Registry<>(Registries.f_268580_);
			String[][] vanilla = {{"cactus", "cactus"}, {"drown", "drown"}, {"fall", "fall"}, {"in_wall", "inWall"}, {"lightning_bolt", "lightningBolt"}, {"generic", "generic"},
					{"player_attack", "player"}, {"mob_attack", "mob"}};
			// Each vanilla type here gets exhaustion 0.1 and the same scaling, whereas the game's
			// data gives some, such as fall, exhaustion 0.
			for (String[] type : vanilla)
				damageTypes.register(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(type[0])), new DamageType(type[1], 0.1f, "when_caused_by_living_non_player"));
			// Only message_id, exhaustion and scaling are read; the game's damage type data also
			// takes optional effects and death_message_type.
			for (String path : ResourceManager.list("data", "data/[^/]+/damage_type/[^/]+\\.json")) {
				String[] parts = path.split("/");
				JsonObject json = ResourceManager.readJson(path).getAsJsonObject();
				ResourceLocation id = new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5));
				damageTypes.register(ResourceKey.m_135785_(Registries.f_268580_, id),
						new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat(), json.get("scaling").getAsString()));
			}
			registries = new RegistryAccess();
			registries.add(Registries.f_268580_, damageTypes);
		}
		return registries;
	}
}
