// Stand-in for the game's map keyed by long values (chunk coordinates packed into one long); only the members the first commit calls.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.Map;

public class LongHashMap {
	private final Map<Long, Object> values = new HashMap<Long, Object>();

	public Object get(long key) {
		return this.values.get(key);
	}

	public void put(long key, Object value) {
		this.values.put(key, value);
	}

	public Object remove(long key) {
		return this.values.remove(key);
	}

	public int size() {
		return this.values.size();
	}
}
