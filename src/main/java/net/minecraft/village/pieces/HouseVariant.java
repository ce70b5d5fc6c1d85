package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * A single-room piece with one of three layouts, picked once at construction and kept in variant.
 */
public class HouseVariant extends BaseStructurePiece {

	private int variant;
	
	public HouseVariant() {
		
	}
	
	public HouseVariant(Facing facing, RoomNode room, Random random) {
		super(1, facing, room, 1, 1, 1);
		// Range is 0 to 2, and each value selects one layout branch in generate; any other value
		// would build only the shared parts.
		variant = random.nextInt(3);
	}

	@Override
	public boolean generate(World world, Random random, BoundingBox box) {
		// Only rooms with index 25 or higher get wall segments built beneath them, and the down
		// connection is passed along.
		if(room.index/25 > 0) {
			buildWallSegments(world, box, 0, 0, room.connected[Facing.DOWN.getIndex()]);
		}
		// With no room above, layer 4 over the interior 1..6 is capped with wallBlock, replacing
		// only air.
		if(room.neighbors[Facing.UP.getIndex()] == null) {
			replaceAirBlocks(world, box, 1, 4, 1, 6, 4, 6, wallBlock);
		}
		
		// This is worked out before any building. Because of short-circuiting, layout 0 draws no
		// random value here, while the others draw one boolean. The centre column also needs no up
		// or down connection and at least two connections.
		boolean isRoof = variant != 0 && random.nextBoolean() && !room.connected[Facing.DOWN.getIndex()] && !room.connected[Facing.UP.getIndex()] && room.countConnections() > 1;
		
		// Four 3x3 corner blocks, each with floor slabs at layers 1 and 3, wall on its two outer
		// faces at layer 2, and liquid in its centre.
		if(variant == 0) {
			generateBoxWithEdges(world, box, 0, 1, 0, 2, 1, 2, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 0, 3, 0, 2, 3, 2, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 0, 2, 0, 0, 2, 2, wallBlock, wallBlock, false);
			generateBoxWithEdges(world, box, 1, 2, 0, 2, 2, 0, wallBlock, wallBlock, false);
			placeBlock(world, liquidBlock, 1, 2, 1, box);
			generateBoxWithEdges(world, box, 5, 1, 0, 7, 1, 2, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 5, 3, 0, 7, 3, 2, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 7, 2, 0, 7, 2, 2, wallBlock, wallBlock, false);
			generateBoxWithEdges(world, box, 5, 2, 0, 6, 2, 0, wallBlock, wallBlock, false);
			placeBlock(world, liquidBlock, 6, 2, 1, box);
			generateBoxWithEdges(world, box, 0, 1, 5, 2, 1, 7, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 0, 3, 5, 2, 3, 7, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 0, 2, 5, 0, 2, 7, wallBlock, wallBlock, false);
			generateBoxWithEdges(world, box, 1, 2, 7, 2, 2, 7, wallBlock, wallBlock, false);
			placeBlock(world, liquidBlock, 1, 2, 6, box);
			generateBoxWithEdges(world, box, 5, 1, 5, 7, 1, 7, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 5, 3, 5, 7, 3, 7, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 7, 2, 5, 7, 2, 7, wallBlock, wallBlock, false);
			generateBoxWithEdges(world, box, 5, 2, 7, 6, 2, 7, wallBlock, wallBlock, false);
			placeBlock(world, liquidBlock, 6, 2, 6, box);
			// A connected side keeps only the two-wide lintel at layer 3, so the gap between
			// corners stays open. An unconnected side is closed with wall plus a two-deep floor at
			// layers 1 and 3.
			if(room.connected[Facing.SOUTH.getIndex()]) {
				generateBoxWithEdges(world, box, 3, 3, 0, 4, 3, 0, floorBlock, floorBlock, false);
			}else {
				generateBoxWithEdges(world, box, 3, 3, 0, 4, 3, 1, floorBlock, floorBlock, false);
				generateBoxWithEdges(world, box, 3, 2, 0, 4, 2, 0, wallBlock, wallBlock, false);
				generateBoxWithEdges(world, box, 3, 1, 0, 4, 1, 1, floorBlock, floorBlock, false);
			}
			if(room.connected[Facing.NORTH.getIndex()]) {
				generateBoxWithEdges(world, box, 3, 3, 7, 4, 3, 7, floorBlock, floorBlock, false);
			}else {
				generateBoxWithEdges(world, box, 3, 3, 6, 4, 3, 7, floorBlock, floorBlock, false);
				generateBoxWithEdges(world, box, 3, 2, 7, 4, 2, 7, wallBlock, wallBlock, false);
				generateBoxWithEdges(world, box, 3, 1, 6, 4, 1, 7, floorBlock, floorBlock, false);
			}
			if(room.connected[Facing.WEST.getIndex()]) {
				generateBoxWithEdges(world, box, 0, 3, 3, 0, 3, 4, floorBlock, floorBlock, false);
			}else {
				generateBoxWithEdges(world, box, 0, 3, 3, 1, 3, 4, floorBlock, floorBlock, false);
				generateBoxWithEdges(world, box, 0, 2, 3, 0, 2, 4, wallBlock, wallBlock, false);
				generateBoxWithEdges(world, box, 0, 1, 3, 1, 1, 4, floorBlock, floorBlock, false);
			}
			if(room.connected[Facing.EAST.getIndex()]) {
				generateBoxWithEdges(world, box, 7, 3, 3, 7, 3, 4, floorBlock, floorBlock, false);
			}else {
				generateBoxWithEdges(world, box, 6, 3, 3, 7, 3, 4, floorBlock, floorBlock, false);
				generateBoxWithEdges(world, box, 7, 2, 3, 7, 2, 4, wallBlock, wallBlock, false);
				generateBoxWithEdges(world, box, 6, 1, 3, 7, 1, 4, floorBlock, floorBlock, false);
			}
			
		} else if(variant == 1) {
			// Each post is 1..3 high, and its layer-2 cell is then replaced by liquid, so these
			// calls must come before the liquid placements.
			generateBoxWithEdges(world, box, 2, 1, 2, 2, 3, 2, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 2, 1, 5, 2, 3, 5, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 5, 1, 5, 5, 3, 5, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 5, 1, 2, 5, 3, 2, floorBlock, floorBlock, false);
			placeBlock(world, liquidBlock, 2, 2, 2, box);
			placeBlock(world, liquidBlock, 2, 2, 5, box);
			placeBlock(world, liquidBlock, 5, 2, 5, box);
			placeBlock(world, liquidBlock, 5, 2, 2, box);
			// Corner L shapes. The wall blocks placed next replace their layer-2 cells, which
			// again relies on this order.
			generateBoxWithEdges(world, box, 0, 1, 0, 1, 3, 0, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 0, 1, 1, 0, 3, 1, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 0, 1, 7, 1, 3, 7, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 0, 1, 6, 0, 3, 6, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 6, 1, 7, 7, 3, 7, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 7, 1, 6, 7, 3, 6, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 6, 1, 0, 7, 3, 0, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 7, 1, 1, 7, 3, 1, floorBlock, floorBlock, false);
			placeBlock(world, wallBlock, 1, 2, 0, box);
			placeBlock(world, wallBlock, 0, 2, 1, box);
			placeBlock(world, wallBlock, 1, 2, 7, box);
			placeBlock(world, wallBlock, 0, 2, 6, box);
			placeBlock(world, wallBlock, 6, 2, 7, box);
			placeBlock(world, wallBlock, 7, 2, 6, box);
			placeBlock(world, wallBlock, 6, 2, 0, box);
			placeBlock(world, wallBlock, 7, 2, 1, box);
			// In this layout a connected side stays open across the whole span 1..6, and only
			// unconnected sides are walled.
			if(!room.connected[Facing.SOUTH.getIndex()]) {
				generateBoxWithEdges(world, box, 1, 3, 0, 6, 3, 0, floorBlock, floorBlock, false);
				generateBoxWithEdges(world, box, 1, 2, 0, 6, 2, 0, wallBlock, wallBlock, false);
				generateBoxWithEdges(world, box, 1, 1, 0, 6, 1, 0, floorBlock, floorBlock, false);
			}
			if(!room.connected[Facing.NORTH.getIndex()]) {
				generateBoxWithEdges(world, box, 1, 3, 7, 6, 3, 7, floorBlock, floorBlock, false);
				generateBoxWithEdges(world, box, 1, 2, 7, 6, 2, 7, wallBlock, wallBlock, false);
				generateBoxWithEdges(world, box, 1, 1, 7, 6, 1, 7, floorBlock, floorBlock, false);
			}
			if(!room.connected[Facing.WEST.getIndex()]) {
				generateBoxWithEdges(world, box, 0, 3, 1, 0, 3, 6, floorBlock, floorBlock, false);
				generateBoxWithEdges(world, box, 0, 2, 1, 0, 2, 6, wallBlock, wallBlock, false);
				generateBoxWithEdges(world, box, 0, 1, 1, 0, 1, 6, floorBlock, floorBlock, false);
			}
			if(!room.connected[Facing.EAST.getIndex()]) {
				generateBoxWithEdges(world, box, 7, 3, 1, 7, 3, 6, floorBlock, floorBlock, false);
				generateBoxWithEdges(world, box, 7, 2, 1, 7, 2, 6, wallBlock, wallBlock, false);
				generateBoxWithEdges(world, box, 7, 1, 1, 7, 1, 6, floorBlock, floorBlock, false);
			}
			
		} else if(variant == 2) {
			// Perimeter ring with floor at layers 1 and 3 and pillar at layer 2.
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
			// The doorway cells at 3..4 on each side are set to pillar first, so the fillBlocks
			// calls for connected sides act on them afterwards.
			generateBoxWithEdges(world, box, 0, 1, 3, 0, 2, 4, pillarBlock, pillarBlock, false);
			generateBoxWithEdges(world, box, 7, 1, 3, 7, 2, 4, pillarBlock, pillarBlock, false);
			generateBoxWithEdges(world, box, 3, 1, 0, 4, 2, 0, pillarBlock, pillarBlock, false);
			generateBoxWithEdges(world, box, 3, 1, 7, 4, 2, 7, pillarBlock, pillarBlock, false);
			if(room.connected[Facing.SOUTH.getIndex()]) {
				fillBlocks(world,box,3,1,0,4,2,0,false);
			}
			if(room.connected[Facing.NORTH.getIndex()]) {
				fillBlocks(world,box,3,1,7,4,2,7,false);
			}
			if(room.connected[Facing.WEST.getIndex()]) {
				fillBlocks(world,box,0,1,3,0,2,4,false);
			}
			if(room.connected[Facing.EAST.getIndex()]) {
				fillBlocks(world,box,7,1,3,7,2,4,false);
			}
		}
		if(isRoof) {
			generateBoxWithEdges(world, box, 3, 1, 3, 4, 1, 4, floorBlock, floorBlock, false);
			generateBoxWithEdges(world, box, 3, 2, 3, 4, 2, 4, wallBlock, wallBlock, false);
			generateBoxWithEdges(world, box, 3, 3, 3, 4, 3, 4, floorBlock, floorBlock, false);
		}
		return true;
	}

}
