// Stand-in for the game's GoalSelector: runs a mob's goals by priority; a running goal holds its flags against less important ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoalSelector {
	private static class Wrapped {
		final int priority;
		final Goal goal;
		boolean running;

		Wrapped(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	private final List<Wrapped> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Wrapped(priority, goal));
		goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
	}

	public void tick() {
		for (Wrapped w : goals)
			if (w.running && !w.goal.m_8045_()) {
				w.running = false;
				w.goal.stop();
			}
		for (Wrapped w : goals) {
			if (w.running || blocked(w) || !w.goal.m_8036_())
				continue;
			// Any running goal sharing a flag is stopped here; the game stops it only if it allows
			// interruption, else the new goal waits.
			for (Wrapped other : goals)
				if (other.running && !Collections.disjoint(other.goal.getFlags(), w.goal.getFlags())) {
					other.running = false;
					other.goal.stop();
				}
			w.running = true;
			w.goal.start();
		}
		for (Wrapped w : goals)
			if (w.running)
				w.goal.tick();
	}

	private boolean blocked(Wrapped w) {
		for (Wrapped other : goals)
			if (other != w && other.running && other.priority <= w.priority && !Collections.disjoint(other.goal.getFlags(), w.goal.getFlags()))
				return true;
		return false;
	}
}
