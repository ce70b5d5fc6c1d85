/*
 * Runs many world features on small hand-built worlds: tree generators on grass or stone, and
 * vine, spike, blob, disc and scatter generators. Most tests lay one ground layer at y 63 with
 * groundOf and run a generator with a fixed seed from y 64. They then tally blocks of one kind in
 * a box with count and compare the total against a lower bound, so the checks hold even though
 * shape details vary with the seed.
 */
package net.minecraft.world.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.DirtType;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.PlankType;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class FeatureTest
{
    /**
     * Places one layer of the given block at y 63 over a square of side 2 * radius + 1 centred on
     * the origin; radius 8 gives 17 by 17.
     */
    private static World groundOf(Block ground, int radius)
    {
        World world = new World(1L);
        for (int x = -radius; x <= radius; ++x)
        {
            for (int z = -radius; z <= radius; ++z)
            {
                world.setBlockState(new BlockPos(x, 63, z), ground.getBlockState());
            }
        }
        return world;
    }

    /**
     * Counts blocks owned by the given block in a box from -radius to radius on x and z and from
     * minY to maxY on y, all bounds inclusive; radius 3 over y 64 to 80 checks 7 * 7 * 17 = 833
     * positions.
     */
    private static int count(World world, Block block, int radius, int minY, int maxY)
    {
        int n = 0;
        for (int x = -radius; x <= radius; ++x)
            for (int z = -radius; z <= radius; ++z)
                for (int y = minY; y <= maxY; ++y)
                    if (world.getBlockState(new BlockPos(x, y, z)).getOwner() == block)
                        ++n;
        return n;
    }

    @Test
    public void birchTreeHasBirchTrunkOnDirtAndLeavesAbove()
    {
        World world = groundOf(Blocks.GRASS, 8);
        BlockPos base = new BlockPos(0, 64, 0);
        assertTrue(new BirchTreeFeature(false, false).generate(world, new Random(5L), base));

        // The grass under the trunk is expected to have turned into dirt.
        assertSame(Blocks.DIRT, world.getBlockState(base.down()).getOwner());
        assertEquals(PlankType.BIRCH, world.getBlockState(base).getSortKey(BlockOldLog.VARIANT));
        assertEquals(PlankType.BIRCH, world.getBlockState(base.up(4)).getSortKey(BlockOldLog.VARIANT));
        assertTrue(count(world, Blocks.LEAVES, 3, 64, 80) > 20);
    }

    @Test
    public void treeRefusesStoneGroundAndLeavesTheWorldAlone()
    {
        World world = groundOf(Blocks.STONE, 4);
        // Stone is not accepted as ground, so the generator returns false and, as the next check
        // shows, places no log anywhere above it.
        assertFalse(new SpruceTreeFeature().generate(world, new Random(5L), new BlockPos(0, 64, 0)));
        assertEquals(0, count(world, Blocks.LOG, 4, 64, 90));
    }

    @Test
    public void spruceTreeHasSpruceTrunkAndLeaves()
    {
        World world = groundOf(Blocks.GRASS, 8);
        assertTrue(new SpruceTreeFeature().generate(world, new Random(7L), new BlockPos(0, 64, 0)));
        assertEquals(PlankType.SPRUCE, world.getBlockState(new BlockPos(0, 64, 0)).getSortKey(BlockOldLog.VARIANT));
        assertTrue(count(world, Blocks.LEAVES, 4, 64, 90) > 10);
        // Scans the centre column down from y 90. The first leaves found are the top of the tree
        // and must be the spruce variant. If none are found, the test fails after the loop.
        for (int y = 90; y > 64; --y)
        {
            if (world.getBlockState(new BlockPos(0, y, 0)).getOwner() == Blocks.LEAVES)
            {
                assertEquals(PlankType.SPRUCE, world.getBlockState(new BlockPos(0, y, 0)).getSortKey(LeavesBlock.VARIANT));
                return;
            }
        }
        throw new AssertionError("no leaves on top of the trunk");
    }

    @Test
    public void megaSpruceHasTwoByTwoTrunkAndPodzolAround()
    {
        World world = groundOf(Blocks.GRASS, 10);
        MegaSpruceTreeFeature tree = new MegaSpruceTreeFeature(false, false);
        BlockPos base = new BlockPos(0, 64, 0);
        assertTrue(tree.generate(world, new Random(3L), base));
        // Decorations run as a separate call after generate, with a fresh Random of the same seed;
        // the podzol count below depends on them.
        tree.generateDecorations(world, new Random(3L), base);

        for (BlockPos trunk : new BlockPos[] {base, base.east(), base.south(), base.east().south()})
        {
            // Each of the four trunk cells, from the base and its east and south neighbours, must
            // be log five blocks up.
            assertSame(Blocks.LOG, world.getBlockState(trunk.up(5)).getOwner());
        }
        assertTrue(count(world, Blocks.LEAVES, 8, 64, 100) > 30);
        int podzol = 0;
        for (int x = -6; x <= 6; ++x)
            for (int z = -6; z <= 6; ++z)
                if (world.getBlockState(new BlockPos(x, 63, z)).getOwner() == Blocks.DIRT
                    && world.getBlockState(new BlockPos(x, 63, z)).getSortKey(BlockDirt.VARIANT) == DirtType.PODZOL)
                    ++podzol;
        assertTrue(podzol > 10);
    }

    @Test
    public void jungleTreeCarriesVinesAndCocoa()
    {
        net.minecraft.block.state.NodeAttributes trunk = Blocks.LOG.getBlockState().withValue(BlockOldLog.VARIANT, PlankType.JUNGLE);
        net.minecraft.block.state.NodeAttributes leaves = Blocks.LEAVES.getBlockState().withValue(LeavesBlock.VARIANT, PlankType.JUNGLE);
        BlockPos base = new BlockPos(0, 64, 0);
        int cocoa = 0;
        // Vines and cocoa depend on random draws, so ten seeds are tried. Each seed must give
        // vines, but cocoa only has to appear for at least one seed, summed into the counter.
        for (long seed = 0; seed < 10; ++seed)
        {
            World world = groundOf(Blocks.GRASS, 8);
            assertTrue(new BigTreeGenerator(false, 6, trunk, leaves, true).generate(world, new Random(seed), base));
            // The exact jungle log state passed in must sit two above the base.
            assertSame(trunk, world.getBlockState(base.up(2)));
            assertTrue(count(world, Blocks.LEAVES, 4, 64, 80) > 10);
            assertTrue(count(world, Blocks.VINE, 4, 60, 80) > 0);
            cocoa += count(world, Blocks.COCOA, 2, 64, 80);
        }
        assertTrue(cocoa > 0);
    }

    @Test
    public void swampTreeHangsVinesFromItsLeaves()
    {
        World world = groundOf(Blocks.GRASS, 8);
        assertTrue(new OakTreeFeature().generate(world, new Random(2L), new BlockPos(0, 64, 0)));
        assertSame(Blocks.LOG, world.getBlockState(new BlockPos(0, 65, 0)).getOwner());
        assertTrue(count(world, Blocks.VINE, 5, 60, 80) > 0);
    }

    @Test
    public void megaJungleTreeHasTwoByTwoTrunk()
    {
        World world = groundOf(Blocks.GRASS, 10);
        net.minecraft.block.state.NodeAttributes trunk = Blocks.LOG.getBlockState().withValue(BlockOldLog.VARIANT, PlankType.JUNGLE);
        BlockPos base = new BlockPos(0, 64, 0);
        assertTrue(new BranchingTreeFeature(false, 10, 20, trunk, Blocks.LEAVES.getBlockState()).generate(world, new Random(8L), base));
        for (BlockPos cell : new BlockPos[] {base, base.east(), base.south(), base.east().south()})
        {
            // All four cells of the 2 by 2 base carry the given trunk state three blocks up.
            assertSame(trunk, world.getBlockState(cell.up(3)));
        }
    }

    @Test
    public void vinesClimbAlongAWall()
    {
        World world = new World(1L);
        // A stone column at z -1 from y 64 to 79 is the only support; the vine at the start cell
        // must have its NORTH property set to true.
        for (int y = 64; y < 80; ++y)
        {
            world.setBlockState(new BlockPos(0, y, -1), Blocks.STONE.getBlockState());
        }
        new VineFeature2().generate(world, new Random(1L), new BlockPos(0, 64, 0));
        assertSame(Blocks.VINE, world.getBlockState(new BlockPos(0, 64, 0)).getOwner());
        assertEquals(Boolean.TRUE, world.getBlockState(new BlockPos(0, 64, 0)).getSortKey(net.minecraft.block.BlockVine.NORTH));
    }

    @Test
    public void endSpikeIsObsidianCappedWithBedrockAndACrystal()
    {
        World world = groundOf(Blocks.END_STONE, 8);
        BlockPos base = new BlockPos(0, 64, 0);
        assertTrue(new PillarFeature(Blocks.END_STONE).generate(world, new Random(6L), base));

        assertSame(Blocks.OBSIDIAN, world.getBlockState(base).getOwner());
        // The spike's top is taken as one below the height getHeight reports for the column; both
        // bedrock and the one entity are expected at that y.
        int top = world.getHeight(base).getY() - 1;
        assertSame(Blocks.BEDROCK, world.getBlockState(new BlockPos(0, top, 0)).getOwner());
        assertEquals(1, world.loadedEntityList.size());
        assertTrue(world.loadedEntityList.get(0) instanceof net.minecraft.entity.painting.PillarTopEntity);
        assertEquals(top, world.loadedEntityList.get(0).posY, 0.0D);
        // Built with END_STONE as its ground block, the generator returns false on a stone layer.
        assertFalse(new PillarFeature(Blocks.END_STONE).generate(groundOf(Blocks.STONE, 4), new Random(6L), base));
    }

    @Test
    public void oreVeinReplacesOnlyStone()
    {
        World world = new World(1L);
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 20; y < 40; ++y)
                    world.setBlockState(new BlockPos(x, y, z), (x < 8 ? Blocks.STONE : Blocks.DIRT).getBlockState());
        new BlobLakeFeature(Blocks.GRAVEL.getBlockState(), 32).generate(world, new Random(2L), new BlockPos(0, 30, 0));

        int gravelOnStoneSide = 0;
        for (int x = 0; x < 16; ++x)
            for (int z = 0; z < 16; ++z)
                for (int y = 20; y < 40; ++y)
                {
                    Block block = world.getBlockState(new BlockPos(x, y, z)).getOwner();
                    // Every dirt cell must be unchanged, while gravel is counted only on the stone
                    // half and must appear there at least once.
                    if (x >= 8) assertSame(Blocks.DIRT, block);
                    else if (block == Blocks.GRAVEL) ++gravelOnStoneSide;
                }
        assertTrue(gravelOnStoneSide > 0);
    }

    @Test
    public void clayDiscReplacesDirtUnderWater()
    {
        World world = groundOf(Blocks.DIRT, 6);
        // A water block sits at the start above the dirt, and the generator is then expected to
        // turn the dirt under it into clay.
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.WATER.getBlockState());
        assertTrue(new LakeFeature(4).generate(world, new Random(1L), new BlockPos(0, 64, 0)));
        assertSame(Blocks.CLAY, world.getBlockState(new BlockPos(0, 63, 0)).getOwner());
        // At (5, 64, 5) there is no water, so the same generator returns false.
        assertFalse(new LakeFeature(4).generate(world, new Random(1L), new BlockPos(5, 64, 5)));
    }

    @Test
    public void scatterFeaturesPlaceMelonsFireDeadBushesAndLilyPads()
    {
        World grass = groundOf(Blocks.GRASS, 8);
        new RandomBlockScatterFeature().generate(grass, new Random(4L), new BlockPos(0, 64, 0));
        assertTrue(count(grass, Blocks.MELON, 8, 64, 64) > 0);
        // Melons sit only at y 64, right on the ground layer, with none from 65 to 68.
        assertEquals(0, count(grass, Blocks.MELON, 8, 65, 68));

        World nether = groundOf(Blocks.NETHERRACK, 8);
        new SurfaceSpreadFeature().generate(nether, new Random(4L), new BlockPos(0, 64, 0));
        assertTrue(count(nether, Blocks.FIRE, 8, 64, 64) > 0);

        World sand = groundOf(Blocks.SAND, 8);
        // The start is a leaves block at y 70, yet dead bushes are still expected down on the sand
        // at y 64.
        sand.setBlockState(new BlockPos(0, 70, 0), Blocks.LEAVES.getBlockState());
        new GroundCoverFeature().generate(sand, new Random(4L), new BlockPos(0, 70, 0));
        assertTrue(count(sand, Blocks.DEAD_BUSH, 8, 64, 64) > 0);
        assertEquals(0, count(groundOf(Blocks.STONE, 8), Blocks.DEAD_BUSH, 8, 60, 70));

        World pond = groundOf(Blocks.WATER, 8);
        new LilyPadFeature().generate(pond, new Random(4L), new BlockPos(0, 64, 0));
        // The ground here is a layer of water at y 63, and lily pads are searched for from y 61 to
        // 67.
        assertTrue(count(pond, Blocks.WATERLILY, 8, 61, 67) > 0);
    }
}
