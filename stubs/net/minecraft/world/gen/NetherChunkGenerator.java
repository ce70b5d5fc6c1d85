// Stand-in for the game's Nether chunk generator: the overworld stand-in's view on the stored blocks under its own name. Only the members the first commit calls.
package net.minecraft.world.gen;

import net.minecraft.i.gen.OverworldChunkGenerator;
import net.minecraft.world.World;

public class NetherChunkGenerator extends OverworldChunkGenerator
{
    public NetherChunkGenerator(World world, long seed, java.util.Random rand)
    {
        super(world, "HellLevelSource");
    }
}
