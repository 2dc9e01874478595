// Stand-in for the game's PrimaryLevelData: the world's clock and weather, which the client mirrors.
package net.minecraft.world.level.storage;

public class PrimaryLevelData implements LevelData {
	public long gameTime;
	public long dayTime;
	public boolean raining;
	public boolean thundering;
	public int weatherTime;

	@Override
	public long m_6793_() {
		return gameTime;
	}
}
