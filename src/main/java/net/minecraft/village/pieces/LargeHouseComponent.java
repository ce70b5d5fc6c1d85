package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * Piece two rooms deep: this room covers z 0..7 and its north neighbor z 8..15, each with a room
 * above. The levels are split as y 1..3 and 5..7.
 */
public class LargeHouseComponent extends BaseStructurePiece
{

	public LargeHouseComponent()
	{
	}

	public LargeHouseComponent(Facing enumfacing, RoomNode room, Random random)
	{
		super(1, enumfacing, room, 1, 2, 2);
	}

	@Override
	public boolean generate(World world, Random random, BoundingBox boundingBox)
	{
		// Neither the north neighbor nor either room above is null-checked, so all three must
		// exist.
		RoomNode room = this.room.neighbors[Facing.NORTH.getIndex()];
		RoomNode room1 = this.room;
		RoomNode room2 = room.neighbors[Facing.UP.getIndex()];
		RoomNode room3 = room1.neighbors[Facing.UP.getIndex()];

		// This holds only when index is 25 or more, because the integer division runs first. There
		// is one call per lower room, with 8 for the north one, matching its z 8..15 half.
		if((double)(this.room.index / 25) > 0.0D)
		{
			buildWallSegments(world, boundingBox, 0, 8,
					room.connected[(Facing.DOWN).getIndex()]);
			buildWallSegments(world, boundingBox, 0, 0,
					room1.connected[(Facing.DOWN).getIndex()]);
		}

		// Each half gets its own y=8 roof only when nothing sits above its upper room.
		if(room3.neighbors[(Facing.UP).getIndex()] == null)
		{
			replaceAirBlocks(world, boundingBox, 1, 8, 1, 6, 8, 7, wallBlock);
		}

		if(room2.neighbors[(Facing.UP).getIndex()] == null)
		{
			replaceAirBlocks(world, boundingBox, 1, 8, 8, 6, 8, 14, wallBlock);
		}

		// Outer shell for y 1..7, with wallBlock bands at y=2 and y=6 and floorBlock elsewhere.
		int i = 1;

		while(i <= 7)
		{
			NodeAttributes iblockstate = floorBlock;

			if(i == 2 || i == 6)
			{
				iblockstate = wallBlock;
			}

			generateBoxWithEdges(world, boundingBox, 0, i, 0, 0, i, 15,
					iblockstate, iblockstate, false);
			generateBoxWithEdges(world, boundingBox, 7, i, 0, 7, i, 15,
					iblockstate, iblockstate, false);
			generateBoxWithEdges(world, boundingBox, 1, i, 0, 6, i, 0,
					iblockstate, iblockstate, false);
			generateBoxWithEdges(world, boundingBox, 1, i, 15, 6, i, 15,
					iblockstate, iblockstate, false);
			++i;
		}

		i = 1;

		// Central column between the two rooms
		while(i <= 7)
		{
			// This 2x2 column at x 3..4, z 7..8 straddles the join of the two halves. Its y=2 and
			// y=6 layers use liquidBlock.
			NodeAttributes iblockstate1 = LargeHouseComponent.pillarBlock;

			if(i == 2 || i == 6)
			{
				iblockstate1 = liquidBlock;
			}

			generateBoxWithEdges(world, boundingBox, 3, i, 7, 4, i, 8,
					iblockstate1, iblockstate1, false);
			++i;
		}

		// Doorways are cut after the shell so it does not overwrite them. Each is 2 wide and 2
		// high, at y 1..2 below or y 5..6 above.
		if(room1.connected[Facing.SOUTH.getIndex()])
		{
			fillBlocks(world, boundingBox, 3, 1, 0, 4, 2, 0, false);
		}

		if(room1.connected[Facing.EAST.getIndex()])
		{
			fillBlocks(world, boundingBox, 7, 1, 3, 7, 2, 4, false);
		}

		if(room1.connected[Facing.WEST.getIndex()])
		{
			fillBlocks(world, boundingBox, 0, 1, 3, 0, 2, 4, false);
		}

		if(room.connected[Facing.NORTH.getIndex()])
		{
			fillBlocks(world, boundingBox, 3, 1, 15, 4, 2, 15, false);
		}

		if(room.connected[Facing.WEST.getIndex()])
		{
			fillBlocks(world, boundingBox, 0, 1, 11, 0, 2, 12, false);
		}

		if(room.connected[Facing.EAST.getIndex()])
		{
			fillBlocks(world, boundingBox, 7, 1, 11, 7, 2, 12, false);
		}

		if(room3.connected[Facing.SOUTH.getIndex()])
		{
			fillBlocks(world, boundingBox, 3, 5, 0, 4, 6, 0, false);
		}

		// An upper side doorway also gets a y=4 landing two blocks deep, held by posts from y 1..3
		// under two of its corners.
		if(room3.connected[Facing.EAST.getIndex()])
		{
			fillBlocks(world, boundingBox, 7, 5, 3, 7, 6, 4, false);
			generateBoxWithEdges(world, boundingBox, 5, 4, 2, 6, 4, 5,
					floorBlock, floorBlock, false);
			generateBoxWithEdges(world, boundingBox, 6, 1, 2, 6, 3, 2,
					floorBlock, floorBlock, false);
			generateBoxWithEdges(world, boundingBox, 6, 1, 5, 6, 3, 5,
					floorBlock, floorBlock, false);
		}

		if(room3.connected[Facing.WEST.getIndex()])
		{
			fillBlocks(world, boundingBox, 0, 5, 3, 0, 6, 4, false);
			generateBoxWithEdges(world, boundingBox, 1, 4, 2, 2, 4, 5,
					floorBlock, floorBlock, false);
			generateBoxWithEdges(world, boundingBox, 1, 1, 2, 1, 3, 2,
					floorBlock, floorBlock, false);
			generateBoxWithEdges(world, boundingBox, 1, 1, 5, 1, 3, 5,
					floorBlock, floorBlock, false);
		}

		if(room2.connected[Facing.NORTH.getIndex()])
		{
			fillBlocks(world, boundingBox, 3, 5, 15, 4, 6, 15, false);
		}

		if(room2.connected[Facing.WEST.getIndex()])
		{
			fillBlocks(world, boundingBox, 0, 5, 11, 0, 6, 12, false);
			generateBoxWithEdges(world, boundingBox, 1, 4, 10, 2, 4, 13,
					floorBlock, floorBlock, false);
			generateBoxWithEdges(world, boundingBox, 1, 1, 10, 1, 3, 10,
					floorBlock, floorBlock, false);
			generateBoxWithEdges(world, boundingBox, 1, 1, 13, 1, 3, 13,
					floorBlock, floorBlock, false);
		}

		if(room2.connected[Facing.EAST.getIndex()])
		{
			fillBlocks(world, boundingBox, 7, 5, 11, 7, 6, 12, false);
			generateBoxWithEdges(world, boundingBox, 5, 4, 10, 6, 4, 13,
					floorBlock, floorBlock, false);
			generateBoxWithEdges(world, boundingBox, 6, 1, 10, 6, 3, 10,
					floorBlock, floorBlock, false);
			generateBoxWithEdges(world, boundingBox, 6, 1, 13, 6, 3, 13,
					floorBlock, floorBlock, false);
		}

		return true;
	}
}
