package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

public class CrossRoomPiece extends StructurePiece {

	public CrossRoomPiece() {

	}

	public CrossRoomPiece(int type, Random random, BoundingBox box, net.minecraft.resources.Facing facing) {
		super(type);
		this.orientation = facing;
		this.boundingBox = box;
	}

	@Override
	public void addChildren(StructurePiece2 start, List pieces, Random random) {
		// All three exits use 2, which lines up with the 3-wide openings at local 2..4 on each
		// face. None of them sets the flag.
		this.addForwardChild((FortressStartPiece)start, pieces, random, 2, 0, false);
		this.addLeftChild((FortressStartPiece)start, pieces, random, 0, 2, false);
		this.addRightChild((FortressStartPiece)start, pieces, random, 0, 2, false);
	}

	public static CrossRoomPiece createPiece(List pieces, Random random, int x, int y, int z, net.minecraft.resources.Facing facing, int type) {
		// Returns null on bad bounds or overlap. A height of 9 gives y 0..8, but generate writes
		// no higher than y 7.
		BoundingBox box = BoundingBox.getComponentToAddBoundingBox(x, y, z, -2, 0, 0, 7, 9, 7, facing);
		return isValidBox(box) && StructurePiece2.findCollisionPiece(pieces, box) == null ? new CrossRoomPiece(type, random, box, facing) : null;
	}

	@Override
	public boolean generate(net.minecraft.world.World world, Random random, BoundingBox box) {
		this.generateBoxWithEdges(world, box, 0, 0, 0, 6, 1, 6, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		// The interior clears y 2..7 over the whole footprint before any walls go in; doing it
		// after would erase them.
		this.generateBoxWithEdges(world, box, 0, 2, 0, 6, 7, 6, net.minecraft.dispenser.Blocks.AIR.getBlockState(), net.minecraft.dispenser.Blocks.AIR.getBlockState(), false);
		// Each corner gets an L-shaped pair of walls, two blocks along each face, leaving 2..4
		// open on all four sides.
		this.generateBoxWithEdges(world, box, 0, 2, 0, 1, 6, 0, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 0, 2, 6, 1, 6, 6, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 5, 2, 0, 6, 6, 0, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 5, 2, 6, 6, 6, 6, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 0, 2, 0, 0, 6, 1, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 0, 2, 5, 0, 6, 6, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 6, 2, 0, 6, 6, 1, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 6, 2, 5, 6, 6, 6, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		// Above each opening go wall at y 6 and trim at y 5, leaving y 2..4 open.
		this.generateBoxWithEdges(world, box, 2, 6, 0, 4, 6, 0, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 2, 5, 0, 4, 5, 0, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 2, 6, 6, 4, 6, 6, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 2, 5, 6, 4, 5, 6, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 0, 6, 2, 0, 6, 4, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 0, 5, 2, 0, 5, 4, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 6, 6, 2, 6, 6, 4, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 6, 5, 2, 6, 5, 4, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);

		// Supports go under the full 7x7 footprint.
		for(int x = 0; x <= 6; ++x) {
			for(int z = 0; z <= 6; ++z) {
				this.fillColumnDown(world, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), x, -1, z, box);
			}
		}

		return true;
	}
}
