// Stand-in for the game's WorldGenCanopyTree (the dark oak of roofed forests); a 2x2 trunk under a wide flat crown.
package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

/**
 * Grows a straight 2x2 trunk under two flat leaf discs, without the game's trunk lean or side
 * branches.
 */
public class DarkOakTreeFeature extends HugeTreeFeature
{
    public DarkOakTreeFeature(boolean notify)
    {
        super(notify, 6, 3, Blocks.LOG2.getBlockState(), Blocks.LEAVES2.getBlockState());
    }

    @Override
    public boolean generate(World world, Random random, BlockPos pos)
    {
        int height = this.getHeight(random);

        if (!this.canGrowAt(world, random, pos, height))
        {
            return false;
        }

        this.placeLeafLayer(world, pos.up(height - 1), 3);
        this.placeLeafLayer(world, pos.up(height), 2);

        for (int dy = 0; dy < height; ++dy)
        {
            this.setBlock(world, pos.up(dy), this.woodState);
            this.setBlock(world, pos.add(1, dy, 0), this.woodState);
            this.setBlock(world, pos.add(0, dy, 1), this.woodState);
            this.setBlock(world, pos.add(1, dy, 1), this.woodState);
        }

        return true;
    }
}
