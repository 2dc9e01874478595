// Stand-in for the game's SynchedEntityData: an entity's values that the server sends to clients.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> LAST_ID_BY_CLASS = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new TreeMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/** Ids continue from the nearest superclass that defined any, so a class's ids never clash with its parents'. */
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id;
		if (LAST_ID_BY_CLASS.containsKey(owner)) {
			id = LAST_ID_BY_CLASS.get(owner) + 1;
		} else {
			id = 0;
			for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
				if (LAST_ID_BY_CLASS.containsKey(c)) {
					id = LAST_ID_BY_CLASS.get(c) + 1;
					break;
				}
		}
		// The game rejects ids over 254; this never checks.
		LAST_ID_BY_CLASS.put(owner, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
		if (values.containsKey(accessor.id()))
			throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
		values.put(accessor.id(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> accessor) {
		if (!values.containsKey(accessor.id()))
			throw new IllegalStateException("Entity data " + accessor.id() + " was never defined for " + entity.getClass().getSimpleName());
		return (T) values.get(accessor.id());
	}

	public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
		m_135370_(accessor);
		// Unlike the game, no dirty flag or onSyncedDataUpdated call on change.
		values.put(accessor.id(), value);
	}

	/** What the game's data packets carry: every value of the server's copy, set on the client's. */
	public void copyFrom(SynchedEntityData other) {
		for (Map.Entry<Integer, Object> entry : other.values.entrySet())
			if (values.containsKey(entry.getKey()))
				values.put(entry.getKey(), entry.getValue());
	}
}
