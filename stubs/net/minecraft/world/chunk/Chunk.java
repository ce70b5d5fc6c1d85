// Stand-in for the game's Chunk (a 16x16 column of the world); a view on the stand-in world's blocks and tile entities that keeps its own entities, only the members the first commit calls.
package net.minecraft.world.chunk;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.entity.Entity;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

public class Chunk
{
    protected final World world;
    public final int chunkX;
    public final int chunkZ;
    private final List<Entity> entities = new ArrayList<Entity>();
    private boolean loaded;
    private boolean modified;

    /** One biome id a column, x + z * 16. */
    private final byte[] biomeArray = new byte[256];

    public Chunk(World world, int chunkX, int chunkZ)
    {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    /** How long players have spent in the chunk, in ticks. */
    private long inhabitedTime;

    /** Chunks of the stand-in world are whole once made (a generator's blocks go in at once). */
    public boolean isPopulated()
    {
        return true;
    }

    public long getInhabitedTime()
    {
        return this.inhabitedTime;
    }

    public void setInhabitedTime(long time)
    {
        this.inhabitedTime = time;
    }

    /** A chunk from a generator's block map: its blocks other than air go into the world. */
    public Chunk(World world, ChunkBlockMap blocks, int chunkX, int chunkZ)
    {
        this(world, chunkX, chunkZ);

        for (int x = 0; x < 16; ++x)
        {
            for (int z = 0; z < 16; ++z)
            {
                for (int y = 0; y < 256; ++y)
                {
                    NodeAttributes state = blocks.getState(x, y, z);

                    if (state.getOwner().getMaterial() != Material.AIR)
                    {
                        world.loadBlockState(new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z), state);
                    }
                }
            }
        }
    }

    public byte[] getBiomeArray()
    {
        return this.biomeArray;
    }

    public World getWorld()
    {
        return this.world;
    }

    public boolean isAtLocation(int x, int z)
    {
        return x == this.chunkX && z == this.chunkZ;
    }

    /**
     * The height above the highest block of the column at chunk-local x, z.
     */
    public int getHeightValue(int x, int z)
    {
        return this.world.getHeight(new BlockPos(this.chunkX * 16 + x, 0, this.chunkZ * 16 + z)).getY();
    }

    /** The bottom y of the highest 16-block segment that holds a block (0 for an empty chunk). */
    public int getTopFilledSegment()
    {
        int top = 0;

        for (int x = 0; x < 16; ++x)
        {
            for (int z = 0; z < 16; ++z)
            {
                top = Math.max(top, this.getHeightValue(x, z) - 1);
            }
        }

        return top & ~15;
    }

    /**
     * Heights are read from the world when asked, so there is nothing to compute ahead.
     */
    public void generateHeightMap()
    {
    }

    public void generateSkylightMap()
    {
    }

    /**
     * The client's tick of a loaded chunk. Light and tile entities are read from the world when
     * asked, so no queued work waits here.
     */
    public void tick(boolean skipRecheckGaps)
    {
    }

    public Block getBlock(BlockPos pos)
    {
        return this.world.getBlockState(pos).getOwner();
    }

    public int getBlockLightOpacity(BlockPos pos)
    {
        return this.getBlock(pos).isOpaqueCube() ? 255 : 0;
    }

    public int getBlockMetadata(BlockPos pos)
    {
        NodeAttributes state = this.world.getBlockState(pos);
        return state.getOwner().getMetaFromState(state);
    }

    /**
     * Sky light where the sky is seen; no block gives off light in the stand-in world.
     */
    public int getLightFor(LightType type, BlockPos pos)
    {
        return type == LightType.SKY && this.canSeeSky(pos) ? 15 : 0;
    }

    public void setLightFor(LightType type, BlockPos pos, int value)
    {
    }

    /** The light at the block as a brightness, 0 to 1. */
    public float getLightValue(BlockPos pos)
    {
        return this.world.getBrightness(pos);
    }

    public int getLightSubtracted(BlockPos pos, int amount)
    {
        return Math.max(this.getLightFor(LightType.SKY, pos) - amount, this.getLightFor(LightType.BLOCK, pos));
    }

    public void addEntity(Entity entity)
    {
        this.entities.add(entity);
    }

    public void removeEntity(Entity entity)
    {
        this.entities.remove(entity);
    }

    public void removeEntityAtIndex(Entity entity, int index)
    {
        this.entities.remove(entity);
    }

    public boolean canSeeSky(BlockPos pos)
    {
        return this.world.canSeeSky(pos);
    }

    public TileEntity getTileEntity(BlockPos pos, UpdateMode mode)
    {
        return this.world.getTileEntity(pos);
    }

    public void addTileEntity(TileEntity tileEntity)
    {
        this.setTileEntity(tileEntity.getPos(), tileEntity);
    }

    public void setTileEntity(BlockPos pos, TileEntity tileEntity)
    {
        this.world.setTileEntity(pos, tileEntity);
    }

    public void removeTileEntity(BlockPos pos)
    {
        this.world.removeTileEntity(pos);
    }

    public void onChunkLoad()
    {
        this.loaded = true;
    }

    public void onChunkUnload()
    {
        this.loaded = false;
    }

    public void setChunkModified()
    {
        this.modified = true;
    }

    /** The chunk's entities: those put in it, and the stand-in world's loaded entities standing in its column. */
    private List<Entity> entitiesHere()
    {
        List<Entity> here = new ArrayList<Entity>(this.entities);

        for (Entity entity : this.world.loadedEntityList)
        {
            if (!here.contains(entity) && MathHelper.floor(entity.posX) >> 4 == this.chunkX && MathHelper.floor(entity.posZ) >> 4 == this.chunkZ)
            {
                here.add(entity);
            }
        }

        return here;
    }

    public void getEntitiesWithinAABBForEntity(Entity except, AxisAlignedBB box, List listToFill, Predicate filter)
    {
        for (Entity entity : this.entitiesHere())
        {
            if (entity != except && entity.getEntityBoundingBox().intersectsWith(box) && (filter == null || filter.apply(entity)))
            {
                listToFill.add(entity);
            }
        }
    }

    public void getEntitiesOfTypeWithinAABB(Class type, AxisAlignedBB box, List listToFill, Predicate filter)
    {
        for (Entity entity : this.entities)
        {
            if (type.isInstance(entity) && entity.getEntityBoundingBox().intersectsWith(box) && (filter == null || filter.apply(entity)))
            {
                listToFill.add(entity);
            }
        }
    }

    public boolean IsDirty(boolean force)
    {
        return this.modified;
    }

    public Random getRandomWithSeed(long seed)
    {
        return new Random(this.world.getSeed() ^ seed ^ ((long)this.chunkX << 32 | this.chunkZ & 0xFFFFFFFFL));
    }

    public boolean isEmpty()
    {
        return false;
    }

    /**
     * Whether the chunk has only air between the two heights.
     */
    public boolean areLevelsEmpty(int startY, int endY)
    {
        for (int y = Math.max(0, startY); y <= Math.min(255, endY); ++y)
        {
            for (int x = 0; x < 16; ++x)
            {
                for (int z = 0; z < 16; ++z)
                {
                    if (this.getBlock(new BlockPos(this.chunkX * 16 + x, y, this.chunkZ * 16 + z)).getMaterial() != Material.AIR)
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * The stand-in chunk carries no redstone power.
     */
    public int getStrongPower(BlockPos pos)
    {
        return 0;
    }
}
