// Stand-in for the game's entity registry (numeric ids of the kinds of entity, as spawn eggs carry them); only the members the first commit calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityList {
	private static final Map<Integer, Class> idToClass = new HashMap<Integer, Class>();

	public static void addMapping(Class type, int id) {
		idToClass.put(id, type);
	}

	public static Class getEntityClass(int id) {
		return idToClass.get(id);
	}
}
