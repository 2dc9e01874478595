/*
 * Keeps three sets of mod state and copies the server's values to clients. Each player has its own
 * PlayerVariables, attached by the provider and saved with the player. WorldVariables is one
 * SavedData per level, and MapVariables is shared by every level; both are created on their first
 * get. Code changes a field and then calls syncData or syncPlayerVariables, which marks the data
 * dirty where that applies and sends a sync message; the client's handlers swap in or copy the
 * values they receive. On login the server pushes all three sets to the joining player.
 */
package net.aldaro.growlingman.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.aldaro.growlingman.GrowlingManMod;

/**
 * The mod's variables: per player (a capability saved with the player), per level (WorldVariables)
 * and for the whole world (MapVariables, kept on the overworld). The server's values reach the
 * client's copies through the mod's channel.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GrowlingManModVariables {
	/**
	 * PlayerVariablesProvider.getCapability compares requests against this same object by
	 * identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// These two messages take the next free channel ids in this order, SavedDataSyncMessage
		// first, so the order must be the same on client and server.
		GrowlingManMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		GrowlingManMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		// A joining client gets its player variables and both saved data, so it shows the stored values.
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			Player player = event.getEntity();
			// Runs only on the server, where the level is not client side. If the player has no
			// capability, a fresh all-zero set is sent instead.
			if (!player.m_9236_().m_5776_()) {
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
				// MapVariables is always looked up through the overworld, whatever level the
				// player is in; WorldVariables comes from the player's current level.
				GrowlingManMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) player), new SavedDataSyncMessage(0, MapVariables.get(player.m_9236_())));
				GrowlingManMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) player), new SavedDataSyncMessage(1, WorldVariables.get(player.m_9236_())));
			}
		}
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "growling_man_worldvars";
		/**
		 * The client's copy, which each incoming type-1 message replaces whole; code that kept the
		 * old reference keeps the old values.
		 */
		static WorldVariables clientSide = new WorldVariables();
		public boolean IsDaytime = false;
		public boolean HasOneDayPassed = false;
		public double GMSpawnChance = 0;

		/**
		 * Keys missing from the tag read as false or 0, so a save without a field loads that
		 * field's default.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			IsDaytime = nbt.m_128471_("IsDaytime");
			HasOneDayPassed = nbt.m_128471_("HasOneDayPassed");
			GMSpawnChance = nbt.m_128459_("GMSpawnChance");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("IsDaytime", IsDaytime);
			nbt.m_128379_("HasOneDayPassed", HasOneDayPassed);
			nbt.m_128347_("GMSpawnChance", GMSpawnChance);
			return nbt;
		}

		// Marks the data changed and sends it to the players in this level.
		public void syncData(LevelAccessor world) {
			// Marking dirty makes the level's data storage write the values at its next save;
			// changes made without this stay in memory only. Sending happens only from a
			// server-side Level, so on the client this call just marks the copy.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				GrowlingManMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, this));
		}

		// The saved instance of the level on the server, the synced copy on the client.
		public static WorldVariables get(LevelAccessor world) {
			// Loads the level's saved entry under DATA_NAME, or creates an empty one on first use;
			// each server level has its own entry.
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "growling_man_mapvars";
		/**
		 * The client's copy, which each incoming type-0 message replaces whole.
		 */
		static MapVariables clientSide = new MapVariables();
		public double GMSpawnTimer = 0;
		public double GMCanKillPlayerTimer = 0;
		public boolean gmdev_overlay = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			GMSpawnTimer = nbt.m_128459_("GMSpawnTimer");
			GMCanKillPlayerTimer = nbt.m_128459_("GMCanKillPlayerTimer");
			gmdev_overlay = nbt.m_128471_("gmdev_overlay");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("GMSpawnTimer", GMSpawnTimer);
			nbt.m_128347_("GMCanKillPlayerTimer", GMCanKillPlayerTimer);
			nbt.m_128379_("gmdev_overlay", gmdev_overlay);
			return nbt;
		}

		// Marks the data changed and sends it to all players.
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// Every player gets the data, whatever level they are in, because every level shares
			// it.
			if (world instanceof Level && !world.m_5776_())
				GrowlingManMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		// One instance for the whole world, kept on the overworld; the synced copy on the client.
		public static MapVariables get(LevelAccessor world) {
			// Whatever server level is passed, the lookup goes through the server to the
			// overworld's data storage, so every level reads and writes the one instance.
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	// type 0 carries the MapVariables, type 1 the WorldVariables.
	public static class SavedDataSyncMessage {
		private final int type;
		/**
		 * Stays null when the received tag was null; the handler then leaves the client copy as it
		 * is.
		 */
		private SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			// The type read first picks the class: 0 loads MapVariables, and any other value loads
			// WorldVariables.
			CompoundTag nbt = buffer.m_130260_();
			if (nbt != null) {
				if (this.type == 0)
					this.data = MapVariables.load(nbt);
				else
					this.data = WorldVariables.load(nbt);
			}
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// The type goes first and the tag second, the order the buffer constructor reads them
			// in. Null data writes a null tag.
			buffer.writeInt(message.type);
			buffer.m_130079_(message.data != null ? message.data.m_7176_(new CompoundTag()) : null);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Queued onto the main thread of the receiving side. Only the client takes the data,
			// and the cast follows the type, so a type that does not match the data class would
			// fail here.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			// Set at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Each player entity gets its own provider and so its own PlayerVariables; other
			// entities get nothing.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("growling_man", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Only this capability is served, and the side is ignored, so a query for any side
			// returns the same instance.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Every counter is a double stored in NBT under its own field name; IsHoldingBreath is the
		 * only boolean.
		 */
		public double IsMarked = 0;
		public double AnimalsKilled = 0;
		public double AnimalsKilledShortTime = 0;
		public double AnimalsKilledResetWait = 0;
		public double BadActionTimer = 0;
		public double GMEventsTimer = 0;
		public double HoldingBreathTimer = 0;
		public boolean IsHoldingBreath = false;

		// Sends the values to the client of this server player, whose copy takes them.
		public void syncPlayerVariables(Entity entity) {
			// Does nothing for a client-side or non-player entity; the values go only to that one
			// player.
			if (entity instanceof ServerPlayer serverPlayer)
				GrowlingManMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("IsMarked", IsMarked);
			nbt.m_128347_("AnimalsKilled", AnimalsKilled);
			nbt.m_128347_("AnimalsKilledShortTime", AnimalsKilledShortTime);
			nbt.m_128347_("AnimalsKilledResetWait", AnimalsKilledResetWait);
			nbt.m_128347_("BadActionTimer", BadActionTimer);
			nbt.m_128347_("GMEventsTimer", GMEventsTimer);
			nbt.m_128347_("HoldingBreathTimer", HoldingBreathTimer);
			nbt.m_128379_("IsHoldingBreath", IsHoldingBreath);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag, as writeNBT produces; keys that are absent read as 0
			// or false.
			CompoundTag nbt = (CompoundTag) tag;
			IsMarked = nbt.m_128459_("IsMarked");
			AnimalsKilled = nbt.m_128459_("AnimalsKilled");
			AnimalsKilledShortTime = nbt.m_128459_("AnimalsKilledShortTime");
			AnimalsKilledResetWait = nbt.m_128459_("AnimalsKilledResetWait");
			BadActionTimer = nbt.m_128459_("BadActionTimer");
			GMEventsTimer = nbt.m_128459_("GMEventsTimer");
			HoldingBreathTimer = nbt.m_128459_("HoldingBreathTimer");
			IsHoldingBreath = nbt.m_128471_("IsHoldingBreath");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The tag written here is what the buffer constructor reads back into a new
			// PlayerVariables on the client.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// On the client the values are copied into the local player's existing capability
				// by writing and then re-reading NBT, so the capability object stays the same and
				// only its fields change. If the local player has no capability, nothing happens.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT()));
			});
			context.setPacketHandled(true);
		}
	}
}
