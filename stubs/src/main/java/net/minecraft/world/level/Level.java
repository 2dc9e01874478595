// Stand-in for the game's Level: a flat world (stone up to y 63) with set blocks, entities, the clock, and recorded sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("overworld"));
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks;
	private final PrimaryLevelData data;
	private final RegistryAccess registries;
	private final DamageSources damageSources;
	private final List<Entity> entities = new ArrayList<>();
	/** What happened since the console last asked: sounds played, particles sent, entities added and removed, by id. */
	public final Map<String, Integer> sounds = new LinkedHashMap<>();
	public final Map<String, Integer> particles = new LinkedHashMap<>();
	public final Map<String, Integer> added = new LinkedHashMap<>();
	public final Map<String, Integer> removed = new LinkedHashMap<>();

	protected Level(ResourceKey<Level> dimension, Map<BlockPos, BlockState> blocks, PrimaryLevelData data, RegistryAccess registries) {
		this.dimension = dimension;
		this.blocks = blocks;
		this.data = data;
		this.registries = registries;
		this.damageSources = new DamageSources(registries);
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Nullable
	public abstract MinecraftServer m_7654_();

	public PrimaryLevelData getData() {
		return data;
	}

	public Map<BlockPos, BlockState> getBlocks() {
		return blocks;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		return pos.getY() <= 63 && pos.getY() >= -64 ? Blocks.STONE.defaultBlockState() : Blocks.AIR.defaultBlockState();
	}

	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).isAir();
	}

	/** The blocks a box overlaps with some volume. */
	public List<BlockPos> blocksIn(AABB box) {
		List<BlockPos> found = new ArrayList<>();
		for (int x = (int) Math.floor(box.minX); x < box.maxX; x++)
			for (int y = (int) Math.floor(box.minY); y < box.maxY; y++)
				for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++)
					if (box.overlaps(new AABB(x, y, z, x + 1, y + 1, z + 1)))
						found.add(new BlockPos(x, y, z));
		return found;
	}

	public boolean collides(AABB box) {
		for (BlockPos pos : blocksIn(box))
			if (m_8055_(pos).hasCollision())
				return true;
		return false;
	}

	/** The highest top of a solid block the box would land on while moving down by dy. */
	public double floorBelow(AABB box, double dy) {
		double floor = box.minY + dy;
		for (BlockPos pos : blocksIn(box.move(0, dy, 0)))
			if (m_8055_(pos).hasCollision() && pos.getY() + 1 <= box.minY + 1.0E-7)
				floor = Math.max(floor, pos.getY() + 1);
		return floor;
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int top = 63;
		for (BlockPos pos : blocks.keySet())
			if (pos.getX() == x && pos.getZ() == z)
				top = Math.max(top, pos.getY());
		for (int y = top; y >= -64; y--) {
			BlockState state = m_8055_(new BlockPos(x, y, z));
			if (!state.isAir() && state.m_60734_() != Blocks.OAK_LEAVES)
				return y + 1;
		}
		return -64;
	}

	public boolean isRainingAt(BlockPos pos) {
		// The game also requires open sky and a biome where rain, not snow, falls at that spot;
		// here the raining flag and the height decide alone.
		return data.raining && pos.getY() >= m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos.getX(), pos.getZ());
	}

	public List<Entity> entities() {
		return entities;
	}

	public List<Player> players() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof Player player && !entity.isRemoved())
				players.add(player);
		return players;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (!entity.isRemoved() && type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		// Always true here; the game refuses an entity whose UUID is already present or whose join
		// event is cancelled.
		entities.add(entity);
		added.merge(String.valueOf(entity.getTypeId()), 1, Integer::sum);
		return true;
	}

	/** Every entity ticks once; the removed ones then leave the level. */
	public void tickEntities() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.isRemoved()) {
				if (m_5776_())
					entity.clientTick();
				else
					entity.tick();
			}
		purgeRemoved();
	}

	public void purgeRemoved() {
		entities.removeIf(entity -> {
			if (entity.isRemoved())
				removed.merge(String.valueOf(entity.getTypeId()), 1, Integer::sum);
			return entity.isRemoved();
		});
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, @Nullable SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (sound != null)
			sounds.merge(sound.getLocation().toString(), 1, Integer::sum);
	}

	public void m_7785_(double x, double y, double z, @Nullable SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	@Override
	public RegistryAccess m_9598_() {
		return registries;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	public boolean m_46461_() {
		// Day here is clock time below 13000 in each 24000; the game decides by sky darkness,
		// which rain and thunder also raise.
		return data.dayTime % 24000 < 13000;
	}

	@Override
	public long m_8044_() {
		return data.dayTime;
	}

	public long m_46467_() {
		return data.gameTime;
	}

	@Override
	public LevelData m_6106_() {
		return data;
	}
}
