// Stand-in for the game's BlockDeadBush (a dry shrub that grows on sand, clay and dirt); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.dispenser.Blocks;

public class BlockDeadBush extends PlantBlock
{
    public BlockDeadBush()
    {
        super(Material.VINE);
    }

    @Override
    protected boolean canSustainPlant(Block block)
    {
        return block == Blocks.SAND || block == Blocks.HARDENED_CLAY || block == Blocks.STAINED_HARDENED_CLAY || block == Blocks.DIRT;
    }
}
