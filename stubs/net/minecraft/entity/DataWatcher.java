// Stand-in for the game's entity data watcher (numbered values an entity shares with clients); only the members the first commit calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();
	/** Ids whose value changed since getChanged last took them. */
	private final java.util.Set<Integer> changed = new java.util.TreeSet<Integer>();

	public void addObject(int id, Object value) {
		if (this.values.containsKey(id)) {
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		}
		this.values.put(id, value);
	}

	public void updateObject(int id, Object value) {
		if (!value.equals(this.values.put(id, value))) {
			this.changed.add(id);
		}
	}

	public boolean hasChanged() {
		return !this.changed.isEmpty();
	}

	/** The ids changed since the last call, and clears them. */
	public java.util.List<Integer> getChanged() {
		java.util.List<Integer> ids = new java.util.ArrayList<Integer>(this.changed);
		this.changed.clear();
		return ids;
	}

	public byte getWatchableObjectByte(int id) {
		return (Byte) this.values.get(id);
	}

	public int getWatchableObjectInt(int id) {
		return (Integer) this.values.get(id);
	}

	public String getWatchableObjectString(int id) {
		return (String) this.values.get(id);
	}
}
