// Stand-in for the game's End chunk generator: the overworld stand-in's view on the stored blocks under its own name. Only the members the first commit calls.
package net.minecraft.world.gen;

import net.minecraft.i.gen.OverworldChunkGenerator;
import net.minecraft.world.World;

public class EndChunkGenerator extends OverworldChunkGenerator
{
    public EndChunkGenerator(World world, java.util.Random rand)
    {
        super(world, "EndLevelSource");
    }
}
