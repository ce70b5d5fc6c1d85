/*
 * Checks a mushroom island position in a plain world. It must report a PlainsBiome with mycelium
 * as its top block, exactly one creature entry of ShearingSheep, and no monster entries.
 */
package net.minecraft.world.biome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.passive.ShearingSheep;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.biome.generator.SpawnListEntry;

import org.junit.Test;

public class MushroomIslandTest
{
    @Test
    public void mushroomIslandIsMyceliumWithOnlyMooshroomsSpawning()
    {
        World world = new World(1L);
        // The biome is stored at y 0 but queried at y 64, and the test expects the same biome to
        // be found there.
        world.biomes.put(new BlockPos(5, 0, 5), Biome.MUSHROOM_ISLAND);
        BlockPos pos = new BlockPos(5, 64, 5);
        assertTrue(world.getBiome(pos) instanceof PlainsBiome);
        assertSame(Blocks.MYCELIUM, world.getBiome(pos).topBlock.getOwner());

        // A chunk generator from the world's provider is asked for the creature spawn list at that
        // position.
        List creatures = world.provider.createChunkGenerator().getPossibleCreatures(EnumCreatureType.CREATURE, pos);
        assertEquals(1, creatures.size());
        assertSame(ShearingSheep.class, ((SpawnListEntry)creatures.get(0)).entityClass);
        assertTrue(world.provider.createChunkGenerator().getPossibleCreatures(EnumCreatureType.MONSTER, pos).isEmpty());
    }
}
