// Stand-in for the game's EntityGhast; the biomes name its class in their spawn lists.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class Ghast extends LivingBase
{
    public Ghast(World world)
    {
        super(world);
    }
}
