// Stand-in for the game's EntityWolf; the biomes name its class in their spawn lists.
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class Wolf extends LivingBase
{
    public Wolf(World world)
    {
        super(world);
    }
}
