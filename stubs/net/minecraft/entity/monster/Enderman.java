// Stand-in for the game's EntityEnderman; the biomes name its class in their spawn lists.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class Enderman extends LivingBase
{
    public Enderman(World world)
    {
        super(world);
    }
}
