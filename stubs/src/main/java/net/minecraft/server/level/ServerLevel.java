// Stand-in for the game's ServerLevel: the server's level, with particles sent to clients, raids and saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.PrimaryLevelData;

/**
 * Keeps particles as a running count per particle id and raids as a plain list of centre
 * positions; getRaids hands out that same list, so changes made by callers show up here.
 */
public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final List<BlockPos> raids = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Map<BlockPos, BlockState> blocks, PrimaryLevelData data, RegistryAccess registries, DimensionDataStorage dataStorage) {
		super(dimension, blocks, data, registries);
		this.server = server;
		this.dataStorage = dataStorage;
	}

	@Override
	public boolean m_5776_() {
		return false;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.merge(type.getId().toString(), count, Integer::sum);
		return count;
	}

	public void startRaid(BlockPos center) {
		raids.add(center);
	}

	public List<BlockPos> getRaids() {
		return raids;
	}

	/** Raided within 96 blocks of a raid's centre. */
	public boolean m_8843_(BlockPos pos) {
		for (BlockPos center : raids)
			if (center.distSqr(pos.getX(), pos.getY(), pos.getZ()) <= 96 * 96)
				return true;
		return false;
	}
}
