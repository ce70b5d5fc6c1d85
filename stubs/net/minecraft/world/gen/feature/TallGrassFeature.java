// Stand-in for the game's WorldGenTallGrass (scatters one kind of tall grass over grass and dirt); a plain scatter.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.TallGrassType;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.feature.FeatureBase;

public class TallGrassFeature extends FeatureBase
{
    private final NodeAttributes state;

    public TallGrassFeature(TallGrassType type)
    {
        this.state = Blocks.TALLGRASS.getBlockState().withValue(BlockTallGrass.TYPE, type);
    }

    @Override
    public boolean generate(World world, Random random, BlockPos pos)
    {
        // The scatter is centred on pos as given, unlike the game, which first moves pos down past
        // air and leaves to the ground.
        for (int i = 0; i < 128; ++i)
        {
            BlockPos target = pos.add(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
            Block ground = world.getBlockState(target.down()).getOwner();

            if (world.isAirBlock(target) && (ground == Blocks.GRASS || ground == Blocks.DIRT))
            {
                world.setBlockState(target, this.state, 2);
            }
        }

        return true;
    }
}
