// Stand-in for the game's server world (a dimension the server ticks: its provider, chunk cache, players' chunk map, entity tracker, listeners, spawn and saving); built on the World stand-in, only the members the first commit calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.crash.CrashReport;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.EntityTracker;
import net.minecraft.i.mapcache.BaseSaveHandler;
import net.minecraft.i.mapcache.SaveHandler;
import net.minecraft.i.mapcache.WorldInfo;
import net.minecraft.interaction.PlayerChunkMap;
import net.minecraft.map.MapData;
import net.minecraft.profiler.Profiler;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.NameType;
import net.minecraft.resources.RandomPicker;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.biome.generator.SpawnListEntry;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkProviderServer;

public class WorldServer extends World
{
    private final MinecraftServer server;
    private final SaveHandler saveHandler;
    public final ChunkProviderServer chunkProvider;
    private final EntityTracker entityTracker;
    private final PlayerChunkMap playerChunkMap;
    private final Teleporter teleporter;
    private final MobSpawner mobSpawner = new MobSpawner();
    /** The world's named saved data (a secondary dimension shares its main world's). */
    protected BaseSaveHandler mapStorage;
    protected MapData mapData;
    /** How strong the rain and the thunder are, 0 to 1: they follow the world info's weather a hundredth a tick. */
    private float rainingStrength;
    private float thunderingStrength;

    public WorldServer(MinecraftServer server, SaveHandler saveHandler, WorldInfo info, int dimension, Profiler profiler)
    {
        super(info, dimension);
        this.server = server;
        this.saveHandler = saveHandler;
        this.chunkProvider = new ChunkProviderServer(this);
        this.entityTracker = new EntityTracker(this);
        this.playerChunkMap = new PlayerChunkMap(this);
        this.teleporter = new Teleporter(this);
        this.mapStorage = new BaseSaveHandler(saveHandler);
    }

    public BaseSaveHandler getMapStorage()
    {
        return this.mapStorage;
    }

    /** Sets the world up once it is built; returns it. */
    public World initWorld()
    {
        return this;
    }

    /** A new world takes its spawn from the settings' world: above the highest block at the origin. */
    public void initialize(WorldSettings settings)
    {
        this.worldInfo.setSpawn(this.getHeight(BlockPos.ORIGIN));
    }

    public MinecraftServer getServer()
    {
        return this.server;
    }

    public SaveHandler getSaveHandler()
    {
        return this.saveHandler;
    }

    /** The chunk the server holds loaded there. */
    @Override
    public Chunk getChunk(int chunkX, int chunkZ)
    {
        return this.chunkProvider.loadChunk(chunkX, chunkZ);
    }

    public ChunkProviderServer getChunkProvider()
    {
        return this.chunkProvider;
    }

    public Teleporter getPortalTeleporter()
    {
        return this.teleporter;
    }

    public EntityTracker getEntityTracker()
    {
        return this.entityTracker;
    }

    public PlayerChunkMap getPlayerChunkMap()
    {
        return this.playerChunkMap;
    }

    public BlockPos getSpawnPoint()
    {
        return this.worldInfo.getSpawn();
    }

    /** Every player in the world is asleep (none when empty). */
    public boolean isGamePaused()
    {
        if (this.playerEntities.isEmpty())
        {
            return false;
        }

        for (net.minecraft.entity.player.Player player : this.playerEntities)
        {
            if (!player.isPlayerSleeping())
            {
                return false;
            }
        }

        return true;
    }

    /** The world's tick: mobs spawned around the players (animals every 400 ticks), time and block ticks, then the players' chunk map. */
    public void tick()
    {
        if (this.getGameRules().getBoolean("doMobSpawning"))
        {
            this.mobSpawner.spawnMobs(this, this.spawnHostileMobs, this.spawnPeacefulMobs, this.getTotalWorldTime() % 400L == 0L);
        }

        this.updateWeather();
        this.tickUpdates();
        this.playerChunkMap.update();
    }

    /** A block is loaded when the server holds its chunk. */
    @Override
    public boolean isBlockLoaded(BlockPos pos)
    {
        return super.isBlockLoaded(pos) && this.chunkProvider.chunkExists(pos.getX() >> 4, pos.getZ() >> 4);
    }

    /** Whether mobs of that creature type may spawn: peaceful ones and hostile ones each as the server allows. */
    public boolean canSpawnCreature(EnumCreatureType type)
    {
        return type != null && (type.isPeaceful() ? this.spawnPeacefulMobs : this.spawnHostileMobs);
    }

    /** The living entities of the kind in the world that count toward its spawn cap: alive and of a creature type the world allows. */
    public int countEntitiesOfType(Class type)
    {
        CreatureSpawnPredicate counted = new CreatureSpawnPredicate(this);
        int count = 0;

        for (Entity entity : this.loadedEntityList)
        {
            if (type.isInstance(entity) && entity instanceof net.minecraft.entity.LivingBase && counted.apply(entity))
            {
                ++count;
            }
        }

        return count;
    }

    /** A kind of the creature type drawn by weight from the biome's list at pos, or null when it lists none. */
    public SpawnListEntry getSpawnListEntryForTypeAt(EnumCreatureType type, BlockPos pos)
    {
        List entries = this.getBiome(pos).getSpawnableList(type);
        return entries.isEmpty() ? null : (SpawnListEntry)RandomPicker.getRandomItem(this.rand, entries);
    }

    /** Whether the biome at pos lists the kind for the creature type. */
    public boolean canSpawnEntryAt(EnumCreatureType type, SpawnListEntry entry, BlockPos pos)
    {
        return this.getBiome(pos).getSpawnableList(type).contains(entry);
    }

    /** Takes the entity out of the world at once. */
    public void removeEntityFromWorld(Entity entity)
    {
        this.loadedEntityList.remove(entity);
        this.playerEntities.remove(entity);

        for (CommandHandler listener : this.eventListeners)
        {
            listener.onEntityRemoved(entity);
        }
    }

    public Entity getEntityByUuid(UUID uuid)
    {
        for (Entity entity : this.loadedEntityList)
        {
            if (uuid.equals(entity.getUniqueID()))
            {
                return entity;
            }
        }

        return null;
    }

    public void addCrashInfo(CrashReport report)
    {
        report.addCategory("Affected level").addCrashSection("Level name", this.worldInfo.getWorldName());
    }

    /** Saves the world's info and chunks (the stand-in save handler writes nothing of them). */
    public void saveChunks(boolean all, NameType progress) throws WorldSaveException
    {
        this.onWorldLoad();

        if (progress != null)
        {
            progress.onDone();
        }
    }

    /** Saves the world's info through its save handler; a secondary dimension leaves that to its main world. */
    protected void onWorldLoad()
    {
        this.saveHandler.saveWorldInfo(this.worldInfo);
    }

    public void close()
    {
        this.saveHandler.flush();
    }

    /** Where an entity arriving from the End is put. */
    public BlockPos getSpawnCoordinate()
    {
        return this.getSpawnPoint();
    }

    /** Updates the entity (its tick) once it is in the world. */
    public void updateEntityWithOptionalForce(Entity entity, boolean force)
    {
        if (!entity.isDead)
        {
            entity.onEntityUpdate();
        }
    }

    /** The boxes of the other entities that the box touches (the stand-in world's blocks have no boxes of their own). */
    public List getCollidingBoundingBoxes(Entity entity, AxisAlignedBB box)
    {
        List boxes = new ArrayList();

        for (Object other : this.getEntitiesWithinAABBExcluding(entity, box))
        {
            boxes.add(((Entity)other).getEntityBoundingBox());
        }

        return boxes;
    }

    /** The weather's tick: the strengths move toward the weather of the world info (the stand-in keeps the weather it is set to). */
    protected void updateWeather()
    {
        this.rainingStrength = MathHelper.clamp(this.rainingStrength + (this.worldInfo.isRaining() ? 0.01F : -0.01F), 0.0F, 1.0F);
        this.thunderingStrength = MathHelper.clamp(this.thunderingStrength + (this.worldInfo.isThundering() ? 0.01F : -0.01F), 0.0F, 1.0F);
    }

    public float getRainStrength(float partialTicks)
    {
        return this.rainingStrength;
    }

    public void setRainStrength(float strength)
    {
        this.rainingStrength = strength;
    }

    public float getThunderStrength(float partialTicks)
    {
        return this.thunderingStrength;
    }

    public void setThunderStrength(float strength)
    {
        this.thunderingStrength = strength;
    }

    /** The tile entities of the box from (x1, y1, z1) up to but not including (x2, y2, z2). */
    public List getTileEntitiesInArea(int x1, int y1, int z1, int x2, int y2, int z2)
    {
        List found = new ArrayList();

        for (int x = x1; x < x2; ++x)
        {
            for (int z = z1; z < z2; ++z)
            {
                for (int y = y1; y < y2; ++y)
                {
                    net.minecraft.tileentity.TileEntity tileEntity = this.getTileEntity(new BlockPos(x, y, z));

                    if (tileEntity != null)
                    {
                        found.add(tileEntity);
                    }
                }
            }
        }

        return found;
    }

    /** The server world's entity update: first each player's server tick (what its client is sent: chunks, removed entities); its living tick runs on its movement packets. */
    @Override
    public void updateEntities()
    {
        for (net.minecraft.entity.player.Player player : new ArrayList<net.minecraft.entity.player.Player>(this.playerEntities))
        {
            if (player instanceof net.minecraft.entity.player.ServerPlayer && ((net.minecraft.entity.player.ServerPlayer)player).connection != null)
            {
                ((net.minecraft.entity.player.ServerPlayer)player).onUpdate();
            }
        }

        super.updateEntities();
    }
}
