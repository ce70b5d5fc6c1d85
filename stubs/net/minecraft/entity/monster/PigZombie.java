// Stand-in for the game's EntityPigZombie; the biomes name its class in their spawn lists.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class PigZombie extends LivingBase
{
    public PigZombie(World world)
    {
        super(world);
    }
}
