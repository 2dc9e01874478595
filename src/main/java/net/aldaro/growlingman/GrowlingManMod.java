/*
 * Sets the mod up when the loader builds it. The constructor hands the sound, block, entity and
 * effect registers to the mod event bus and registers the common config. The static channel
 * carries every message the mod sends. Other classes add their message types through
 * addNetworkMessage, which gives each type the next id in call order.
 */
package net.aldaro.growlingman;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.aldaro.growlingman.configuration.GrowlingManConfigConfiguration;
import net.aldaro.growlingman.init.GrowlingManModBlocks;
import net.aldaro.growlingman.init.GrowlingManModEntities;
import net.aldaro.growlingman.init.GrowlingManModMobEffects;
import net.aldaro.growlingman.init.GrowlingManModSounds;

/**
 * The mod's start: attaches the registers to the mod event bus, registers the config and holds the
 * network channel that the variables and the key messages go through.
 */
@Mod("growling_man")
public class GrowlingManMod {
	public static final String MODID = "growling_man";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report the same protocol string, here
	 * "1"; a peer that sends any other string is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public GrowlingManMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		GrowlingManModSounds.REGISTRY.register(bus);
		GrowlingManModBlocks.REGISTRY.register(bus);
		GrowlingManModEntities.REGISTRY.register(bus);
		GrowlingManModMobEffects.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, GrowlingManConfigConfiguration.SPEC);
	}

	/**
	 * Ids follow call order: the first message registered gets 0, the next 1, and so on. Both
	 * sides must therefore register the same types in the same order, or a packet will decode as
	 * the wrong type.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
