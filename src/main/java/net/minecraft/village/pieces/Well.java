package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * Same perimeter and doorway cells as layout 2 of HouseVariant, with a random scatter of filler
 * inside.
 */
public class Well extends BaseStructurePiece {

	public Well() {
		
	}
	
	public Well(Facing facing, RoomNode room, Random random) {
		super(1, facing, room, 1, 1, 1);
	}

	@Override
	public boolean generate(World world, Random random, BoundingBox box) {
		if(room.index/25 > 0) {
			buildWallSegments(world, box, 0, 0, room.connected[Facing.DOWN.getIndex()]);
		}
		if(room.neighbors[Facing.UP.getIndex()] == null) {
			replaceAirBlocks(world, box, 1, 4, 1, 6, 4, 6, wallBlock);
		}
		// randomly scatter filler columns across the interior
		for(int i = 1; i <= 6; i++) {
			for(int j = 1; j <= 6; j++) {
				// Each of the 36 interior cells gets a column two times in three, about 24 in all.
				// nextInt(4) is drawn only for those cells, so later draws depend on earlier
				// outcomes.
				if(random.nextInt(3) != 0) {
					// A column starts at layer 3, or at layer 2 one time in four, and always ends
					// at layer 3.
					generateBoxWithEdges(world, box, i, 2 + (random.nextInt(4) == 0 ? 0 : 1), j, i, 3, j, Blocks.WATER.getStateFromMeta(1), Blocks.WATER.getStateFromMeta(1), false);
				}
			}
		}
		// The scatter stays within 1..6, so this perimeter at 0 and 7 never overlaps it.
		generateBoxWithEdges(world, box, 0, 1, 0, 0, 1, 7, floorBlock, floorBlock, false);
		generateBoxWithEdges(world, box, 7, 1, 0, 7, 1, 7, floorBlock, floorBlock, false);
		generateBoxWithEdges(world, box, 1, 1, 0, 6, 1, 0, floorBlock, floorBlock, false);
		generateBoxWithEdges(world, box, 1, 1, 7, 6, 1, 7, floorBlock, floorBlock, false);
		generateBoxWithEdges(world, box, 0, 2, 0, 0, 2, 7, pillarBlock, pillarBlock, false);
		generateBoxWithEdges(world, box, 7, 2, 0, 7, 2, 7, pillarBlock, pillarBlock, false);
		generateBoxWithEdges(world, box, 1, 2, 0, 6, 2, 0, pillarBlock, pillarBlock, false);
		generateBoxWithEdges(world, box, 1, 2, 7, 6, 2, 7, pillarBlock, pillarBlock, false);
		generateBoxWithEdges(world, box, 0, 3, 0, 0, 3, 7, floorBlock, floorBlock, false);
		generateBoxWithEdges(world, box, 7, 3, 0, 7, 3, 7, floorBlock, floorBlock, false);
		generateBoxWithEdges(world, box, 1, 3, 0, 6, 3, 0, floorBlock, floorBlock, false);
		generateBoxWithEdges(world, box, 1, 3, 7, 6, 3, 7, floorBlock, floorBlock, false);
		generateBoxWithEdges(world, box, 0, 1, 3, 0, 2, 4, pillarBlock, pillarBlock, false);
		generateBoxWithEdges(world, box, 7, 1, 3, 7, 2, 4, pillarBlock, pillarBlock, false);
		generateBoxWithEdges(world, box, 3, 1, 0, 4, 2, 0, pillarBlock, pillarBlock, false);
		generateBoxWithEdges(world, box, 3, 1, 7, 4, 2, 7, pillarBlock, pillarBlock, false);
		if(room.connected[Facing.SOUTH.getIndex()]) {
			fillBlocks(world,box,3,1,0,4,2,0,false);
		}

		return true;
	}

}
