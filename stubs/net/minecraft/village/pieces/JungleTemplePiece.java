// Stand-in for the game's jungle temple piece (12 by 10 by 15); the first commit does not hold its rooms, so the stand-in sets the temple's cobblestone shell on the ground around an empty inside.
package net.minecraft.village.pieces;

import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.world.World;

public class JungleTemplePiece extends ScatteredFeaturePiece
{
    public JungleTemplePiece()
    {
    }

    public JungleTemplePiece(Random random, int x, int z)
    {
        super(random, x, 64, z, 12, 10, 15);
    }

    @Override
    public boolean generate(World world, Random random, BoundingBox box)
    {
        if (!this.adjustToGround(world, box, 0))
        {
            return false;
        }

        this.generateBoxWithEdges(world, box, 0, -4, 0, this.width - 1, 0, this.depth - 1, Blocks.COBBLESTONE.getBlockState(), Blocks.AIR.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 0, 1, 0, this.width - 1, this.height - 1, this.depth - 1, Blocks.MOSSY_COBBLESTONE.getBlockState(), Blocks.AIR.getBlockState(), false);
        return true;
    }
}
