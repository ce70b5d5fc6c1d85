// Stand-in for the game's entity registry (numeric ids of the kinds of entity, as spawn eggs carry them); only the members the first commit calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityList {
	private static final Map<Integer, Class> idToClass = new HashMap<Integer, Class>();
	private static final Map<Class, String> classToName = new HashMap<Class, String>();

	public static void addMapping(Class type, String name, int id) {
		idToClass.put(id, type);
		classToName.put(type, name);
	}

	/** The registered name of the entity's kind; null for an unregistered kind. */
	public static String getEntityString(Entity entity) {
		return classToName.get(entity.getClass());
	}

	public static Class getEntityClass(int id) {
		return idToClass.get(id);
	}
}
