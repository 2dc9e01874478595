// Stand-in for the game's NearestAttackableTargetGoal: targets the nearest living entity of a class within FOLLOW_RANGE.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob mob;
	private final Class<T> targetType;
	private LivingEntity candidate;

	/**
	 * mustSee and mustReach are ignored and the search runs every tick; the game checks sight and
	 * searches about one tick in ten.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this.mob = mob;
		this.targetType = targetType;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	private double range() {
		return mob.getAttributeValue(Attributes.f_22277_);
	}

	@Override
	public boolean m_8036_() {
		double range = range();
		List<T> found = mob.m_9236_().m_6443_(targetType, mob.getBoundingBox().m_82400_(range),
				e -> e != mob && e.isAlive() && e.m_20238_(mob.position()) <= range * range);
		candidate = null;
		double best = Double.MAX_VALUE;
		for (T entity : found) {
			double d = entity.m_20238_(mob.position());
			if (d < best) {
				best = d;
				candidate = entity;
			}
		}
		return candidate != null;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = mob.m_5448_();
		double range = range();
		return target != null && target.isAlive() && target.m_20238_(mob.position()) <= range * range;
	}

	@Override
	public void start() {
		mob.setTarget(candidate);
	}

	@Override
	public void stop() {
		mob.setTarget(null);
	}
}
