package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class BlockCrop extends PlantBlock
{
    /**
     * Age runs from 0 to 3. Only age 3 gives the larger seed drop and stops random growth.
     */
    public static final PropertyInteger AGE = PropertyInteger.create("age", 0, 3);

    protected BlockCrop()
    {
        super(Material.PLANTS, MapColor.RED);
        // New crops start at age 0.
        setDefaultState(blockState.getDefaultState().withValue(AGE, Integer.valueOf(0)));
        setUseNeighborBrightness(true);
        float f = 0.5F;
        // With f = 0.5 the box spans the full block width (0 to 1) and a quarter of a block in
        // height.
        setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.25F, 0.5F + f);
        setCreativeTab((ItemGroup)null);
    }

    /**
     * Whether this block can grow on the given block.
     */
    protected boolean canSustainPlant(Block p_185514_1_)
    {
        // Crops can stand only on farmland; any other block below fails canSurvive.
        if (p_185514_1_ == Blocks.FARMLAND)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Checks whether the block can stay at the given position
     */
    public boolean canSurvive(World worldIn, BlockPos pos, NodeAttributes state)
    {
        return canSustainPlant(worldIn.getBlockState(pos.down()).getOwner());
    }

    /**
     * Ticks the block, sometimes raising its age
     */
    public void randomTick(World worldIn, BlockPos pos, NodeAttributes state, Random rand)
    {
        int i = ((Integer)state.getSortKey(AGE)).intValue();

        // Each random tick has a 1 in 10 chance to raise the age by one step. At age 3 nothing
        // changes here.
        if (i < 3 && rand.nextInt(10) == 0)
        {
            state = state.withValue(AGE, Integer.valueOf(i + 1));
            // The aged state is stored before the super call, so that call receives the new state.
            worldIn.setBlockState(pos, state, 2);
        }

        // Runs on every random tick, whether or not the crop grew.
        super.randomTick(worldIn, pos, state, rand);
    }

    public void dropBlockAsItemWithChance(World worldIn, BlockPos pos, NodeAttributes state, float chance, int fortune)
    {
        // Seeds are spawned only on the server; on the client this method does nothing.
        if (!worldIn.isRemote)
        {
            // A crop younger than age 3 drops exactly one seed.
            int i = 1;

            if (((Integer)state.getSortKey(AGE)).intValue() >= 3)
            {
                // A mature crop drops 2 to 4 seeds. Fortune adds 0 to fortune more, so fortune 2
                // gives 2 to 6.
                i = 2 + worldIn.rand.nextInt(3);

                if (fortune > 0)
                {
                    i += worldIn.rand.nextInt(fortune + 1);
                }
            }

            for (int j = 0; j < i; ++j)
            {
                spawnAsEntity(worldIn, pos, new ItemStack(Items.wheatSeeds));
            }

            return;
        }
    }

    /**
     * Get the Item that this Block should drop when harvested.
     */
    public Item getItemDropped(NodeAttributes state, Random rand, int fortune)
    {
        // The normal drop path yields nothing; all drops come from dropBlockAsItemWithChance.
        return null;
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int quantityDropped(Random random)
    {
        return 0;
    }

    public Item getItem(World worldIn, BlockPos pos)
    {
        return Items.wheatSeeds;
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    public NodeAttributes getStateFromMeta(int meta)
    {
        // The meta value is used directly as the age.
        return getBlockState().withValue(AGE, Integer.valueOf(meta));
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int getMetaFromState(NodeAttributes state)
    {
        return ((Integer)state.getSortKey(AGE)).intValue();
    }

    protected BlockState createBlockState()
    {
        return new BlockState(this, AGE);
    }
}
