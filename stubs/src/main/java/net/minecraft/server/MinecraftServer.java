// Stand-in for the game's MinecraftServer: one flat overworld with the player Dev, the game tick, commands, and the SNBT world save in run/world/.
package net.minecraft.server;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.commands.HostCommands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
	private static MinecraftServer current;
	private final Path saveFile;
	private final PrintStream out;
	private final ServerLevel overworld;
	private final ServerPlayer player;
	private final Commands commands = new Commands();

	/** Makes the world, or loads it from runDir/world/level.snbt, with the player Dev in it. */
	public MinecraftServer(Path runDir, PrintStream out) {
		current = this;
		this.out = out;
		this.saveFile = runDir.resolve("world").resolve("level.snbt");
		CompoundTag save = new CompoundTag();
		try {
			if (Files.exists(saveFile))
				save = TagParser.parseTag(Files.readString(saveFile, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + saveFile, e);
		}
		PrimaryLevelData data = new PrimaryLevelData();
		data.gameTime = save.getLong("GameTime");
		data.dayTime = save.getLong("DayTime");
		data.raining = save.m_128471_("Raining");
		data.thundering = save.m_128471_("Thundering");
		data.weatherTime = save.m_128451_("WeatherTime");
		Map<BlockPos, BlockState> blocks = new HashMap<>();
		for (Tag tag : save.getList("Blocks", Tag.TAG_COMPOUND)) {
			CompoundTag block = (CompoundTag) tag;
			blocks.put(new BlockPos(block.m_128451_("X"), block.m_128451_("Y"), block.m_128451_("Z")), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block.m_128461_("Block"))).defaultBlockState());
		}
		this.overworld = new ServerLevel(this, Level.f_46428_, blocks, data, Bootstrap.registryAccess(), new DimensionDataStorage(save.getCompound("Data")));
		for (Tag tag : save.getList("Raids", Tag.TAG_COMPOUND)) {
			CompoundTag raid = (CompoundTag) tag;
			overworld.startRaid(new BlockPos(raid.m_128451_("X"), raid.m_128451_("Y"), raid.m_128451_("Z")));
		}
		for (Tag tag : save.getList("Entities", Tag.TAG_COMPOUND)) {
			CompoundTag entityTag = (CompoundTag) tag;
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(entityTag.m_128461_("id")));
			Entity entity = type == null ? null : type.m_20615_(overworld);
			if (entity != null) {
				entity.load(entityTag);
				overworld.m_7967_(entity);
			}
		}
		this.player = new ServerPlayer(overworld, "Dev");
		player.setPos(0, 64, 0);
		player.setOldPos();
		if (save.m_128441_("Player"))
			player.load(save.getCompound("Player"));
		overworld.m_7967_(player);
		overworld.added.clear();
		HostCommands.register(commands.getDispatcher());
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public static MinecraftServer current() {
		return current;
	}

	/**
	 * Only the overworld exists here, so any other dimension key gives null; the game also has the
	 * Nether and the End.
	 */
	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return key.equals(Level.f_46428_) ? overworld : null;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public ServerPlayer getPlayer() {
		return player;
	}

	public List<ServerPlayer> getPlayers() {
		return List.of(player);
	}

	public void print(String line) {
		out.println(line);
	}

	/** One game tick: the level tick's start, every entity, its end; then the clock and the weather advance. */
	public void tickServer() {
		// Only the level tick events are posted; Forge's server also posts a ServerTickEvent
		// around each tick.
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, overworld));
		overworld.tickEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, overworld));
		PrimaryLevelData data = overworld.getData();
		data.gameTime++;
		// Day time always advances here, while the game advances it only when the doDaylightCycle
		// rule is on.
		data.dayTime++;
		// Weather only clears when this countdown ends; the game's weather cycle also starts rain
		// and thunder on its own timers.
		if (data.weatherTime > 0 && --data.weatherTime == 0) {
			data.raining = false;
			data.thundering = false;
		}
	}

	public void save() {
		PrimaryLevelData data = overworld.getData();
		CompoundTag save = new CompoundTag();
		save.putLong("GameTime", data.gameTime);
		save.putLong("DayTime", data.dayTime);
		save.m_128379_("Raining", data.raining);
		save.m_128379_("Thundering", data.thundering);
		save.m_128405_("WeatherTime", data.weatherTime);
		ListTag blocks = new ListTag();
		for (Map.Entry<BlockPos, BlockState> entry : overworld.getBlocks().entrySet()) {
			CompoundTag block = new CompoundTag();
			block.m_128405_("X", entry.getKey().getX());
			block.m_128405_("Y", entry.getKey().getY());
			block.m_128405_("Z", entry.getKey().getZ());
			block.m_128359_("Block", ForgeRegistries.BLOCKS.getKey(entry.getValue().m_60734_()).toString());
			blocks.add(block);
		}
		save.m_128365_("Blocks", blocks);
		ListTag raids = new ListTag();
		for (BlockPos center : overworld.getRaids()) {
			CompoundTag raid = new CompoundTag();
			raid.m_128405_("X", center.getX());
			raid.m_128405_("Y", center.getY());
			raid.m_128405_("Z", center.getZ());
			raids.add(raid);
		}
		save.m_128365_("Raids", raids);
		ListTag entities = new ListTag();
		for (Entity entity : overworld.entities())
			if (entity != player && !entity.isRemoved())
				entities.add(entity.saveWithId());
		save.m_128365_("Entities", entities);
		save.m_128365_("Player", player.saveWithId());
		save.m_128365_("Data", overworld.m_8895_().save());
		try {
			Files.createDirectories(saveFile.getParent());
			// The whole world goes into one SNBT text file, whereas the game stores level.dat and
			// region files as binary NBT.
			Files.writeString(saveFile, save.toString(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot write " + saveFile, e);
		}
	}
}
