// Stand-in for the game's LevelData: the level's clock as saved data sees it.
package net.minecraft.world.level.storage;

public interface LevelData {
	long m_6793_();
}
