// Stand-in for the game's village centre piece (the start piece is one: the village grows a piece on each of its four sides); the centre's own blocks are not in the tree.
package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

import net.minecraft.resources.Facing;
import net.minecraft.resources.Plane;
import net.minecraft.world.World;

public class CenterPiece extends VillagePiece {
	public CenterPiece() {
	}

	/** A 6 by 4 by 6 box at (x, 64, z), facing a random side. */
	public CenterPiece(StartPiece start, int type, Random random, int x, int z) {
		super(start, type);
		this.orientation = Plane.HORIZONTAL.random(random);
		this.boundingBox = new BoundingBox(x, 64, z, x + 5, 67, z + 5);
	}

	/** A piece on each side, facing away from the centre. */
	@Override
	public void addChildren(StructurePiece2 start, List pieces, Random random) {
		StartPiece village = (StartPiece)start;
		VillagePieces.generateAndAddPiece(village, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY, this.boundingBox.minZ, Facing.WEST, this.getGenDepth());
		VillagePieces.generateAndAddPiece(village, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY, this.boundingBox.minZ, Facing.EAST, this.getGenDepth());
		VillagePieces.generateAndAddPiece(village, pieces, random, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.minZ - 1, Facing.NORTH, this.getGenDepth());
		VillagePieces.generateAndAddPiece(village, pieces, random, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.maxZ + 1, Facing.SOUTH, this.getGenDepth());
	}

	/** Moved onto the ground the first time, as the other pieces are; it writes no blocks of its own. */
	@Override
	public boolean generate(World world, Random random, BoundingBox box) {
		if (this.horizontalPosition < 0) {
			this.horizontalPosition = this.getAverageHeight(world, box);
			if (this.horizontalPosition < 0) {
				return true;
			}
			this.boundingBox.offset(0, this.horizontalPosition - this.boundingBox.minY, 0);
		}
		return true;
	}
}
