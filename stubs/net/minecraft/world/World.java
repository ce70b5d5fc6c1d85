// Stand-in for the game's World (block and entity access of a level); a map-backed block store, only the members the first commit calls.
package net.minecraft.world;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.i.mapcache.WorldInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.profiler.Profiler;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Vec3;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.HitResult;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.border.WorldBorder;

public class World implements IBlockAccess
{
    private final Map<BlockPos, NodeAttributes> blocks = new HashMap<BlockPos, NodeAttributes>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    /** Biomes by column (y 0); a column with none set is plains, as in the flat world the launcher makes. */
    public final Map<BlockPos, Biome> biomes = new HashMap<BlockPos, Biome>();
    public final Random rand;
    protected final WorldInfo worldInfo;
    /** Whether this is a client's copy of the world; the stand-in world is the authoritative one. */
    public boolean isRemote;
    public final Profiler profiler = new Profiler();
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    private final TreeSet<ScheduledTick> pendingTicks = new TreeSet<ScheduledTick>();
    private long worldTime;
    private final GameRules gameRules = new GameRules();
    public final List<Player> playerEntities = new ArrayList<Player>();
    private final WorldBorder worldBorder = new WorldBorder();
    /** A secondary dimension shares its main world's scoreboard. */
    protected net.minecraft.scoreboard.Scoreboard scoreboard = new net.minecraft.scoreboard.Scoreboard();
    protected boolean spawnHostileMobs = true;
    /** The world's event listeners (a server world's WorldListener), told of entities and block changes. */
    protected final List<CommandHandler> eventListeners = new ArrayList<CommandHandler>();
    protected boolean spawnPeacefulMobs = true;
    /** The dimension: its sky, light table and biomes (the overworld's unless a server world says another). */
    public final WorldProvider provider;

    public World(long seed)
    {
        this.worldInfo = new WorldInfo(seed, WorldType.DEFAULT, "");
        this.rand = new Random(seed);
        this.provider = WorldProvider.getProviderByDimension(0);
        this.provider.setWorld(this);
    }

    public World()
    {
        this(0L);
    }

    /** A world of saved settings in the given dimension (a server's world). */
    protected World(WorldInfo info, int dimension)
    {
        this.worldInfo = info;
        this.rand = new Random(info.getSeed());
        this.provider = WorldProvider.getProviderByDimension(dimension);
        this.provider.setWorld(this);
    }

    public Biome getBiome(BlockPos pos)
    {
        Biome biome = this.biomes.get(new BlockPos(pos.getX(), 0, pos.getZ()));
        return biome == null ? Biome.PLAINS : biome;
    }

    public NodeAttributes getBlockState(BlockPos pos)
    {
        NodeAttributes state = this.blocks.get(pos);
        return state == null ? Blocks.AIR.getBlockState() : state;
    }

    public boolean setBlockState(BlockPos pos, NodeAttributes state, int flags)
    {
        if (pos.getY() < 0 || pos.getY() >= 256)
        {
            return false;
        }

        // Keyed by a copy: callers pass MutableBlockPos instances they go on changing.
        BlockPos key = new BlockPos(pos.getX(), pos.getY(), pos.getZ());

        NodeAttributes previous = this.getBlockState(key);

        if (state.getOwner() == Blocks.AIR)
        {
            this.blocks.remove(key);
        }
        else
        {
            this.blocks.put(key, state);
        }

        if (previous.getOwner() != state.getOwner())
        {
            previous.getOwner().breakBlock(this, key, previous);
            state.getOwner().onBlockAdded(this, key, state);

            // A block that keeps data of its own gets its tile entity (unless onBlockAdded made one).
            if (state.getOwner() instanceof net.minecraft.block.TileEntityProvider && this.getTileEntity(key) == null)
            {
                TileEntity tileEntity = ((net.minecraft.block.TileEntityProvider)state.getOwner()).createTileEntity(this, state.getOwner().getMetaFromState(state));

                if (tileEntity != null)
                {
                    this.setTileEntity(key, tileEntity);
                }
            }
        }

        if ((flags & 1) != 0)
        {
            this.notifyNeighborsOfStateChange(key, state.getOwner());
        }

        for (CommandHandler listener : this.eventListeners)
        {
            listener.markBlockForUpdate(key);
        }

        return true;
    }

    /** A generated chunk's block put in as it is: no placement hooks run and no neighbours are told. */
    public void loadBlockState(BlockPos pos, NodeAttributes state)
    {
        this.blocks.put(new BlockPos(pos.getX(), pos.getY(), pos.getZ()), state);
    }

    public boolean setBlockState(BlockPos pos, NodeAttributes state)
    {
        return this.setBlockState(pos, state, 3);
    }

    /** Breaks the block at pos, dropping it as items when asked; false where there was only air. */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock)
    {
        NodeAttributes state = this.getBlockState(pos);

        if (state.getOwner().getMaterial() == Material.AIR)
        {
            return false;
        }

        if (dropBlock)
        {
            state.getOwner().dropBlockAsItem(this, pos, state, 0);
        }

        return this.setBlockToAir(pos);
    }

    public boolean setBlockToAir(BlockPos pos)
    {
        return this.setBlockState(pos, Blocks.AIR.getBlockState(), 3);
    }

    public Block getBlock(BlockPos pos)
    {
        return this.getBlockState(pos).getOwner();
    }

    /** The height limit: blocks go from y 0 to y 255. */
    public int getHeight()
    {
        return 256;
    }

    /** The sun's angle as the dimension gives it for the world time, in radians. */
    public float getCelestialAngle(float partialTicks)
    {
        return this.provider.calculateCelestialAngle(this.worldTime, partialTicks) * (float)Math.PI * 2.0F;
    }

    public boolean isAirBlock(BlockPos pos)
    {
        return this.getBlockState(pos).getOwner().getMaterial() == Material.AIR;
    }

    /**
     * The position above the highest non-air block of the column at pos (y 0 for an empty column).
     */
    public BlockPos getHeight(BlockPos pos)
    {
        for (int y = 255; y >= 0; --y)
        {
            if (!this.isAirBlock(new BlockPos(pos.getX(), y, pos.getZ())))
            {
                return new BlockPos(pos.getX(), y + 1, pos.getZ());
            }
        }

        return new BlockPos(pos.getX(), 0, pos.getZ());
    }

    public Chunk getChunk(int chunkX, int chunkZ)
    {
        return new Chunk(this, chunkX, chunkZ);
    }

    public Chunk getChunk(BlockPos pos)
    {
        return new Chunk(this, pos.getX() >> 4, pos.getZ() >> 4);
    }

    public int getSeaLevel()
    {
        return 63;
    }

    public void addEventListener(CommandHandler listener)
    {
        this.eventListeners.add(listener);
    }

    /** Tells the listeners the block at pos changed, so its clients are sent it again. */
    public void markBlockForUpdate(BlockPos pos)
    {
        for (CommandHandler listener : this.eventListeners)
        {
            listener.markBlockForUpdate(pos);
        }
    }

    /** Tells the listeners how far the entity has got breaking the block (-1 when it stopped). */
    public void sendBlockBreakProgress(int entityId, BlockPos pos, int progress)
    {
        for (CommandHandler listener : this.eventListeners)
        {
            listener.sendBlockBreakProgress(entityId, pos, progress);
        }
    }

    public WorldInfo getWorldInfo()
    {
        return this.worldInfo;
    }

    public EnumDifficulty getDifficulty()
    {
        return this.worldInfo.getDifficulty();
    }

    /** Whether hostile and peaceful mobs may spawn. */
    public void setAllowedSpawnTypes(boolean hostile, boolean peaceful)
    {
        this.spawnHostileMobs = hostile;
        this.spawnPeacefulMobs = peaceful;
    }

    public long getSeed()
    {
        return this.worldInfo.getSeed();
    }

    public Random getRandom()
    {
        return this.rand;
    }

    public net.minecraft.scoreboard.Scoreboard getScoreboard()
    {
        return this.scoreboard;
    }

    public WorldBorder getWorldBorder()
    {
        return this.worldBorder;
    }

    /** Every position of the stand-in world within the height limits is loaded. */
    public boolean isBlockLoaded(BlockPos pos)
    {
        return pos.getY() >= 0 && pos.getY() < 256;
    }

    /** The tile entities the world holds, as the frame draws them. */
    public java.util.Collection<TileEntity> getLoadedTileEntities()
    {
        return this.tileEntities.values();
    }

    public TileEntity getTileEntity(BlockPos pos)
    {
        return this.tileEntities.get(pos);
    }

    public void setTileEntity(BlockPos pos, TileEntity tileEntity)
    {
        BlockPos key = new BlockPos(pos.getX(), pos.getY(), pos.getZ());
        tileEntity.setWorld(this);
        tileEntity.setPos(key);
        tileEntity.validate();
        this.tileEntities.put(key, tileEntity);
    }

    /** The world's saved map data by name ("map_3"), and the last number given out for each kind of data. */
    private final Map<String, net.minecraft.i.mapcache.EntityTrackerRegistry> itemData = new HashMap<String, net.minecraft.i.mapcache.EntityTrackerRegistry>();
    private final Map<String, Integer> dataIds = new HashMap<String, Integer>();

    public void setItemData(String name, net.minecraft.i.mapcache.EntityTrackerRegistry data)
    {
        this.itemData.put(name, data);
    }

    public net.minecraft.i.mapcache.EntityTrackerRegistry loadItemData(String name)
    {
        return this.itemData.get(name);
    }

    /** The next unused number for that kind of data: 0, then 1, 2... */
    public int getUniqueDataId(String key)
    {
        Integer last = this.dataIds.get(key);
        int id = last == null ? 0 : last + 1;
        this.dataIds.put(key, id);
        return id;
    }

    public void removeTileEntity(BlockPos pos)
    {
        TileEntity tileEntity = this.tileEntities.remove(pos);

        if (tileEntity != null)
        {
            tileEntity.invalidate();
        }
    }

    /**
     * The first block the segment from start to end meets (the point and side), or null. Air is passed; liquids
     * stop it only when stopOnLiquid; with ignoreNoBox, blocks without a collision box are passed, else their
     * outline stops it. The stand-in keeps no last passed block, so returnLastPassed changes nothing.
     */
    public HitResult rayTraceBlocks(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLastPassed)
    {
        HitResult nearest = null;
        double best = Double.MAX_VALUE;

        for (int x = MathHelper.floor(Math.min(start.xCoord, end.xCoord)); x <= MathHelper.floor(Math.max(start.xCoord, end.xCoord)); ++x)
        {
            for (int y = MathHelper.floor(Math.min(start.yCoord, end.yCoord)); y <= MathHelper.floor(Math.max(start.yCoord, end.yCoord)); ++y)
            {
                for (int z = MathHelper.floor(Math.min(start.zCoord, end.zCoord)); z <= MathHelper.floor(Math.max(start.zCoord, end.zCoord)); ++z)
                {
                    BlockPos pos = new BlockPos(x, y, z);
                    NodeAttributes state = this.getBlockState(pos);
                    Material material = state.getOwner().getMaterial();
                    AxisAlignedBB box = material.isLiquid() ? (stopOnLiquid ? new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1) : null)
                        : material == Material.AIR ? null
                        : ignoreNoBox ? state.getOwner().getCollisionBoundingBox(this, pos, state) : null;
                    HitResult hit = box != null ? box.calculateIntercept(start, end) : material != Material.AIR && !material.isLiquid() && !ignoreNoBox ? state.getOwner().collisionRayTrace(this, pos, start, end) : null;

                    if (hit != null && hit.hitVec.distanceTo(start) < best)
                    {
                        best = hit.hitVec.distanceTo(start);
                        nearest = new HitResult(hit.hitVec, hit.sideHit, pos);
                    }
                }
            }
        }

        return nearest;
    }

    public boolean spawnEntityInWorld(Entity entity)
    {
        this.loadedEntityList.add(entity);

        if (entity instanceof Player)
        {
            this.playerEntities.add((Player)entity);
        }

        for (CommandHandler listener : this.eventListeners)
        {
            listener.onEntityAdded(entity);
        }

        return true;
    }

    /**
     * True when no living entity other than the given one stands in the box.
     */
    public boolean checkNoEntityCollision(AxisAlignedBB box, Entity entity)
    {
        for (Entity other : this.loadedEntityList)
        {
            if (other != entity && !other.isDead && other.getEntityBoundingBox().intersectsWith(box))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * A status byte for the entity, as the server sends it to each client that tracks the entity.
     */
    public void setEntityState(Entity entity, byte state)
    {
        entity.handleStatusUpdate(state);
    }

    /**
     * The light at the block as a brightness, 0 to 1.
     */
    public float getBrightness(BlockPos pos)
    {
        return this.getLightFromNeighbors(pos) / 15.0F;
    }

    /**
     * Marks the entity dead; updateEntities takes it out of the world.
     */
    public void removeEntity(Entity entity)
    {
        entity.isDead = true;
    }

    /**
     * The world's entity update: dead entities leave the loaded lists; tile entities that tick are updated.
     */
    public void updateEntities()
    {
        this.loadedEntityList.removeIf(entity -> entity.isDead);
        this.playerEntities.removeIf(player -> player.isDead);

        for (Entity entity : new ArrayList<Entity>(this.loadedEntityList))
        {
            if (!entity.isDead && !(entity instanceof Player))
            {
                entity.lastTickPosX = entity.posX;
                entity.lastTickPosY = entity.posY;
                entity.lastTickPosZ = entity.posZ;
                entity.onUpdate();
            }
        }

        for (TileEntity tileEntity : new ArrayList<TileEntity>(this.tileEntities.values()))
        {
            if (tileEntity instanceof net.minecraft.resources.ITickable && !tileEntity.isInvalid())
            {
                ((net.minecraft.resources.ITickable)tileEntity).update();
            }
        }
    }

    /** Whether any player stands within range of the point. */
    public boolean isAnyPlayerWithinRangeAt(double x, double y, double z, double range)
    {
        for (Player player : this.playerEntities)
        {
            if (player.getDistanceSq(x, y, z) < range * range)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * The nearest player within distance of the entity (any distance when negative), or null.
     */
    public Player getClosestPlayerToEntity(Entity entity, double distance)
    {
        Player closest = null;
        double best = -1.0D;

        for (Player player : this.playerEntities)
        {
            double d = player.getDistanceSqToEntity(entity);

            if ((distance < 0.0D || d < distance * distance) && (best == -1.0D || d < best))
            {
                best = d;
                closest = player;
            }
        }

        return closest;
    }

    /**
     * The entity of that class inside the box nearest to the given one (never the entity itself), or null.
     */
    public Entity findNearestEntityWithinAABB(Class type, AxisAlignedBB box, Entity closestTo)
    {
        Entity closest = null;
        double best = Double.MAX_VALUE;

        for (Entity entity : this.loadedEntityList)
        {
            if (entity != closestTo && type.isInstance(entity) && entity.getEntityBoundingBox().intersectsWith(box))
            {
                double d = closestTo.getDistanceSqToEntity(entity);

                if (d <= best)
                {
                    best = d;
                    closest = entity;
                }
            }
        }

        return closest;
    }

    /**
     * The loaded entities of that class (any class when null) inside the box that the predicate accepts.
     */
    public List getEntitiesWithinAABB(Class type, AxisAlignedBB box, Predicate predicate)
    {
        List found = new ArrayList();

        for (Entity entity : this.loadedEntityList)
        {
            if ((type == null || type.isInstance(entity)) && entity.getEntityBoundingBox().intersectsWith(box) && (predicate == null || predicate.apply(entity)))
            {
                found.add(entity);
            }
        }

        return found;
    }

    public List getEntitiesWithinAABB(Class type, AxisAlignedBB box)
    {
        return this.getEntitiesWithinAABB(type, box, null);
    }

    /**
     * The loaded entity with that id, or null.
     */
    public Entity getEntityById(int id)
    {
        for (Entity entity : this.loadedEntityList)
        {
            if (entity.getEntityId() == id)
            {
                return entity;
            }
        }

        return null;
    }

    /** Tells the six neighbours of pos that the block there changed. */
    public void notifyNeighborsOfStateChange(BlockPos pos, Block block)
    {
        for (Facing facing : Facing.values())
        {
            BlockPos neighbour = pos.offset(facing);
            NodeAttributes state = this.getBlockState(neighbour);
            state.getOwner().neighborChanged(this, neighbour, state, block);
        }
    }

    /** Tells the four side neighbours of pos that the inventory there changed (comparators read it anew). */
    public void updateComparatorOutputLevel(BlockPos pos, Block block)
    {
        for (Facing facing : net.minecraft.resources.Plane.HORIZONTAL)
        {
            BlockPos neighbour = pos.offset(facing);
            NodeAttributes state = this.getBlockState(neighbour);
            state.getOwner().neighborChanged(this, neighbour, state, block);
        }
    }

    /** Strong power the block at pos gives out through the given face. */
    @Override
    public int getStrongPower(BlockPos pos, Facing facing)
    {
        NodeAttributes state = this.getBlockState(pos);
        return state.getOwner().getStrongPower(this, pos, state, facing);
    }

    /** Power reaching a neighbour from pos through facing: a normal cube passes on the strong power it receives, other blocks give their weak power. */
    public int getRedstonePower(BlockPos pos, Facing facing)
    {
        NodeAttributes state = this.getBlockState(pos);
        Block block = state.getOwner();
        return block.isNormalCube() ? this.getStrongPowerInto(pos) : block.getWeakPower(this, pos, state, facing);
    }

    private int getStrongPowerInto(BlockPos pos)
    {
        int power = 0;

        for (Facing facing : Facing.values())
        {
            power = Math.max(power, this.getStrongPower(pos.offset(facing), facing));
        }

        return power;
    }

    public boolean isBlockPowered(BlockPos pos)
    {
        return this.isBlockIndirectlyGettingPowered(pos) > 0;
    }

    /** The highest power any of the six neighbours sends into pos. */
    public int isBlockIndirectlyGettingPowered(BlockPos pos)
    {
        int power = 0;

        for (Facing facing : Facing.values())
        {
            power = Math.max(power, this.getRedstonePower(pos.offset(facing), facing));
        }

        return power;
    }

    public static boolean doesBlockHaveSolidTopSurface(IBlockAccess world, BlockPos pos)
    {
        return world.getBlockState(pos).getOwner().isTopSolid();
    }

    /** No block above pos keeps the sky from it. */
    public boolean canSeeSky(BlockPos pos)
    {
        for (int y = pos.getY() + 1; y < 256; ++y)
        {
            if (this.getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).getOwner().getMaterial().isOpaque())
            {
                return false;
            }
        }

        return true;
    }

    /** The stand-in world has no light engine: full daylight where the sky is seen, darkness elsewhere. */
    public int getLight(BlockPos pos)
    {
        return this.canSeeSky(pos) ? 15 : 0;
    }

    public int getLightFor(LightType type, BlockPos pos)
    {
        return type == LightType.SKY ? this.getLight(pos) : 0;
    }

    /** How much the time of day dims sky light (0 in full day); the stand-in world keeps it as set. */
    public int skylightSubtracted;

    public int getSkylightSubtracted()
    {
        return this.skylightSubtracted;
    }

    public int getLightFromNeighbors(BlockPos pos)
    {
        return this.getLight(pos);
    }

    public boolean isRainingAt(BlockPos pos)
    {
        return this.worldInfo.isRaining() && this.canSeeSky(pos);
    }

    public GameRules getGameRules()
    {
        return this.gameRules;
    }

    /** A sound or particle effect at a block; there is nobody here to see or hear it. */
    public void playEvent(int type, BlockPos pos, int data)
    {
    }

    /** Tells the world's listeners (renderers) that the block changed; this world has none. */
    public void notifyBlockChange(BlockPos pos)
    {
    }

    private final net.minecraft.village.VillageCollection villageCollection = new net.minecraft.village.VillageCollection();

    public net.minecraft.village.VillageCollection getVillageCollection()
    {
        return this.villageCollection;
    }

    /** Where the world's structures of each kind ("Stronghold", ...) start. */
    public final Map<String, List<BlockPos>> structureStarts = new HashMap<String, List<BlockPos>>();

    /** The start of the structure of that kind nearest pos, or null when the world has none. */
    public BlockPos findNearestStructure(String name, BlockPos pos)
    {
        BlockPos nearest = null;
        List<BlockPos> starts = this.structureStarts.get(name);
        if (starts != null)
        {
            for (BlockPos start : starts)
            {
                if (nearest == null || start.distanceSq(pos) < nearest.distanceSq(pos))
                {
                    nearest = start;
                }
            }
        }
        return nearest;
    }

    /** The same event, told by a player (whose own client plays it already). */
    public void playEvent(Player player, int type, BlockPos pos, int data)
    {
        this.playEvent(type, pos, data);
    }

    /** Puts out a fire on the given side of the block; true when there was one. */
    public boolean interactBlock(Player player, BlockPos pos, Facing side)
    {
        BlockPos firePos = pos.offset(side);

        if (this.getBlockState(firePos).getOwner().getMaterial() == Material.FIRE)
        {
            this.setBlockToAir(firePos);
            return true;
        }

        return false;
    }

    /** Starts (or with null stops) a record's music at a jukebox; there is nobody here to hear it. */
    public void playRecord(BlockPos pos, String recordName)
    {
    }

    public void playSound(double x, double y, double z, String name, float volume, float pitch)
    {
    }

    /** Whether the player may change the block at pos: anywhere inside the world border. */
    public boolean canMineBlock(Player player, BlockPos pos)
    {
        return this.getWorldBorder().contains(pos);
    }

    public void playSoundAtEntity(Entity entity, String name, float volume, float pitch)
    {
    }

    public long getWorldTime()
    {
        return this.worldTime;
    }

    public void setWorldTime(long time)
    {
        this.worldTime = time;
    }

    /**
     * The first half of each day.
     */
    public boolean isDaytime()
    {
        return this.worldTime % 24000L < 12000L;
    }

    /** The position above the highest block of the column. */
    public BlockPos getTopSolidOrLiquidBlock(BlockPos pos)
    {
        return this.getHeight(pos);
    }

    public boolean isRaining()
    {
        return this.worldInfo.isRaining();
    }

    /** Which biome the world generator puts where, the dimension's from the seed (getBiome gives what a column holds). */
    public BiomeProvider getWorldChunkManager()
    {
        return this.provider.getBiomeProvider();
    }

    /** The world's random, seeded from the world seed, a grid cell (x, z) and salt, so every caller asking for that cell draws the same numbers. */
    public Random setRandomSeed(int x, int z, int salt)
    {
        this.rand.setSeed((long)x * 341873128712L + (long)z * 132897987541L + this.getSeed() + (long)salt);
        return this.rand;
    }

    /** How hard the world is at pos; the stand-in world has one difficulty everywhere, growing with its age. */
    public DifficultyInstance getDifficultyForLocation(BlockPos pos)
    {
        return new DifficultyInstance(this.getTotalWorldTime());
    }

    public long getTotalWorldTime()
    {
        return this.worldTime;
    }

    public void scheduleUpdate(BlockPos pos, Block block, int delay)
    {
        this.scheduleUpdate(pos, block, delay, 0);
    }

    /** Queues a tick of the block at pos delay ticks from now, unless one is already pending there. */
    public void scheduleUpdate(BlockPos pos, Block block, int delay, int priority)
    {
        ScheduledTick tick = new ScheduledTick(new BlockPos(pos.getX(), pos.getY(), pos.getZ()), block);

        if (!this.pendingTicks.contains(tick))
        {
            tick.setScheduledTime(this.worldTime + delay);
            tick.setPriority(priority);
            this.pendingTicks.add(tick);
        }
    }

    public boolean isUpdateScheduled(BlockPos pos, Block block)
    {
        return this.pendingTicks.contains(new ScheduledTick(pos, block));
    }

    /** Advances the world one tick and runs the block ticks now due, each on a block that is still there. */
    public void tickUpdates()
    {
        ++this.worldTime;

        while (!this.pendingTicks.isEmpty() && this.pendingTicks.first().scheduledTime <= this.worldTime)
        {
            ScheduledTick tick = this.pendingTicks.pollFirst();
            NodeAttributes state = this.getBlockState(tick.position);

            if (state.getOwner() == tick.getBlock())
            {
                state.getOwner().randomTick(this, tick.position, state, this.rand);
            }
        }
    }

    /** Tells the block at pos that a neighbour changed. */
    public void notifyNeighbors(BlockPos pos, Block block)
    {
        NodeAttributes state = this.getBlockState(pos);
        state.getOwner().neighborChanged(this, pos, state, block);
    }

    public void notifyNeighborsOfStateExcept(BlockPos pos, Block block, Facing skipSide)
    {
        for (Facing facing : Facing.values())
        {
            if (facing != skipSide)
            {
                this.notifyNeighbors(pos.offset(facing), block);
            }
        }
    }

    /** Particles are drawn by the client: the game's particle manager makes them when this is the world it shows. */
    public void spawnParticle(net.minecraft.resources.EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... args)
    {
        this.spawnParticle(type, false, x, y, z, dx, dy, dz, args);
    }

    public void spawnParticle(net.minecraft.resources.EnumParticleTypes type, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz, int... args)
    {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.getMinecraft();

        if (mc != null && mc.world == this)
        {
            mc.effectRenderer.spawnEffectParticle(this, type.getParticleId(), x, y, z, dx, dy, dz, args);
        }
    }

    /** The collision boxes of the blocks that meet the box (what the entity would bump into). */
    public List getCollidingBoxes(Entity entity, AxisAlignedBB box)
    {
        List boxes = new ArrayList();

        for (int x = MathHelper.floor(box.minX); x < MathHelper.ceil(box.maxX); x++)
        {
            for (int y = MathHelper.floor(box.minY) - 1; y < MathHelper.ceil(box.maxY); y++)
            {
                for (int z = MathHelper.floor(box.minZ); z < MathHelper.ceil(box.maxZ); z++)
                {
                    BlockPos pos = new BlockPos(x, y, z);
                    NodeAttributes state = this.getBlockState(pos);
                    state.getOwner().addCollisionBoxesToList(this, pos, state, box, boxes, entity);
                }
            }
        }

        return boxes;
    }

    /** The loaded entities inside the box, all but the one given. */
    public List getEntitiesWithinAABBExcluding(Entity excluded, AxisAlignedBB box)
    {
        return this.getEntitiesWithinAABBExcluding(excluded, box, null);
    }

    /** The same, only those the predicate (when not null) accepts. */
    public List getEntitiesWithinAABBExcluding(Entity excluded, AxisAlignedBB box, Predicate predicate)
    {
        List found = new ArrayList();

        for (Entity entity : this.loadedEntityList)
        {
            if (entity != excluded && entity.getEntityBoundingBox().intersectsWith(box) && (predicate == null || predicate.apply(entity)))
            {
                found.add(entity);
            }
        }

        return found;
    }

    /** Runs a block event (a note played, a chest lid moved) on the block at pos at once. */
    public void addBlockEvent(BlockPos pos, Block block, int id, int param)
    {
        NodeAttributes state = this.getBlockState(pos);

        if (state.getOwner() == block)
        {
            block.triggerEvent(this, pos, state, id, param);
        }
    }

    /** Every position of the box between the two corners is loaded. */
    public boolean isAreaLoaded(BlockPos from, BlockPos to)
    {
        return this.isBlockLoaded(from) && this.isBlockLoaded(to);
    }

    /** The player in this world with that id, or null. */
    public Player getPlayerEntityByUUID(java.util.UUID id)
    {
        for (Player player : this.playerEntities)
        {
            if (player.getUniqueID().equals(id))
            {
                return player;
            }
        }

        return null;
    }
}
