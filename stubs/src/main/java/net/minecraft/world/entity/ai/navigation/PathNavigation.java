// Stand-in for the game's PathNavigation: walks a mob straight toward a point, with no path-finding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private Vec3 target;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.speedModifier = speed;
		// Always true, while the game's moveTo gives false when no path is found.
		return true;
	}

	public boolean isDone() {
		return target == null;
	}

	public void stop() {
		target = null;
	}

	public Vec3 getTarget() {
		return target;
	}

	/** Sets the mob's horizontal motion toward the point at speed × MOVEMENT_SPEED and faces it there; done within half a block. */
	public void tick() {
		if (target == null)
			return;
		double dx = target.f_82479_ - mob.m_20185_(), dz = target.f_82481_ - mob.m_20189_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 0.5) {
			target = null;
			return;
		}
		double step = Math.min(speedModifier * mob.getSpeed(), distance);
		mob.m_20256_(new Vec3(dx / distance * step, mob.m_20184_().f_82480_, dz / distance * step));
		float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0f;
		mob.m_146922_(yaw);
		mob.m_5618_(yaw);
		mob.m_5616_(yaw);
	}
}
