package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;
import net.minecraft.block.BlockEndPortalFrame;
import net.minecraft.dispenser.Blocks;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.MinecartSpawner;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Stronghold room with a raised walkway, a stair platform, a ring of twelve end portal frames and
 * a single silverfish spawner. Unlike the other pieces here, it places blocks even when liquid is
 * in the box.
 */
public class StrongholdSpawnerRoom extends StrongholdPiece
{
    /**
     * Set once the spawner block is placed and saved as "Mob", so a later pass over another part
     * of the room never places a second spawner.
     */
    private boolean spawnedMob;

    public StrongholdSpawnerRoom()
    {
    }

    public StrongholdSpawnerRoom(int index, Random rand, BoundingBox box, Facing facing)
    {
        super(index);
        this.orientation = facing;
        this.boundingBox = box;
    }

    /**
     * (abstract) Helper method to write subclass data to NBT
     */
    @Override
    protected void addAdditionalSaveData(NbtCompound tagCompound)
    {
        super.addAdditionalSaveData(tagCompound);
        // The "Mob" key must match the one read in readAdditionalSaveData.
        tagCompound.setBoolean("Mob", this.spawnedMob);
    }

    /**
     * (abstract) Helper method to read subclass data from NBT
     */
    @Override
    protected void readAdditionalSaveData(NbtCompound tagCompound)
    {
        super.readAdditionalSaveData(tagCompound);
        this.spawnedMob = tagCompound.getBoolean("Mob");
    }

    @Override
    public void addChildren(StructurePiece2 parent, List list, Random random)
    {
        // Parent may be null. When it is not, it must be a StrongholdStairs2, and that piece
        // records this room in its spawnerRoom field.
        if (parent != null)
        {
            ((StrongholdStairs2)parent).spawnerRoom = this;
        }
    }

    public static StrongholdSpawnerRoom createPiece(List pieces, Random rand, int x, int y, int z, Facing facing, int index)
    {
        // An 11x8x16 box, matching the local coordinates 0..10, 0..7 and 0..15 used in
        // addComponentParts.
        BoundingBox axisalignedbb = BoundingBox.getComponentToAddBoundingBox(x, y, z, -4, -1, 0, 11, 8, 16, facing);
        // Returns null if the box fails isValidBox or overlaps a piece already in the list.
        return isValidBox(axisalignedbb) && StructurePiece2.findCollisionPiece(pieces, axisalignedbb) == null ? new StrongholdSpawnerRoom(index, rand, axisalignedbb, facing) : null;
    }

    /**
     * second Part of Structure generating, this for example places Spiderwebs, Mob Spawners, it closes Mineshafts at
     * the end, it adds Fences...
     */
    @Override
    public boolean generate(World worldIn, Random randomIn, BoundingBox structureBoundingBoxIn)
    {
        this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 0, 0, 0, 10, 7, 15, false, randomIn, StrongholdPieces.STONE);
        this.generateDoor(worldIn, randomIn, structureBoundingBoxIn, StrongholdDoor.GRATES, 4, 1, 0);
        // The walkway is a ring at height 6: two long strips at x=1 and x=9, plus the z=1..2 and
        // z=14 ends.
        int walkwayY = 6;
        this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 1, walkwayY, 1, 1, walkwayY, 14, false, randomIn, StrongholdPieces.STONE);
        this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 9, walkwayY, 1, 9, walkwayY, 14, false, randomIn, StrongholdPieces.STONE);
        this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 2, walkwayY, 1, 8, walkwayY, 2, false, randomIn, StrongholdPieces.STONE);
        this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 2, walkwayY, 14, 8, walkwayY, 14, false, randomIn, StrongholdPieces.STONE);
        // Two ledges beside the entrance, each edged with iron bars on its outer row.
        this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 1, 1, 1, 2, 1, 4, false, randomIn, StrongholdPieces.STONE);
        this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 8, 1, 1, 9, 1, 4, false, randomIn, StrongholdPieces.STONE);
        this.generateBoxWithEdges(worldIn, structureBoundingBoxIn, 1, 1, 1, 1, 1, 3, Blocks.IRON_BARS.getBlockState(), Blocks.IRON_BARS.getBlockState(), false);
        this.generateBoxWithEdges(worldIn, structureBoundingBoxIn, 9, 1, 1, 9, 1, 3, Blocks.IRON_BARS.getBlockState(), Blocks.IRON_BARS.getBlockState(), false);
        // Portal platform at z=8..12, with iron bars set into the 4..6 by 9..11 middle.
        this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 3, 1, 8, 7, 1, 12, false, randomIn, StrongholdPieces.STONE);
        this.generateBoxWithEdges(worldIn, structureBoundingBoxIn, 4, 1, 9, 6, 1, 11, Blocks.IRON_BARS.getBlockState(), Blocks.IRON_BARS.getBlockState(), false);

        // Wall pillars at odd z from 3 to 13, six on each side wall.
        for (int i = 3; i < 14; i += 2)
        {
            this.generateBoxWithEdges(worldIn, structureBoundingBoxIn, 0, 3, i, 0, 4, i, Blocks.STONEBRICK.getBlockState(), Blocks.STONEBRICK.getBlockState(), false);
            this.generateBoxWithEdges(worldIn, structureBoundingBoxIn, 10, 3, i, 10, 4, i, Blocks.STONEBRICK.getBlockState(), Blocks.STONEBRICK.getBlockState(), false);
        }

        // Back wall pillars at x=2, 4, 6 and 8.
        for (int j = 2; j < 9; j += 2)
        {
            this.generateBoxWithEdges(worldIn, structureBoundingBoxIn, j, 3, 15, j, 4, 15, Blocks.STONEBRICK.getBlockState(), Blocks.STONEBRICK.getBlockState(), false);
        }

        // Stair metadata 3 is rotated to the piece's orientation, so the steps climb toward the
        // portal however the room faces.
        int stairsMeta = rotateMetadata(Blocks.STONE_STAIRS, 3);
        // Three steps rise from z=4 at y=1 to z=6 at y=3, reaching the frame ring's height.
        this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 4, 1, 5, 6, 1, 7, false, randomIn, StrongholdPieces.STONE);
        this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 4, 2, 6, 6, 2, 7, false, randomIn, StrongholdPieces.STONE);
        this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 4, 3, 7, 6, 3, 7, false, randomIn, StrongholdPieces.STONE);

        for (int k = 4; k <= 6; ++k)
        {
            this.placeBlock(worldIn, Blocks.STONE_STAIRS.getStateFromMeta(stairsMeta), k, 1, 4, structureBoundingBoxIn);
            this.placeBlock(worldIn, Blocks.STONE_STAIRS.getStateFromMeta(stairsMeta), k, 2, 5, structureBoundingBoxIn);
            this.placeBlock(worldIn, Blocks.STONE_STAIRS.getStateFromMeta(stairsMeta), k, 3, 6, structureBoundingBoxIn);
        }

        // These defaults serve NORTH and a null orientation. SOUTH swaps only north and south,
        // while WEST and EAST also remap east and west.
        int northMeta = Facing.NORTH.getIndex();
        int southMeta = Facing.SOUTH.getIndex();
        int eastMeta = Facing.EAST.getIndex();
        int westMeta = Facing.WEST.getIndex();

        if (this.orientation != null)
        {
            switch (this.orientation)
            {
                case SOUTH:
                    northMeta = Facing.SOUTH.getIndex();
                    southMeta = Facing.NORTH.getIndex();
                    break;

                case WEST:
                    northMeta = Facing.WEST.getIndex();
                    southMeta = Facing.EAST.getIndex();
                    eastMeta = Facing.SOUTH.getIndex();
                    westMeta = Facing.NORTH.getIndex();
                    break;

                case EAST:
                    northMeta = Facing.EAST.getIndex();
                    southMeta = Facing.WEST.getIndex();
                    eastMeta = Facing.SOUTH.getIndex();
                    westMeta = Facing.NORTH.getIndex();
            }
        }

        // Each frame draws its own float and gets an eye when it exceeds 0.9, roughly one in ten.
        // The twelve draws happen in this fixed order, so reordering these lines changes which
        // frames have eyes for a given seed.
        this.placeBlock(worldIn, Blocks.END_PORTAL_FRAME.getStateFromMeta(northMeta).withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(randomIn.nextFloat() > 0.9F)), 4, 3, 8, structureBoundingBoxIn);
        this.placeBlock(worldIn, Blocks.END_PORTAL_FRAME.getStateFromMeta(northMeta).withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(randomIn.nextFloat() > 0.9F)), 5, 3, 8, structureBoundingBoxIn);
        this.placeBlock(worldIn, Blocks.END_PORTAL_FRAME.getStateFromMeta(northMeta).withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(randomIn.nextFloat() > 0.9F)), 6, 3, 8, structureBoundingBoxIn);
        this.placeBlock(worldIn, Blocks.END_PORTAL_FRAME.getStateFromMeta(southMeta).withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(randomIn.nextFloat() > 0.9F)), 4, 3, 12, structureBoundingBoxIn);
        this.placeBlock(worldIn, Blocks.END_PORTAL_FRAME.getStateFromMeta(southMeta).withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(randomIn.nextFloat() > 0.9F)), 5, 3, 12, structureBoundingBoxIn);
        this.placeBlock(worldIn, Blocks.END_PORTAL_FRAME.getStateFromMeta(southMeta).withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(randomIn.nextFloat() > 0.9F)), 6, 3, 12, structureBoundingBoxIn);
        this.placeBlock(worldIn, Blocks.END_PORTAL_FRAME.getStateFromMeta(eastMeta).withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(randomIn.nextFloat() > 0.9F)), 3, 3, 9, structureBoundingBoxIn);
        this.placeBlock(worldIn, Blocks.END_PORTAL_FRAME.getStateFromMeta(eastMeta).withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(randomIn.nextFloat() > 0.9F)), 3, 3, 10, structureBoundingBoxIn);
        this.placeBlock(worldIn, Blocks.END_PORTAL_FRAME.getStateFromMeta(eastMeta).withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(randomIn.nextFloat() > 0.9F)), 3, 3, 11, structureBoundingBoxIn);
        this.placeBlock(worldIn, Blocks.END_PORTAL_FRAME.getStateFromMeta(westMeta).withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(randomIn.nextFloat() > 0.9F)), 7, 3, 9, structureBoundingBoxIn);
        this.placeBlock(worldIn, Blocks.END_PORTAL_FRAME.getStateFromMeta(westMeta).withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(randomIn.nextFloat() > 0.9F)), 7, 3, 10, structureBoundingBoxIn);
        this.placeBlock(worldIn, Blocks.END_PORTAL_FRAME.getStateFromMeta(westMeta).withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(randomIn.nextFloat() > 0.9F)), 7, 3, 11, structureBoundingBoxIn);

        // The spawner sits at local (5, 3, 6), on the top step. It is placed only when that
        // position lies inside the box being generated now. Otherwise the flag stays false and a
        // later pass whose box covers it places it.
        if (!this.spawnedMob)
        {
            int spawnerY = this.transformY(3);
            // transformX and transformZ take both local x and z, because either one can map to
            // world X depending on orientation.
            BlockPos blockpos = new BlockPos(this.transformX(5, 6), spawnerY, this.transformZ(5, 6));

            if (structureBoundingBoxIn.isVecInside(blockpos))
            {
                this.spawnedMob = true;
                worldIn.setBlockState(blockpos, Blocks.MOB_SPAWNER.getBlockState(), 2);
                TileEntity tileentity = worldIn.getTileEntity(blockpos);

                // The entity name is set only if the tile entity has the expected type; otherwise
                // the spawner keeps its default.
                if (tileentity instanceof MinecartSpawner)
                {
                    ((MinecartSpawner)tileentity).getSpawner().setEntityId("Silverfish");
                }
            }
        }

        return true;
    }
}
