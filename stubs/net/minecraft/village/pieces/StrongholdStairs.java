// Stand-in for the game's stronghold left turn (a 5x5x5 room whose exit leaves through one side wall); the first commit's right turn (StrongholdSmallRoom) is built on it. Only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class StrongholdStairs extends StrongholdPiece
{
    /** Sets this turn room at box facing facing, depth steps from the start, with a random door; the room itself. */
    StrongholdStairs place(int depth, Random random, BoundingBox box, Facing facing)
    {
        this.genDepth = depth;
        this.orientation = facing;
        this.doorType = this.randomDoorType(random);
        this.boundingBox = box;
        return this;
    }

    /** The 5x5x5 box entered at (x, y, z) facing facing, or null when it is too low or meets a piece in pieces. */
    static BoundingBox createBox(List pieces, int x, int y, int z, Facing facing)
    {
        BoundingBox box = BoundingBox.getComponentToAddBoundingBox(x, y, z, -1, -1, 0, 5, 5, 5, facing);
        return isValidBox(box) && StructurePiece2.findCollisionPiece(pieces, box) == null ? box : null;
    }

    @Override
    public void addChildren(StructurePiece2 parent, List list, Random random)
    {
        if (this.orientation != Facing.NORTH && this.orientation != Facing.EAST)
        {
            this.connectNorthEast((StrongholdStairs2)parent, list, random, 1, 1);
        }
        else
        {
            this.connectSouthWest((StrongholdStairs2)parent, list, random, 1, 1);
        }
    }

    @Override
    public boolean generate(World world, Random random, BoundingBox box)
    {
        if (this.hasBlockCollision(world, box))
        {
            return false;
        }

        this.generateBoxWithSelector(world, box, 0, 0, 0, 4, 4, 4, true, random, StrongholdPieces.STONE);
        this.generateDoor(world, random, box, this.doorType, 1, 1, 0);
        int exitX = this.orientation != Facing.NORTH && this.orientation != Facing.EAST ? 4 : 0;
        this.generateBoxWithEdges(world, box, exitX, 1, 1, exitX, 3, 3, Blocks.AIR.getBlockState(), Blocks.AIR.getBlockState(), false);
        return true;
    }
}
