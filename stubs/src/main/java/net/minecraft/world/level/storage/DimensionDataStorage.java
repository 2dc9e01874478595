// Stand-in for the game's DimensionDataStorage: one SavedData per name, loaded from the world save.
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();
	private final CompoundTag saved;

	/** The saved compound holds each data's tag under its name, as read from the world save. */
	public DimensionDataStorage(CompoundTag saved) {
		this.saved = saved;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		SavedData data = cache.get(name);
		if (data == null) {
			data = saved.m_128441_(name) ? load.apply(saved.getCompound(name)) : create.get();
			cache.put(name, data);
		}
		return (T) data;
	}

	/** Every data by name, as its save method writes it. */
	public CompoundTag save() {
		CompoundTag out = saved.copy();
		for (Map.Entry<String, SavedData> entry : cache.entrySet())
			out.m_128365_(entry.getKey(), entry.getValue().m_7176_(new CompoundTag()));
		return out;
	}
}
