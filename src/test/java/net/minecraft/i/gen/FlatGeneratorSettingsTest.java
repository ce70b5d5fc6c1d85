/*
 * Checks flat-world preset strings. Parsing and then writing a preset gives the same string back,
 * and layers stack upward from y 0. An unknown block or version falls back to the default preset,
 * and version 2 reads numeric ids with layer counts capped.
 */
package net.minecraft.i.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import net.minecraft.dispenser.Blocks;

import org.junit.Test;

public class FlatGeneratorSettingsTest
{
    @Test
    public void presetParsesWritesBackAndStacksLayers()
    {
        // The parts are version, layers, biome and options, and each layer may carry a count*name
        // prefix. With heights 1, 3, 2 and 1, the layers start at y 0, 1, 4 and 6.
        String preset = "3;minecraft:bedrock,3*minecraft:stone,2*minecraft:dirt,minecraft:grass;1;village";
        FlatGeneratorSettings settings = FlatGeneratorSettings.parse(preset);

        assertEquals(preset, settings.toString());
        List layers = settings.getLayers();
        assertEquals(4, layers.size());
        int[] starts = {0, 1, 4, 6};
        for (int i = 0; i < starts.length; ++i)
        {
            assertEquals(starts[i], ((FlatLayerInfo)layers.get(i)).getMinY());
        }
        // The owner of the layer's block state is the block that fills it.
        assertSame(Blocks.STONE, ((FlatLayerInfo)layers.get(1)).getBlockState().getOwner());
    }

    @Test
    public void unknownBlockOrVersionGivesTheDefault()
    {
        String standard = FlatGeneratorSettings.createDefault().toString();
        assertEquals("3;minecraft:bedrock,2*minecraft:dirt,minecraft:grass;1;village", standard);
        // An unknown block name and an unknown version 9 each give back the whole default preset.
        assertEquals(standard, FlatGeneratorSettings.parse("3;minecraft:nosuchblock;1").toString());
        assertEquals(standard, FlatGeneratorSettings.parse("9;minecraft:stone;1").toString());
    }

    @Test
    public void oldVersionReadsNumericIdsAndCapsAt256()
    {
        // Version 2 writes layers as countxid with numeric ids; the 300 layers are cut to 255, and
        // starting at y 1 that stack ends at height 256.
        FlatGeneratorSettings settings = FlatGeneratorSettings.parse("2;7,300x1;2");
        FlatLayerInfo stone = (FlatLayerInfo)settings.getLayers().get(1);
        assertEquals(255, stone.getLayerCount());
        assertEquals(1, stone.getMinY());
        assertEquals(2, settings.getBiome());
    }
}
