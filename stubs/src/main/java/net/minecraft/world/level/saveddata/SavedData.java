// Stand-in for the game's SavedData: per-world data saved by name.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	public abstract CompoundTag m_7176_(CompoundTag tag);

	/** The host writes every saved data when the world is saved, changed or not. */
	public void m_77762_() {
	}
}
