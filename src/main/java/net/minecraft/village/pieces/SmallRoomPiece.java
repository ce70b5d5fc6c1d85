package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

public class SmallRoomPiece extends StructurePiece {

	public SmallRoomPiece() {

	}

	public SmallRoomPiece(int type, Random random, BoundingBox box, net.minecraft.resources.Facing facing) {
		super(type);
		this.orientation = facing;
		this.boundingBox = box;
	}

	@Override
	public void addChildren(StructurePiece2 start, List pieces, Random random) {
		this.addForwardChild((FortressStartPiece)start, pieces, random, 1, 0, true);
	}

	public static SmallRoomPiece createPiece(List pieces, Random random, int x, int y, int z, net.minecraft.resources.Facing facing, int type) {
		// Returns null on bad bounds or overlap. Local extents are x 0..4, y 0..6, z 0..4.
		BoundingBox box = BoundingBox.getComponentToAddBoundingBox(x, y, z, -1, 0, 0, 5, 7, 5, facing);
		return isValidBox(box) && StructurePiece2.findCollisionPiece(pieces, box) == null ? new SmallRoomPiece(type, random, box, facing) : null;
	}

	@Override
	public boolean generate(net.minecraft.world.World world, Random random, BoundingBox box) {
		this.generateBoxWithEdges(world, box, 0, 0, 0, 4, 1, 4, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		// This clears the whole volume first, and the side walls and trim then overwrite it. The
		// rows at z 0 and 4 are never walled, so x 1..3 stays open front and back.
		this.generateBoxWithEdges(world, box, 0, 2, 0, 4, 5, 4, net.minecraft.dispenser.Blocks.AIR.getBlockState(), net.minecraft.dispenser.Blocks.AIR.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 0, 2, 0, 0, 5, 4, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 4, 2, 0, 4, 5, 4, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);
		// Trim sits at z 1 and 3 on both side walls, y 3..4. It is placed after the walls so it
		// replaces them.
		this.generateBoxWithEdges(world, box, 0, 3, 1, 0, 4, 1, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 0, 3, 3, 0, 4, 3, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 4, 3, 1, 4, 4, 1, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		this.generateBoxWithEdges(world, box, 4, 3, 3, 4, 4, 3, net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_FENCE.getBlockState(), false);
		// The roof at y 6 covers the whole footprint.
		this.generateBoxWithEdges(world, box, 0, 6, 0, 4, 6, 4, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), false);

		// Every column of the 5x5 footprint gets support below y 0.
		for(int x = 0; x <= 4; ++x) {
			for(int z = 0; z <= 4; ++z) {
				this.fillColumnDown(world, net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK.getBlockState(), x, -1, z, box);
			}
		}

		return true;
	}
}
