package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;

public abstract class StructurePiece3 {

    /**
     * Planks unless a subclass assigns another state to this protected field.
     */
    protected NodeAttributes defaultBlock = Blocks.PLANKS.getBlockState();

    public StructurePiece3() {
    }

    public abstract void selectBlock(Random random, int x, int y, int z, boolean flag);

    public NodeAttributes getDefaultBlock() {
        return defaultBlock;
    }

}
