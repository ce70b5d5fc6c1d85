// Stand-in for the game's stronghold piece list (which piece a stronghold grows next, and its wall stones); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

import net.minecraft.block.MonsterEggBlock;
import net.minecraft.block.MonsterEggType;
import net.minecraft.block.StoneBrickBlock;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.Facing;

public class StrongholdPieces
{
    /** Wall cells: stone bricks, one in five cracked, three in ten mossy, one in twenty hiding a silverfish; inside cells air. */
    public static final StructurePiece3 STONE = new StructurePiece3()
    {
        @Override
        public void selectBlock(Random random, int x, int y, int z, boolean wall)
        {
            float roll = wall ? random.nextFloat() : 1.0F;
            this.defaultBlock = !wall ? Blocks.AIR.getBlockState() : roll < 0.2F ? Blocks.STONEBRICK.getStateFromMeta(StoneBrickBlock.CRACKED_META) : roll < 0.5F ? Blocks.STONEBRICK.getStateFromMeta(StoneBrickBlock.MOSSY_META) : roll < 0.55F ? Blocks.MONSTER_EGG.getBlockState().withValue(MonsterEggBlock.VARIANT, MonsterEggType.STONEBRICK) : Blocks.STONEBRICK.getBlockState();
        }
    };
    private static final int KINDS = 4;

    /**
     * Tries the stronghold piece kinds from a random one on and adds the first that fits at (x, y, z), one deeper than depth,
     * to pieces and to the start's pending pieces; null past depth 50, more than 112 blocks from the start, or when none fits.
     * The kinds are the first commit's: the corridor, the two turn rooms and the portal room (one, past depth 5).
     */
    static StructurePiece2 generateAndAddPiece(StrongholdStairs2 start, List pieces, Random random, int x, int y, int z, Facing facing, int depth)
    {
        if (depth > 50 || Math.abs(x - start.getBoundingBox().minX) > 112 || Math.abs(z - start.getBoundingBox().minZ) > 112)
        {
            return null;
        }

        int first = random.nextInt(KINDS);

        for (int i = 0; i < KINDS; ++i)
        {
            StructurePiece2 piece = createKind((first + i) % KINDS, pieces, random, x, y, z, facing, depth + 1);

            if (piece != null)
            {
                pieces.add(piece);
                start.pendingChildren.add(piece);
                return piece;
            }
        }

        return null;
    }

    private static StructurePiece2 createKind(int kind, List pieces, Random random, int x, int y, int z, Facing facing, int depth)
    {
        if (kind == 0)
        {
            return StrongholdCorridor.createPiece(pieces, random, x, y, z, facing, depth);
        }

        if (kind == 3)
        {
            for (Object piece : pieces)
            {
                if (piece instanceof StrongholdSpawnerRoom)
                {
                    return null;
                }
            }

            return depth > 5 ? StrongholdSpawnerRoom.createPiece(pieces, random, x, y, z, facing, depth) : null;
        }

        BoundingBox box = StrongholdStairs.createBox(pieces, x, y, z, facing);
        return box == null ? null : (kind == 1 ? new StrongholdStairs() : new StrongholdSmallRoom()).place(depth, random, box, facing);
    }
}
