// Stand-in for the game's Material (what a block is made of); only the members the first commit calls.
package net.minecraft.block.material;

public class Material
{
    public static final Material AIR = new TransparentMaterial(MapColor.NONE).setNotSolid().setReplaceable();
    public static final Material GRASS = new Material(MapColor.GRASS);
    public static final Material GROUND = new Material(MapColor.DIRT);
    public static final Material WOOD = new Material(MapColor.WOOD);
    public static final Material ROCK = new Material(MapColor.STONE);
    public static final Material IRON = new Material(MapColor.IRON);
    /**
     * In the game, water and lava also call setNoPushMobility, giving mobility 1. Here both stay
     * at 0.
     */
    public static final Material WATER = new Material(MapColor.WATER).setLiquid().setNotSolid().setReplaceable();
    public static final Material LAVA = new Material(MapColor.FIRE).setLiquid().setNotSolid().setReplaceable();
    public static final Material LEAVES = new Material(MapColor.FOLIAGE).setNotOpaque().setNoPushMobility();
    public static final Material PLANTS = new Material(MapColor.FOLIAGE).setNotSolid().setNoPushMobility();
    public static final Material VINE = new Material(MapColor.FOLIAGE).setNotSolid().setReplaceable().setNoPushMobility();
    public static final Material SAND = new Material(MapColor.SAND);
    public static final Material CLAY = new Material(MapColor.CLAY);
    /**
     * The game's gourd material calls setNoPushMobility, giving mobility 1. Here it stays at 0.
     */
    public static final Material GOURD = new Material(MapColor.FOLIAGE);
    public static final Material FIRE = new TransparentMaterial(MapColor.NONE).setNotSolid().setReplaceable();
    public static final Material CLOTH = new Material(MapColor.WOOL);
    public static final Material GLASS = new Material(MapColor.NONE).setNotOpaque();
    public static final Material PISTON = new Material(MapColor.STONE).setImmovableMobility();
    public static final Material CIRCUITS = new Material(MapColor.NONE).setNotSolid().setNoPushMobility();
    public static final Material CARPET = new Material(MapColor.WOOL).setNotSolid();
    /**
     * In this stub, web blocks movement, because blocksMovement follows isSolid. The game's web
     * material overrides blocksMovement to return false.
     */
    public static final Material WEB = new Material(MapColor.WOOL).setNotOpaque().setNoPushMobility();
    public static final Material POWER_CONDUCTOR = new Material(MapColor.NONE);
    public static final Material PORTAL = new Material(MapColor.NONE).setNotSolid().setImmovableMobility();
    public static final Material TNT = new Material(MapColor.FIRE).setNotOpaque();
    public static final Material SNOW = new Material(MapColor.SNOW);
    public static final Material REDSTONE_LIGHT = new Material(MapColor.NONE);
    public static final Material CAKE = new Material(MapColor.NONE).setNoPushMobility();
    private final MapColor mapColor;
    private boolean solid = true;
    private boolean liquid;
    private boolean notOpaque;
    private boolean replaceable;
    private boolean requiresNoTool;
    /** 0: pushed along by pistons, 1: broken by them, 2: stops them. */
    private int mobilityFlag;

    public Material(MapColor colour)
    {
        this.mapColor = colour;
    }

    public boolean isSolid()
    {
        return this.solid;
    }

    public boolean isLiquid()
    {
        return this.liquid;
    }

    public boolean isOpaque()
    {
        return !this.notOpaque && this.isSolid();
    }

    public boolean blocksMovement()
    {
        return this.isSolid();
    }

    public boolean isReplaceable()
    {
        return this.replaceable;
    }

    public MapColor getMapColor()
    {
        return this.mapColor;
    }

    protected Material setNotSolid()
    {
        this.solid = false;
        return this;
    }

    protected Material setLiquid()
    {
        this.liquid = true;
        return this;
    }

    protected Material setNotOpaque()
    {
        this.notOpaque = true;
        return this;
    }

    protected Material setReplaceable()
    {
        this.replaceable = true;
        return this;
    }

    protected Material setRequiresNoTool()
    {
        this.requiresNoTool = true;
        return this;
    }

    public int getMaterialMobility()
    {
        return this.mobilityFlag;
    }

    protected Material setNoPushMobility()
    {
        this.mobilityFlag = 1;
        return this;
    }

    protected Material setImmovableMobility()
    {
        this.mobilityFlag = 2;
        return this;
    }
}
