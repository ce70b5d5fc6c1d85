// Stand-in for the game's stronghold piece base (a piece with an entrance door that grows the next stronghold piece off its sides); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.EnumDoorHalf;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public abstract class StrongholdPiece extends StructurePiece2
{
    protected StrongholdDoor doorType = StrongholdDoor.OPENING;

    public StrongholdPiece()
    {
    }

    protected StrongholdPiece(int genDepth)
    {
        super(genDepth);
    }

    @Override
    protected void addAdditionalSaveData(NbtCompound tag)
    {
        tag.setString("EntryDoor", this.doorType.name());
    }

    @Override
    protected void readAdditionalSaveData(NbtCompound tag)
    {
        this.doorType = StrongholdDoor.valueOf(tag.getString("EntryDoor"));
    }

    /** An opening two times in five, else a wooden door, grates or an iron door, one time in five each. */
    protected StrongholdDoor randomDoorType(Random random)
    {
        int roll = random.nextInt(5);
        return roll < 2 ? StrongholdDoor.OPENING : StrongholdDoor.values()[roll - 1];
    }

    /**
     * Fills the 3 wide, 3 high entrance whose low corner is the local point: air for an opening; else a frame (iron bars for
     * grates, stone bricks around a door) around a two-high middle of air or a door's two halves.
     */
    protected void generateDoor(World world, Random random, BoundingBox box, StrongholdDoor door, int x, int y, int z)
    {
        NodeAttributes air = Blocks.AIR.getBlockState();

        if (door == StrongholdDoor.OPENING)
        {
            this.generateBoxWithEdges(world, box, x, y, z, x + 2, y + 2, z, air, air, false);
            return;
        }

        NodeAttributes frame = door == StrongholdDoor.GRATES ? Blocks.IRON_BARS.getBlockState() : Blocks.STONEBRICK.getBlockState();
        this.generateBoxWithEdges(world, box, x, y, z, x + 2, y + 2, z, frame, frame, false);
        Block doorBlock = door == StrongholdDoor.WOOD_DOOR ? Blocks.WOODEN_DOOR : door == StrongholdDoor.IRON_DOOR ? Blocks.IRON_DOOR : null;
        this.placeBlock(world, doorBlock == null ? air : doorBlock.getBlockState(), x + 1, y, z, box);
        this.placeBlock(world, doorBlock == null ? air : doorBlock.getBlockState().withValue(BlockDoor.HALF, EnumDoorHalf.UPPER), x + 1, y + 1, z, box);
    }

    /** The next piece straight ahead, offset along the front face by offsetX and up by offsetY. */
    protected StructurePiece2 connectStairs(StrongholdStairs2 start, List pieces, Random random, int offsetX, int offsetY)
    {
        switch (this.orientation)
        {
            case NORTH:
                return StrongholdPieces.generateAndAddPiece(start, pieces, random, this.boundingBox.minX + offsetX, this.boundingBox.minY + offsetY, this.boundingBox.minZ - 1, this.orientation, this.getGenDepth());
            case SOUTH:
                return StrongholdPieces.generateAndAddPiece(start, pieces, random, this.boundingBox.minX + offsetX, this.boundingBox.minY + offsetY, this.boundingBox.maxZ + 1, this.orientation, this.getGenDepth());
            case WEST:
                return StrongholdPieces.generateAndAddPiece(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetX, this.orientation, this.getGenDepth());
            case EAST:
                return StrongholdPieces.generateAndAddPiece(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetX, this.orientation, this.getGenDepth());
            default:
                return null;
        }
    }

    /** The next piece off the side where local x is 0: the low-x side (north and south facings) or the low-z side (west and east). */
    protected StructurePiece2 connectSouthWest(StrongholdStairs2 start, List pieces, Random random, int offsetY, int offsetSide)
    {
        switch (this.orientation)
        {
            case NORTH:
            case SOUTH:
                return StrongholdPieces.generateAndAddPiece(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetSide, Facing.WEST, this.getGenDepth());
            case WEST:
            case EAST:
                return StrongholdPieces.generateAndAddPiece(start, pieces, random, this.boundingBox.minX + offsetSide, this.boundingBox.minY + offsetY, this.boundingBox.minZ - 1, Facing.NORTH, this.getGenDepth());
            default:
                return null;
        }
    }

    /** The next piece off the side where local x is greatest: the high-x side (north and south facings) or the high-z side (west and east). */
    protected StructurePiece2 connectNorthEast(StrongholdStairs2 start, List pieces, Random random, int offsetY, int offsetSide)
    {
        switch (this.orientation)
        {
            case NORTH:
            case SOUTH:
                return StrongholdPieces.generateAndAddPiece(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetSide, Facing.EAST, this.getGenDepth());
            case WEST:
            case EAST:
                return StrongholdPieces.generateAndAddPiece(start, pieces, random, this.boundingBox.minX + offsetSide, this.boundingBox.minY + offsetY, this.boundingBox.maxZ + 1, Facing.SOUTH, this.getGenDepth());
            default:
                return null;
        }
    }
}
