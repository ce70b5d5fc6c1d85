// Stand-in for the game's EntityGhast (a flying mob); the biomes name its class in their spawn lists.
package net.minecraft.entity.monster;

import net.minecraft.entity.AbstractWaterMob;
import net.minecraft.world.World;

public class Ghast extends AbstractWaterMob
{
    public Ghast(World world)
    {
        super(world);
    }
}
