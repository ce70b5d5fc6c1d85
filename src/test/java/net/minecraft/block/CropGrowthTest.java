/*
 * Checks wheat growth and farmland moisture by calling each block's updateTick directly in a
 * seeded World. The field helper builds farmland at a chosen moisture under a young wheat crop at
 * CROP. The randomTicks helper drives the ticks with a fixed Random, so the tick counts asserted
 * below repeat on every run.
 */
package net.minecraft.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class CropGrowthTest
{
    private static final BlockPos CROP = new BlockPos(0, 64, 0);

    private static World field(int moisture)
    {
        // The world is seeded with 3, and randomTicks uses its own fixed Random, so both sources
        // of chance are pinned.
        World world = new World(3L);
        world.setBlockState(CROP.down(), Blocks.FARMLAND.getBlockState().withValue(FarmlandBlock.MOISTURE, moisture));
        world.setBlockState(CROP, Blocks.WHEAT.getBlockState());
        return world;
    }

    private static void randomTicks(World world, BlockPos pos, int count)
    {
        // Each call starts a new Random seeded with 7, so two calls with the same count see the
        // same sequence.
        Random rand = new Random(7L);
        for (int i = 0; i < count; ++i)
        {
            // The state is read again on every tick, because a tick can replace it or even turn
            // the block into another block, as the farmland-to-dirt case shows.
            NodeAttributes state = world.getBlockState(pos);
            state.getOwner().updateTick(world, pos, state, rand);
        }
    }

    @Test
    public void wheatGrowsToFullAgeOverRandomTicksInDaylight()
    {
        World world = field(7);
        randomTicks(world, CROP, 20);
        int age = (Integer)world.getBlockState(CROP).getSortKey(CropBlock2.AGE);
        // After 20 ticks the crop has grown but not finished, so growth comes in steps and not all
        // at once.
        assertTrue(age > 0 && age < 7);
        randomTicks(world, CROP, 400);
        assertEquals(7, world.getBlockState(CROP).getSortKey(CropBlock2.AGE));
        assertEquals(7, Blocks.WHEAT.getMetaFromState(world.getBlockState(CROP)));
        assertSame(Items.wheat, Blocks.WHEAT.getItemDropped(world.getBlockState(CROP), world.rand, 0));
    }

    @Test
    public void wheatUnderARoofIsDroppedAsSeeds()
    {
        World world = field(7);
        // A solid block three above the crop is enough: one tick turns the wheat to air and drops
        // exactly one seeds item.
        world.setBlockState(CROP.up(3), Blocks.STONE.getBlockState());
        randomTicks(world, CROP, 1);
        assertSame(Blocks.AIR, world.getBlockState(CROP).getOwner());
        assertEquals(1, world.loadedEntityList.size());
        assertSame(Items.wheatSeeds, ((EntityItem)world.loadedEntityList.get(0)).getEntityItem().getItem());
    }

    @Test
    public void farmlandDriesWithoutWaterAndStaysMoistBesideIt()
    {
        World world = field(2);
        // Without water nearby, five ticks take the moisture from 2 down to 0.
        randomTicks(world, CROP.down(), 5);
        assertEquals(0, world.getBlockState(CROP.down()).getSortKey(FarmlandBlock.MOISTURE));
        assertSame(Blocks.FARMLAND, world.getBlockState(CROP.down()).getOwner());

        // Water three blocks away at the farmland's level restores full moisture 7 in a single
        // tick.
        world.setBlockState(new BlockPos(3, 63, 0), Blocks.WATER.getBlockState());
        randomTicks(world, CROP.down(), 1);
        assertEquals(7, world.getBlockState(CROP.down()).getSortKey(FarmlandBlock.MOISTURE));

        // Dry farmland with no crop on it turns back to dirt.
        world.setBlockToAir(new BlockPos(3, 63, 0));
        world.setBlockToAir(CROP);
        // With no crop above and no water, eight ticks are enough for dry farmland to turn back
        // into dirt.
        randomTicks(world, CROP.down(), 8);
        assertSame(Blocks.DIRT, world.getBlockState(CROP.down()).getOwner());
    }
}
