package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * A hollow 5x5x5 room whose side exit sits on a wall chosen by its orientation.
 */
public class StrongholdSmallRoom extends StrongholdStairs
{
    @Override
    public void addChildren(StructurePiece2 parent, List list, Random random)
    {
        // NORTH and EAST attach the next piece through connectNorthEast. Every other orientation,
        // including null, uses connectSouthWest.
        if (this.orientation != Facing.NORTH && this.orientation != Facing.EAST)
        {
            this.connectSouthWest((StrongholdStairs2)parent, list, random, 1, 1);
        }
        else
        {
            this.connectNorthEast((StrongholdStairs2)parent, list, random, 1, 1);
        }
    }

    /**
     * second Part of Structure generating, this for example places Spiderwebs, Mob Spawners, it closes Mineshafts at
     * the end, it adds Fences...
     */
    @Override
    public boolean generate(World worldIn, Random randomIn, BoundingBox structureBoundingBoxIn)
    {
        // Liquid anywhere in the box aborts generation and nothing is placed.
        if (this.hasBlockCollision(worldIn, structureBoundingBoxIn))
        {
            return false;
        }
        else
        {
            this.generateBoxWithSelector(worldIn, structureBoundingBoxIn, 0, 0, 0, 4, 4, 4, true, randomIn, StrongholdPieces.STONE);
            this.generateDoor(worldIn, randomIn, structureBoundingBoxIn, this.doorType, 1, 1, 0);

            // This uses the same test as connectToPrevious, opening the x=4 wall for NORTH and
            // EAST and the x=0 wall otherwise. Change both together.
            if (this.orientation != Facing.NORTH && this.orientation != Facing.EAST)
            {
                this.generateBoxWithEdges(worldIn, structureBoundingBoxIn, 0, 1, 1, 0, 3, 3, Blocks.AIR.getBlockState(), Blocks.AIR.getBlockState(), false);
            }
            else
            {
                this.generateBoxWithEdges(worldIn, structureBoundingBoxIn, 4, 1, 1, 4, 3, 3, Blocks.AIR.getBlockState(), Blocks.AIR.getBlockState(), false);
            }

            return true;
        }
    }
}
