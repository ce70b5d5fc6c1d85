package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

public class StairwayPiece extends StructurePiece {

	public StairwayPiece() {

	}

	public StairwayPiece(int type, Random random, BoundingBox box, net.minecraft.resources.Facing facing) {
		super(type);
		this.orientation = facing;
		this.boundingBox = box;
	}

	@Override
	public void addChildren(StructurePiece2 start, List pieces, Random random) {
		this.addForwardChild((FortressStartPiece)start, pieces, random, 1, 0, true);
	}

	/**
	 * Returns null when the box fails isValidBox or overlaps a piece already in pieces, so
	 * callers must check the result. The last three size numbers match the local extents generate
	 * uses: x 0..4, y 0..13, z 0..9.
	 */
	public static StairwayPiece createPiece(List pieces, Random random, int x, int y, int z, net.minecraft.resources.Facing facing, int type) {
		BoundingBox box = BoundingBox.getComponentToAddBoundingBox(x, y, z, -1, -7, 0, 5, 14, 10, facing);
		return isValidBox(box) && StructurePiece2.findCollisionPiece(pieces, box) == null ? new StairwayPiece(type, random, box, facing) : null;
	}

	@Override
	public boolean generate(net.minecraft.world.World world, Random random, BoundingBox box) {
		// stair metadata adjusted to this piece's orientation
		int stairMeta = this.rotateMetadata(net.minecraft.dispenser.Blocks.NETHER_BRICK_STAIRS, 2);

		for(int z = 0; z <= 9; ++z) {
			// The floor drops one block per row, from 7 at z=0 to 1 at z=6, then stays level. The
			// roof is clamped to 13 and always sits at least five above the floor: z=0 gives 13,
			// z=6 gives 8, z=9 gives 6.
			int floorY = Math.max(1, 7 - z);
			int roofY = Math.min(Math.max(floorY + 5, 14 - z), 13);
			int row = z;
			this.generateBoxWithEdges(world, box, 0, 0, z, 4, floorY, z, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
			this.generateBoxWithEdges(world, box, 1, floorY + 1, z, 3, roofY - 1, z, net.minecraft.dispenser.Blocks.AIR.getBlockState(), net.minecraft.dispenser.Blocks.AIR.getBlockState(), false);
			// Steps go only in rows where the floor is still falling; from z=7 on the floor is
			// level.
			if (z <= 6) {
				this.placeBlock(world, net.minecraft.dispenser.Blocks.NETHER_BRICK_STAIRS.getStateFromMeta(stairMeta), 1, floorY + 1, z, box);
				this.placeBlock(world, net.minecraft.dispenser.Blocks.NETHER_BRICK_STAIRS.getStateFromMeta(stairMeta), 2, floorY + 1, z, box);
				this.placeBlock(world, net.minecraft.dispenser.Blocks.NETHER_BRICK_STAIRS.getStateFromMeta(stairMeta), 3, floorY + 1, z, box);
			}

			this.generateBoxWithEdges(world, box, 0, roofY, z, 4, roofY, z, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
			this.generateBoxWithEdges(world, box, 0, floorY + 1, z, 0, roofY - 1, z, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
			this.generateBoxWithEdges(world, box, 4, floorY + 1, z, 4, roofY - 1, z, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
			// Trim goes on even rows only. It is placed after the side walls so it replaces them,
			// and floorY+3 always stays below the roof.
			if ((z & 1) == 0) {
				this.generateBoxWithEdges(world, box, 0, floorY + 2, z, 0, floorY + 3, z, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
				this.generateBoxWithEdges(world, box, 4, floorY + 2, z, 4, floorY + 3, z, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
			}

			for(int x = 0; x <= 4; ++x) {
				// row is the same as z. Columns start at y -1, below the piece, for every x in
				// this row.
				this.fillColumnDown(world, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), x, -1, row, box);
			}
		}

		return true;
	}
}
