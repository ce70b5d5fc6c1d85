package net.minecraft.world.chunk;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

/**
 * A chunk with no contents: reads return fixed values and writes, entity and tile entity calls do
 * nothing.
 */
public class EmptyChunk extends Chunk {

    public EmptyChunk(World worldIn, int x, int z) {
        super(worldIn, x, z);
    }

    /**
     * Checks whether the chunk is at the X/Z location specified
     */
    @Override
    public boolean isAtLocation(int x, int z) {
        if (x == this.chunkX && z == this.chunkZ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the value in the height map at this x, z coordinate in the chunk
     */
    @Override
    public int getHeightValue(int x, int z) {
        return 0;
    }

    /**
     * Generates the height map for a chunk from scratch
     */
    @Override
    public void generateHeightMap() {
    }

    /**
     * Generates the initial skylight map for the chunk upon generation or load.
     */
    @Override
    public void generateSkylightMap() {
    }

    /**
     * Returns the block with the given coords.
     */
    @Override
    public Block getBlock(BlockPos pos) {
        return Blocks.AIR;
    }

    @Override
    public int getBlockLightOpacity(BlockPos pos) {
        // Every position reports opacity 255, while canSeeSky is false and subtracted light is 0.
        return 255;
    }

    /**
     * Gets the metadata of the given block in the chunk.
     */
    @Override
    public int getBlockMetadata(BlockPos pos) {
        return 0;
    }

    /**
     * Gets the amount of light saved in this block (doesn't adjust for daylight)
     */
    @Override
    public int getLightFor(LightType type, BlockPos pos) {
        // Uses the light type's own default rather than 0, so each type reads its default level.
        return type.defaultLightValue;
    }

    /**
     * Sets the light for a blockpos for the passed light type.
     */
    @Override
    public void setLightFor(LightType type, BlockPos pos, int value) {
    }

    /**
     * Gets the amount of light on a block taking into account sunlight
     */
    @Override
    public int getLightSubtracted(BlockPos pos, int amount) {
        return 0;
    }

    /**
     * Adds an entity to the chunk.
     */
    @Override
    public void addEntity(Entity entityIn) {
    }

    @Override
    public void removeEntity(Entity entityIn) {
    }

    @Override
    public void removeEntityAtIndex(Entity entityIn, int index) {
    }

    @Override
    public boolean canSeeSky(BlockPos pos) {
        return false;
    }

    @Override
    public TileEntity getTileEntity(BlockPos pos, UpdateMode create) {
        // Returns null for every UpdateMode, so callers get null even when asking for creation.
        return null;
    }

    @Override
    public void addTileEntity(TileEntity tileEntityIn) {
    }

    @Override
    public void setTileEntity(BlockPos pos, TileEntity tileEntityIn) {
    }

    @Override
    public void removeTileEntity(BlockPos pos) {
    }

    @Override
    public void onChunkLoad() {
    }

    @Override
    public void onChunkUnload() {
    }

    @Override
    public void setChunkModified() {
    }

    /**
     * Fills the given list of all entities that intersect within the given bounding box that aren't the passed entity
     */
    @Override
    public void getEntitiesWithinAABBForEntity(Entity entityIn, AxisAlignedBB aabb, List listToFill, Predicate filter) {
    }

    /**
     * Gets all entities that can be assigned to the specified class.
     */
    @Override
    public void getEntitiesOfTypeWithinAABB(Class entityType, AxisAlignedBB aabb, List listToFill, Predicate filter) {
    }

    /**
     * Returns true if this Chunk needs to be saved
     */
    @Override
    public boolean IsDirty(boolean force) {
        // Never reports a need to save, whatever force is.
        return false;
    }

    @Override
    public Random getRandomWithSeed(long seed) {
        // XOR binds looser than +, so the whole sum is XORed with seed. The chunkX and
        // chunkZ*389711 terms are computed in int and widened afterwards, while the chunkZ squared
        // term is long. At chunk (0,0) this gives worldSeed ^ seed, and equal inputs always give
        // the same sequence.
        return new Random(getWorld().getSeed() + this.chunkX * this.chunkX * 4987142 + this.chunkX * 5947611 + this.chunkZ * this.chunkZ * 4392871L + this.chunkZ * 389711 ^ seed);
    }

    @Override
    public boolean isEmpty() {
        // Lets callers tell this chunk apart from one with real contents.
        return true;
    }

    @Override
    public boolean areLevelsEmpty(int x, int z) {
        return true;
    }

}
