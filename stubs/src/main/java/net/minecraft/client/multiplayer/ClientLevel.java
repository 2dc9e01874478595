// Stand-in for the game's ClientLevel: the client's mirror of the level, where sounds are heard.
package net.minecraft.client.multiplayer;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.PrimaryLevelData;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension, Map<BlockPos, BlockState> blocks, PrimaryLevelData data, RegistryAccess registries) {
		super(dimension, blocks, data, registries);
	}

	@Override
	public boolean m_5776_() {
		return true;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Ignores distanceDelay and floors the point to a block; the game's client level plays the
		// sound at the exact point, delayed by distance when asked.
		m_5594_((Player) null, BlockPos.m_274561_(x, y, z), sound, source, volume, pitch);
	}
}
