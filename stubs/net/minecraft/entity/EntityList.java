// Stand-in for the game's entity registry (numeric ids of the kinds of entity, as spawn eggs carry them); only the members the first commit calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityList {
	private static final Map<Integer, Class> idToClass = new HashMap<Integer, Class>();
	private static final Map<Class, String> classToName = new HashMap<Class, String>();
	private static final Map<String, Class> nameToClass = new HashMap<String, Class>();
	/** The spawn egg info of each kind of entity that has an egg, by registered name. */
	public static final Map<String, EntityEggInfo> entityEggs = new HashMap<String, EntityEggInfo>();

	/** Registers the kinds of entity the tree holds under their names and ids. */
	public static void init() {
		addMapping(net.minecraft.entity.monster.Ghast.class, "Ghast", 56);
		addMapping(net.minecraft.entity.monster.Enderman.class, "Enderman", 58);
		addMapping(net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl.lIIIIIIlIIIIIIl.class, "CaveSpider", 59);
		addMapping(net.minecraft.entity.monster.Blaze.class, "Blaze", 61);
		addMapping(net.minecraft.entity.monster.MagmaCube.class, "LavaSlime", 62);
		addMapping(net.minecraft.entity.passive.EntitySheep.class, "Sheep", 91);
		addMapping(net.minecraft.entity.passive.Wolf.class, "Wolf", 95);
		addMapping(net.minecraft.IlIIIlllllIllIl.ai.goal.ArcherEntity.class, "SnowMan", 97);
		addMapping(net.minecraft.entity.passive.Horse.class, "EntityHorse", 100);
	}

	public static void addMapping(Class type, String name, int id) {
		idToClass.put(id, type);
		classToName.put(type, name);
		nameToClass.put(name, type);
	}

	/** The registered name of the entity's kind; null for an unregistered kind. */
	public static String getEntityString(Entity entity) {
		return classToName.get(entity.getClass());
	}

	/** The id the entity's kind is registered under; 0 for an unregistered kind. */
	public static int getEntityTypeId(Entity entity) {
		for (Map.Entry<Integer, Class> entry : idToClass.entrySet()) {
			if (entry.getValue() == entity.getClass()) {
				return entry.getKey();
			}
		}
		return 0;
	}

	public static Class getEntityClass(int id) {
		return idToClass.get(id);
	}

	/** A new entity of the kind registered under that name, in the world; null for an unknown name. */
	public static Entity createEntityByName(String name, net.minecraft.world.World world) {
		Class type = nameToClass.get(name);
		if (type == null) {
			return null;
		}
		try {
			return (Entity) type.getConstructor(net.minecraft.world.World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/** A new entity of the kind registered under that id, in the world; null for an unknown id. */
	public static Entity createEntityByID(int id, net.minecraft.world.World world) {
		Class type = idToClass.get(id);
		return type == null ? null : createEntityByName(classToName.get(type), world);
	}

	/** The entity saved in the NBT (its kind under "id"), read back into the world; null for an unknown kind. */
	public static Entity createEntityFromNBT(net.minecraft.nbt.NbtCompound nbt, net.minecraft.world.World world) {
		Entity entity = createEntityByName(nbt.getString("id"), world);
		if (entity != null) {
			entity.readFromNBT(nbt);
		}
		return entity;
	}
}
