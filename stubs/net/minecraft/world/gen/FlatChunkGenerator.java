// Stand-in for the game's flat-world chunk generator: the overworld stand-in's view on the stored blocks under its own name. Only the members the first commit calls.
package net.minecraft.world.gen;

import net.minecraft.i.gen.OverworldChunkGenerator;
import net.minecraft.world.World;

public class FlatChunkGenerator extends OverworldChunkGenerator
{
    public FlatChunkGenerator(World world, java.util.Random rand, long seed, String options)
    {
        super(world, "FlatLevelSource");
    }
}
