// Stand-in for the game's village piece list (which piece a village grows next, and how many of each kind it may hold); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.resources.Facing;

public class VillagePieces {
	/**
	 * The kinds a village may hold, each as its class, weight and most: the tree's two farm pieces. The game's weights are
	 * not in the tree, so both weigh the same and a village of that size holds at most size + 2 of each.
	 */
	public static List getPieceList(Random random, int size) {
		List kinds = new ArrayList();
		kinds.add(new SpawnLimit(SmallHallPiece.class, 1, size + 2));
		kinds.add(new SpawnLimit(LargeHallPiece.class, 1, size + 2));
		return kinds;
	}

	/** Grows a piece facing that way from (x, y, z) one step deeper; it joins list and the start's pending pieces. Null when none fits. */
	static StructurePiece2 generateAndAddPiece(StartPiece start, List list, Random random, int x, int y, int z, Facing facing, int depth) {
		VillagePiece piece = createPiece(start, list, random, x, y, z, facing, depth + 1);

		if (piece != null) {
			list.add(piece);
			start.pendingPieces.add(piece);
		}

		return piece;
	}

	/**
	 * A kind drawn by weight among those the start may still hold (not the kind placed last while another is left), up to
	 * five draws; else a lamp post (SmallHouse) where one fits. A kind at its most leaves the start's list.
	 */
	private static VillagePiece createPiece(StartPiece start, List list, Random random, int x, int y, int z, Facing facing, int depth) {
		int total = 0;

		for (Object kind : start.pieces) {
			total += ((SpawnLimit)kind).weight;
		}

		for (int draw = 0; total > 0 && draw < 5; ++draw) {
			int roll = random.nextInt(total);

			for (Object entry : start.pieces) {
				SpawnLimit kind = (SpawnLimit)entry;
				roll -= kind.weight;

				if (roll < 0) {
					if (!kind.canSpawn(depth) || kind == start.spawnLimit && start.pieces.size() > 1) {
						break;
					}

					VillagePiece piece = kind.entityClass == SmallHallPiece.class ? SmallHallPiece.createPiece(start, list, random, x, y, z, facing, depth) : LargeHallPiece.createPiece(start, list, random, x, y, z, facing, depth);

					if (piece != null) {
						++kind.count;
						start.spawnLimit = kind;

						if (!kind.canSpawn()) {
							start.pieces.remove(kind);
						}

						return piece;
					}
				}
			}
		}

		BoundingBox box = SmallHouse.createIfClear(start, list, random, x, y, z, facing);
		return box == null ? null : new SmallHouse(start, depth, random, box, facing);
	}
}
