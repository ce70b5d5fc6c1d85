package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * Two-level 8x8 piece (x and z 0..7) built over this room and the room above it. The lower level
 * is y 1..3 and the upper is y 5..7.
 */
public class SmallHouseComponent extends BaseStructurePiece
{

	public SmallHouseComponent()
	{
	}

	public SmallHouseComponent(Facing enumfacing, RoomNode room, Random random)
	{
		super(1, enumfacing, room, 1, 2, 1);
	}

	@Override
	public boolean generate(World world, Random random, BoundingBox boundingBox)
	{
		RoomNode room = this.room;
		// This is never null-checked, so this room must have a neighbor above. Both line 32 and
		// the second loop pass read it.
		RoomNode room1 = room.neighbors[Facing.UP.getIndex()];

		// The integer division runs first, so this holds only when index is 25 or more: 24/25 = 0
		// skips, 25/25 = 1 runs.
		if((double)(this.room.index / 25) > 0.0D)
		{
			buildWallSegments(world, boundingBox, 0, 0,
					this.room.connected[(Facing.DOWN).getIndex()]);
		}

		if(room1.neighbors[(Facing.UP).getIndex()] == null)
		{
			// The roof at y=8 is laid only when nothing sits above the upper room.
			replaceAirBlocks(world, boundingBox, 1, 8, 1, 6, 8, 6, wallBlock);
		}

		// The y=4 course separates the two levels. It is an outer ring on the 8x8 edge, then small
		// pieces near each corner.
		generateBoxWithEdges(world, boundingBox, 0, 4, 0, 0, 4, 7, floorBlock,
				floorBlock, false);
		generateBoxWithEdges(world, boundingBox, 7, 4, 0, 7, 4, 7, floorBlock,
				floorBlock, false);
		generateBoxWithEdges(world, boundingBox, 1, 4, 0, 6, 4, 0, floorBlock,
				floorBlock, false);
		generateBoxWithEdges(world, boundingBox, 1, 4, 7, 6, 4, 7, floorBlock,
				floorBlock, false);
		generateBoxWithEdges(world, boundingBox, 2, 4, 1, 2, 4, 2, floorBlock,
				floorBlock, false);
		generateBoxWithEdges(world, boundingBox, 1, 4, 2, 1, 4, 2, floorBlock,
				floorBlock, false);
		generateBoxWithEdges(world, boundingBox, 5, 4, 1, 5, 4, 2, floorBlock,
				floorBlock, false);
		generateBoxWithEdges(world, boundingBox, 6, 4, 2, 6, 4, 2, floorBlock,
				floorBlock, false);
		generateBoxWithEdges(world, boundingBox, 2, 4, 5, 2, 4, 6, floorBlock,
				floorBlock, false);
		generateBoxWithEdges(world, boundingBox, 1, 4, 5, 1, 4, 5, floorBlock,
				floorBlock, false);
		generateBoxWithEdges(world, boundingBox, 5, 4, 5, 5, 4, 6, floorBlock,
				floorBlock, false);
		generateBoxWithEdges(world, boundingBox, 6, 4, 5, 6, 4, 5, floorBlock,
				floorBlock, false);
		room = this.room;

		// Two levels: j = 1 uses this room, j = 5 the room above it
		for(int j = 1; j <= 5; j += 4)
		{
			int k = 0;

			// For an open side, posts at x=2 and x=5 with a lintel on top leave a gap 2 wide and 2
			// high at x 3..4, y j..j+1.
			if(room.connected[Facing.SOUTH.getIndex()])
			{
				generateBoxWithEdges(world, boundingBox, 2, j, k, 2, j + 2, k,
						floorBlock, floorBlock, false);
				generateBoxWithEdges(world, boundingBox, 5, j, k, 5, j + 2, k,
						floorBlock, floorBlock, false);
				generateBoxWithEdges(world, boundingBox, 3, j + 2, k, 4,
						j + 2, k, floorBlock, floorBlock, false);
			}
			else
			{
				// A closed side is filled as a full face, then its middle row is overwritten with
				// wallBlock. Swapping the two calls would lose that band.
				generateBoxWithEdges(world, boundingBox, 0, j, k, 7, j + 2, k,
						floorBlock, floorBlock, false);
				generateBoxWithEdges(world, boundingBox, 0, j + 1, k, 7,
						j + 1, k, wallBlock, wallBlock, false);
			}

			k = 7;

			if(room.connected[Facing.NORTH.getIndex()])
			{
				generateBoxWithEdges(world, boundingBox, 2, j, k, 2, j + 2, k,
						floorBlock, floorBlock, false);
				generateBoxWithEdges(world, boundingBox, 5, j, k, 5, j + 2, k,
						floorBlock, floorBlock, false);
				generateBoxWithEdges(world, boundingBox, 3, j + 2, k, 4,
						j + 2, k, floorBlock, floorBlock, false);
			}
			else
			{
				generateBoxWithEdges(world, boundingBox, 0, j, k, 7, j + 2, k,
						floorBlock, floorBlock, false);
				generateBoxWithEdges(world, boundingBox, 0, j + 1, k, 7,
						j + 1, k, wallBlock, wallBlock, false);
			}

			// The west and east faces (x=0 and x=7) repeat the south/north logic along z.
			int l = 0;

			if(room.connected[Facing.WEST.getIndex()])
			{
				generateBoxWithEdges(world, boundingBox, l, j, 2, l, j + 2, 2,
						floorBlock, floorBlock, false);
				generateBoxWithEdges(world, boundingBox, l, j, 5, l, j + 2, 5,
						floorBlock, floorBlock, false);
				generateBoxWithEdges(world, boundingBox, l, j + 2, 3, l,
						j + 2, 4, floorBlock, floorBlock, false);
			}
			else
			{
				generateBoxWithEdges(world, boundingBox, l, j, 0, l, j + 2, 7,
						floorBlock, floorBlock, false);
				generateBoxWithEdges(world, boundingBox, l, j + 1, 0, l,
						j + 1, 7, wallBlock, wallBlock, false);
			}

			l = 7;

			if(room.connected[Facing.EAST.getIndex()])
			{
				generateBoxWithEdges(world, boundingBox, l, j, 2, l, j + 2, 2,
						floorBlock, floorBlock, false);
				generateBoxWithEdges(world, boundingBox, l, j, 5, l, j + 2, 5,
						floorBlock, floorBlock, false);
				generateBoxWithEdges(world, boundingBox, l, j + 2, 3, l,
						j + 2, 4, floorBlock, floorBlock, false);
			}
			else
			{
				generateBoxWithEdges(world, boundingBox, l, j, 0, l, j + 2, 7,
						floorBlock, floorBlock, false);
				generateBoxWithEdges(world, boundingBox, l, j + 1, 0, l,
						j + 1, 7, wallBlock, wallBlock, false);
			}

			// The second pass reads the upper room's connections.
			room = room1;
		}

		return true;
	}
}
