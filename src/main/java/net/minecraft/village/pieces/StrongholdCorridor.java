package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * Stronghold corridor 9 wide and 11 long, with a dividing wall at x=4 broken by wooden stair
 * pairs.
 */
public class StrongholdCorridor extends StrongholdPiece
{
    public StrongholdCorridor()
    {
    }

    public StrongholdCorridor(int index, Random rand, BoundingBox box, Facing facing)
    {
        super(index);
        this.orientation = facing;
        // The door type is rolled once here, so it does not change between generation passes.
        this.doorType = this.randomDoorType(rand);
        this.boundingBox = box;
    }

    @Override
    public void addChildren(StructurePiece2 parent, List list, Random random)
    {
        // Parent must be a StrongholdStairs2; the next piece attaches with offsets 1, 1.
        this.connectStairs((StrongholdStairs2)parent, list, random, 1, 1);
    }

    public static StrongholdCorridor createPiece(List list, Random random, int x, int y, int z, Facing facing, int index)
    {
        // A 9x5x11 box, matching the local coordinates 0..8, 0..4 and 0..10 used below.
        BoundingBox axisalignedbb = BoundingBox.getComponentToAddBoundingBox(x, y, z, -1, -1, 0, 9, 5, 11, facing);
        return isValidBox(axisalignedbb) && StructurePiece2.findCollisionPiece(list, axisalignedbb) == null ? new StrongholdCorridor(index, random, axisalignedbb, facing) : null;
    }

    /**
     * second Part of Structure generating, this for example places Spiderwebs, Mob Spawners, it closes Mineshafts at
     * the end, it adds Fences...
     */
    @Override
    public boolean generate(World worldIn, Random randomIn, BoundingBox structureBoundingBoxIn)
    {
        // Any liquid inside the box aborts the whole piece before any block is placed.
        if (this.hasBlockCollision(worldIn, structureBoundingBoxIn))
        {
            return false;
        }
        else
        {
            this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 0, 0, 0, 8, 4, 10, true, randomIn, StrongholdPieces.STONE);
            this.generateDoor(worldIn, randomIn, structureBoundingBoxIn, this.doorType, 1, 1, 0);
            // Clears the far end wall at z=10, x=1..3, leaving the exit opening.
            this.generateBoxWithEdges(worldIn, structureBoundingBoxIn, 1, 1, 10, 3, 3, 10, Blocks.AIR.getBlockState(), Blocks.AIR.getBlockState(), false);
            this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 4, 1, 1, 4, 3, 1, false, randomIn, StrongholdPieces.STONE);
            this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 4, 1, 3, 4, 3, 3, false, randomIn, StrongholdPieces.STONE);
            this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 4, 1, 7, 4, 3, 7, false, randomIn, StrongholdPieces.STONE);
            this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 4, 1, 9, 4, 3, 9, false, randomIn, StrongholdPieces.STONE);
            this.generateBoxWithEdges(worldIn, structureBoundingBoxIn, 4, 1, 4, 4, 3, 6, Blocks.STONEBRICK.getBlockState(), Blocks.STONEBRICK.getBlockState(), false);
            this.generateBoxWithEdges(worldIn, structureBoundingBoxIn, 5, 1, 5, 7, 3, 5, Blocks.STONEBRICK.getBlockState(), Blocks.STONEBRICK.getBlockState(), false);
            this.placeBlock(worldIn, Blocks.STONEBRICK.getBlockState(), 4, 3, 2, structureBoundingBoxIn);
            this.placeBlock(worldIn, Blocks.STONEBRICK.getBlockState(), 4, 3, 8, structureBoundingBoxIn);
            // Each gap in the divider at z=2 and z=8 gets a lower stair and an upper stair; the
            // upper one adds 8 to the rotated metadata.
            this.placeBlock(worldIn, Blocks.OAK_STAIRS.getStateFromMeta(this.rotateMetadata(Blocks.OAK_STAIRS, 3)), 4, 1, 2, structureBoundingBoxIn);
            this.placeBlock(worldIn, Blocks.OAK_STAIRS.getStateFromMeta(this.rotateMetadata(Blocks.OAK_STAIRS, 3) + 8), 4, 2, 2, structureBoundingBoxIn);
            this.placeBlock(worldIn, Blocks.OAK_STAIRS.getStateFromMeta(this.rotateMetadata(Blocks.OAK_STAIRS, 3)), 4, 1, 8, structureBoundingBoxIn);
            this.placeBlock(worldIn, Blocks.OAK_STAIRS.getStateFromMeta(this.rotateMetadata(Blocks.OAK_STAIRS, 3) + 8), 4, 2, 8, structureBoundingBoxIn);
            return true;
        }
    }
}
