// Stand-in for the game's WorldGenBlockBlob (a boulder of one block on the ground); a plain sphere.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.feature.FeatureBase;

public class BlockBlobFeature extends FeatureBase
{
    private final Block block;
    private final int extraRadius;

    public BlockBlobFeature(Block block, int extraRadius)
    {
        super(false);
        this.block = block;
        this.extraRadius = extraRadius;
    }

    /**
     * Sinks to the first grass, dirt or stone below pos and puts a ball of the block there.
     */
    @Override
    public boolean generate(World world, Random random, BlockPos pos)
    {
        while (pos.getY() > 3)
        {
            Block ground = world.getBlockState(pos.down()).getOwner();

            if (ground == Blocks.GRASS || ground == Blocks.DIRT || ground == Blocks.STONE)
            {
                int radius = this.extraRadius + random.nextInt(2);

                for (int dx = -radius; dx <= radius; ++dx)
                {
                    for (int dy = -radius; dy <= radius; ++dy)
                    {
                        for (int dz = -radius; dz <= radius; ++dz)
                        {
                            if (dx * dx + dy * dy + dz * dz <= radius * radius + 1)
                            {
                                world.setBlockState(pos.add(dx, dy, dz), this.block.getBlockState(), 4);
                            }
                        }
                    }
                }

                return true;
            }

            pos = pos.down();
        }

        return false;
    }
}
