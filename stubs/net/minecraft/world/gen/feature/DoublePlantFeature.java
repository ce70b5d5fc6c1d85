// Stand-in for the game's WorldGenDoublePlant (scatters one kind of two-block-tall plant over grass); a plain scatter.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.DoublePlantType;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.feature.FeatureBase;

public class DoublePlantFeature extends FeatureBase
{
    private DoublePlantType plantType = DoublePlantType.SUNFLOWER;

    public void setPlantType(DoublePlantType plantType)
    {
        this.plantType = plantType;
    }

    /**
     * True when at least one plant was placed.
     */
    @Override
    public boolean generate(World world, Random random, BlockPos pos)
    {
        NodeAttributes state = Blocks.DOUBLE_PLANT.getBlockState().withValue(BlockDoublePlant.VARIANT, this.plantType);
        boolean placed = false;

        for (int i = 0; i < 64; ++i)
        {
            BlockPos target = pos.add(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));

            if (world.isAirBlock(target) && world.isAirBlock(target.up()) && world.getBlockState(target.down()).getOwner() == Blocks.GRASS)
            {
                world.setBlockState(target, state, 2);
                // Both blocks get the same state, with no lower or upper half set, unlike the
                // game, which places the plant's lower half below its upper half.
                world.setBlockState(target.up(), state, 2);
                placed = true;
            }
        }

        return placed;
    }
}
