// Stand-in for the game's map keyed by int; only the members the first commit calls.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.Map;

public class IntMap {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public void put(int key, Object value) {
		this.values.put(key, value);
	}

	/** The value under the key, or null. */
	public Object get(int key) {
		return this.values.get(key);
	}
}
