// Stand-in for the game's RandomStrollGoal: now and then walks to a random point within 10 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final int interval;
	private double wantedX, wantedY, wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		setFlags(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (mob.getRandom().nextInt(interval) != 0)
			return false;
		// Here the point keeps the mob's height and ignores terrain; the game searches for a
		// reachable position instead.
		wantedX = mob.m_20185_() + mob.getRandom().nextInt(21) - 10;
		wantedY = mob.m_20186_();
		wantedZ = mob.m_20189_() + mob.getRandom().nextInt(21) - 10;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().isDone();
	}

	@Override
	public void start() {
		mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier);
	}

	@Override
	public void stop() {
		mob.m_21573_().stop();
	}
}
