/*
 * Tests biome definitions and biome generation helpers. Mutated biomes, found at the base id plus
 * 128, must follow each base's rule for name, height and temperature. A fixed biome layer must
 * answer its one biome and value, and find positions only for that biome. Tree picking must favour
 * dark oak in roofed forest and never give the branching tree in jungle edge. Forest decoration
 * must grow logs on grass, and mega taiga surfaces must choose podzol, coarse dirt or grass by the
 * noise value.
 */
package net.minecraft.world.biome.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.DirtType;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MutatedBiome;
import net.minecraft.world.chunk.ChunkBlockMap;
import net.minecraft.world.feature.DarkOakTreeFeature;

import org.junit.Test;

public class BiomeTest
{
    @Test
    public void mutatedFormsFollowEachBiomesOwnRule()
    {
        // Mutated forms live at the base id plus 128.
        Biome flowerForest = Biome.getBiome(Biome.FOREST.id + 128);
        assertEquals("Flower Forest", flowerForest.biomeName);
        // Flower forest adds 0.2 to the forest's max height, extreme hills M keeps the base
        // temperature, and taiga M adds 0.1 to the min height.
        assertEquals(Biome.FOREST.maxHeight + 0.2F, flowerForest.maxHeight, 1e-6F);

        Biome hillsM = Biome.getBiome(Biome.EXTREME_HILLS.id + 128);
        assertEquals("Extreme Hills M", hillsM.biomeName);
        assertEquals(Biome.EXTREME_HILLS.temperature, hillsM.temperature, 0.0F);

        assertEquals("Mega Spruce Taiga", Biome.getBiome(Biome.MEGA_TAIGA.id + 128).biomeName);

        Biome taigaM = Biome.getBiome(Biome.TAIGA.id + 128);
        assertTrue(taigaM instanceof MutatedBiome);
        assertTrue(taigaM.isEqualTo(Biome.TAIGA));
        assertEquals(Biome.TAIGA.minHeight + 0.1F, taigaM.minHeight, 1e-6F);
        // Even DEFAULT must have a biome at its id plus 128.
        assertNotNull(Biome.getBiome(Biome.DEFAULT.id + 128));
    }

    @Test
    public void fixedBiomeLayerAnswersOneBiomeEverywhere()
    {
        FixedBiomeLayer hell = new FixedBiomeLayer(Biome.HELL, 0.25F);
        Biome[] reused = new Biome[64];
        // A 4 × 4 request needs 16 entries and fits in the 64-entry array, which is expected back
        // as the same array. Only its first 16 entries are checked.
        Biome[] biomes = hell.getBiomes(reused, -40, 7, 4, 4);
        assertSame(reused, biomes);
        for (int i = 0; i < 16; ++i)
        {
            assertSame(Biome.HELL, biomes[i]);
        }
        // A 2 × 2 request with a null array gives 4 floats, and the last one at index 3 must be
        // 0.25.
        assertEquals(0.25F, hell.getFloats(null, 0, 0, 2, 2)[3], 0.0F);
        BlockPos found = hell.findBiomePosition(100, -100, 8, java.util.Arrays.asList(Biome.HELL), new Random(1L));
        // The target z is -100, so the z distance is found with getZ() + 100.
        assertTrue(Math.abs(found.getX() - 100) <= 8 && Math.abs(found.getZ() + 100) <= 8);
        // A biome the layer does not hold gives no position and is not contained.
        assertEquals(null, hell.findBiomePosition(0, 0, 8, java.util.Arrays.asList(Biome.SKY), new Random(1L)));
        assertFalse(hell.containsBiome(0, 0, 4, java.util.Arrays.asList(Biome.SKY)));
    }

    @Test
    public void roofedForestPicksDarkOakMostly()
    {
        Random random = new Random(1L);
        int darkOak = 0;
        // Out of 300 picks, dark oak must come up between 150 and 250 times, more than half but
        // under about 83 percent.
        for (int i = 0; i < 300; ++i)
        {
            if (Biome.ROOFED_FOREST.pickSubBiome(random) instanceof DarkOakTreeFeature)
            {
                ++darkOak;
            }
        }
        assertTrue(darkOak > 150 && darkOak < 250);
    }

    @Test
    public void jungleEdgeNeverPicksTheMegaJungleTree()
    {
        Random random = new Random(5L);
        for (int i = 0; i < 200; ++i)
        {
            assertFalse(Biome.JUNGLE_EDGE.pickSubBiome(random) instanceof net.minecraft.world.feature.BranchingTreeFeature);
        }
        boolean mega = false;
        // The jungle loop continues the same random stream and only needs one branching tree
        // within 200 picks.
        for (int i = 0; i < 200 && !mega; ++i)
        {
            mega = Biome.JUNGLE.pickSubBiome(random) instanceof net.minecraft.world.feature.BranchingTreeFeature;
        }
        assertTrue(mega);
    }

    @Test
    public void forestDecorationGrowsTreesOnGrass()
    {
        World world = new World(3L);
        // Lays a 32 × 32 grass floor at y 63, so tree trunks start at y 64 directly above it.
        for (int x = 0; x < 32; ++x)
            for (int z = 0; z < 32; ++z)
                world.setBlockState(new BlockPos(x, 63, z), Blocks.GRASS.getBlockState());
        Biome.FOREST.decorate(world, new Random(3L), new BlockPos(0, 0, 0));

        int logs = 0;
        for (int x = 0; x < 32; ++x)
            for (int z = 0; z < 32; ++z)
                if (world.getBlockState(new BlockPos(x, 64, z)).getOwner() == Blocks.LOG)
                    ++logs;
        assertTrue(logs >= 5);
    }

    @Test
    public void megaTaigaSurfaceIsPodzolOrCoarseDirtByNoise()
    {
        World world = new World(1L);
        // With the same column setup, noise 0.0 gives podzol and 2.0 gives coarse dirt. Noise -2.0
        // gives grass, and plain taiga gives grass at 0.0.
        assertEquals(DirtType.PODZOL, topOfColumn(world, Biome.MEGA_TAIGA, 0.0D).getSortKey(BlockDirt.VARIANT));
        assertEquals(DirtType.COARSE_DIRT, topOfColumn(world, Biome.MEGA_TAIGA, 2.0D).getSortKey(BlockDirt.VARIANT));
        assertSame(Blocks.GRASS, topOfColumn(world, Biome.MEGA_TAIGA, -2.0D).getOwner());
        assertSame(Blocks.GRASS, topOfColumn(world, Biome.TAIGA, 0.0D).getOwner());
    }

    /**
     * Fills column (0, 0) with stone from y 0 to 69, runs the biome's surface pass with the given
     * noise, and checks for bedrock at y 0. It returns the state at y 69, the top of the column.
     */
    private static net.minecraft.block.state.NodeAttributes topOfColumn(World world, Biome biome, double noise)
    {
        ChunkBlockMap chunk = new ChunkBlockMap();
        for (int y = 0; y < 70; ++y)
        {
            chunk.setState(0, y, 0, Blocks.STONE.getBlockState());
        }
        biome.genTerrainBlocks(world, new Random(1L), chunk, 0, 0, noise);
        assertSame(Blocks.BEDROCK, chunk.getState(0, 0, 0).getOwner());
        return chunk.getState(0, 69, 0);
    }
}
