// Stand-in for the game's WorldType (the world presets a level is created with); only the members the first commit calls.
package net.minecraft.world;

public class WorldType
{
    public static final WorldType[] WORLD_TYPES = new WorldType[16];
    public static final WorldType DEFAULT = new WorldType(0, "default", 1);
    public static final WorldType FLAT = new WorldType(1, "flat");
    public static final WorldType LARGE_BIOMES = new WorldType(2, "largeBiomes");
    public static final WorldType DEBUG_ALL_BLOCK_STATES = new WorldType(5, "debug_all_block_states");
    private final int id;
    private final String name;
    /** The generator's version: the default world's generator is at 1, the others at 0. */
    private final int version;

    private WorldType(int id, String name)
    {
        this(id, name, 0);
    }

    private WorldType(int id, String name, int version)
    {
        this.id = id;
        this.name = name;
        this.version = version;
        WORLD_TYPES[id] = this;
    }

    public int getVersion()
    {
        return this.version;
    }

    public int getWorldTypeID()
    {
        return this.id;
    }

    public String getWorldTypeName()
    {
        return this.name;
    }

    public static WorldType byName(String name)
    {
        for (WorldType type : WORLD_TYPES)
        {
            if (type != null && type.name.equalsIgnoreCase(name))
            {
                return type;
            }
        }

        return null;
    }
}
