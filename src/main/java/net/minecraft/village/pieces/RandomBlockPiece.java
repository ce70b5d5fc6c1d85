package net.minecraft.village.pieces;

import java.util.Random;

class RandomBlockPiece extends BlockSelector {
    @Override
    public void selectBlock(Random random, int x, int y, int z, boolean flag) {
        // 40% plain and 60% mossy cobblestone; coordinates and flag are ignored.
        if (random.nextFloat() < 0.4F) {
            this.defaultBlock = net.minecraft.dispenser.Blocks.COBBLESTONE.getDefaultState();
        } else {
            this.defaultBlock = net.minecraft.dispenser.Blocks.MOSSY_COBBLESTONE.getDefaultState();
        }
    }
}
