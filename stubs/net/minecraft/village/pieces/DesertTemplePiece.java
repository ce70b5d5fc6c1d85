// Stand-in for the game's desert temple piece (21 by 15 by 21); the first commit does not hold its rooms, so the stand-in raises the temple's sandstone shell around an empty inside.
package net.minecraft.village.pieces;

import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.world.World;

public class DesertTemplePiece extends ScatteredFeaturePiece
{
    public DesertTemplePiece()
    {
    }

    public DesertTemplePiece(Random random, int x, int z)
    {
        super(random, x, 64, z, 21, 15, 21);
    }

    @Override
    public boolean generate(World world, Random random, BoundingBox box)
    {
        this.generateBoxWithEdges(world, box, 0, -4, 0, this.width - 1, this.height - 1, this.depth - 1, Blocks.SANDSTONE.getBlockState(), Blocks.AIR.getBlockState(), false);
        return true;
    }
}
