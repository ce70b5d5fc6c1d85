package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

public class LargeRoomPiece extends StructurePiece {

	public LargeRoomPiece() {

	}

	public LargeRoomPiece(int type, Random random, BoundingBox box, net.minecraft.resources.Facing facing) {
		super(type);
		this.orientation = facing;
		this.boundingBox = box;
	}

	@Override
	public void addChildren(StructurePiece2 start, List pieces, Random random) {
		// Both side exits share this offset, which is 5 rather than 1 only when facing WEST or
		// NORTH.
		int offset = 1;
		if(this.orientation == net.minecraft.resources.Facing.WEST || this.orientation == net.minecraft.resources.Facing.NORTH) {
			offset = 5;
		}

		// Each flag is true 7 times in 8.
		this.addLeftChild((FortressStartPiece)start, pieces, random, 0, offset, random.nextInt(8) > 0);
		this.addRightChild((FortressStartPiece)start, pieces, random, 0, offset, random.nextInt(8) > 0);
	}

	public static LargeRoomPiece createPiece(List pieces, Random random, int x, int y, int z, net.minecraft.resources.Facing facing, int type) {
		// Returns null on bad bounds or overlap, as the other pieces do. Local extents are x 0..8,
		// y 0..6, z 0..8.
		BoundingBox box = BoundingBox.getComponentToAddBoundingBox(x, y, z, -3, 0, 0, 9, 7, 9, facing);
		return isValidBox(box) && StructurePiece2.findCollisionPiece(pieces, box) == null ? new LargeRoomPiece(type, random, box, facing) : null;
	}

	@Override
	public boolean generate(net.minecraft.world.World world, Random random, BoundingBox box) {
		this.generateBoxWithEdges(world, box, 0, 0, 0, 8, 1, 8, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		// This clears the whole volume above the foundation, and every later box overwrites part
		// of it, so it must come first.
		this.generateBoxWithEdges(world, box, 0, 2, 0, 8, 5, 8, net.minecraft.dispenser.Blocks.AIR.getBlockState(), net.minecraft.dispenser.Blocks.AIR.getBlockState(), false);
		// The roof covers z 0..5 only; rows 6..8 have nothing placed at y 6.
		this.generateBoxWithEdges(world, box, 0, 6, 0, 8, 6, 5, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		// The front wall leaves x 3..5 open at y 2..5. The trim at x 1 and 7 comes after the wall
		// so it replaces wall blocks.
		this.generateBoxWithEdges(world, box, 0, 2, 0, 2, 5, 0, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 6, 2, 0, 8, 5, 0, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 1, 3, 0, 1, 4, 0, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 7, 3, 0, 7, 4, 0, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		// This raises the floor to y 2 for z 4..8. The two cuts that follow at z 4 must come after
		// it, or this box would fill them back in.
		this.generateBoxWithEdges(world, box, 0, 2, 4, 8, 2, 8, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 1, 1, 4, 2, 2, 4, net.minecraft.dispenser.Blocks.AIR.getBlockState(), net.minecraft.dispenser.Blocks.AIR.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 6, 1, 4, 7, 2, 4, net.minecraft.dispenser.Blocks.AIR.getBlockState(), net.minecraft.dispenser.Blocks.AIR.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 0, 3, 8, 8, 3, 8, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 0, 3, 6, 0, 3, 7, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 8, 3, 6, 8, 3, 7, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 0, 3, 4, 0, 5, 5, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 8, 3, 4, 8, 5, 5, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 1, 3, 5, 2, 5, 5, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 6, 3, 5, 7, 5, 5, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		// This trim overwrites the z=5 wall stubs placed just above, so the order matters.
		this.generateBoxWithEdges(world, box, 1, 4, 5, 1, 5, 5, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 7, 4, 5, 7, 5, 5, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);

		// Supports go under z 0..5 only, the span the roof covers; the rear rows get none.
		for(int z = 0; z <= 5; ++z) {
			for(int x = 0; x <= 8; ++x) {
				this.fillColumnDown(world, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), x, -1, z, box);
			}
		}

		return true;
	}
}
