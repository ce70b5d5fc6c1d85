// Stand-in for the game's mineshaft piece list (which piece a mineshaft grows next, and its chest loot); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.item.Item;
import net.minecraft.resources.Facing;
import net.minecraft.resources.WeightedRandomChestContent;

public class PieceFactory2
{
    /** What a mineshaft cart chest may hold: the rails and torches the corridors themselves lay (item, meta, least, most, weight). */
    public static final List CHEST_CONTENTS = Arrays.asList(new WeightedRandomChestContent[] {new WeightedRandomChestContent(Item.getItemFromBlock(Blocks.RAIL), 0, 1, 8, 1), new WeightedRandomChestContent(Item.getItemFromBlock(Blocks.TORCH), 0, 1, 8, 1)});

    /**
     * Adds the next piece at (x, y, z) facing facing, one deeper than depth, and grows it; null past depth 8, more than 80
     * blocks from the start, or when no corridor fits. The first commit's mineshaft pieces besides the room are the
     * corridor alone, so that is the piece grown.
     */
    static StructurePiece2 generateAndAddPiece(StructurePiece2 start, List pieces, Random random, int x, int y, int z, Facing facing, int depth)
    {
        if (depth > 8 || Math.abs(x - start.getBoundingBox().minX) > 80 || Math.abs(z - start.getBoundingBox().minZ) > 80)
        {
            return null;
        }

        BoundingBox box = MineshaftCorridor.findValidPlacement(pieces, random, x, y, z, facing);

        if (box == null)
        {
            return null;
        }

        StructurePiece2 piece = new MineshaftCorridor(depth + 1, random, box, facing);
        pieces.add(piece);
        piece.addChildren(start, pieces, random);
        return piece;
    }
}
