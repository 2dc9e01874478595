// Stand-in for the game's FloatGoal: keeps a mob swimming up while it is in water.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		setFlags(EnumSet.of(Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_20072_();
	}

	@Override
	public void tick() {
		Vec3 motion = mob.m_20184_();
		// Pushes motion up directly, while the game's goal makes the mob jump.
		mob.m_20256_(new Vec3(motion.f_82479_, motion.f_82480_ + 0.04, motion.f_82481_));
	}
}
