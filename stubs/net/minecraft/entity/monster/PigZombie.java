// Stand-in for the game's EntityPigZombie; the biomes name its class in their spawn lists.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class PigZombie extends LivingBase
{
    /** Ticks it stays angry; 0 when calm. */
    public int angerLevel;

    public PigZombie(World world)
    {
        super(world);
    }

    public boolean isAngry()
    {
        return this.angerLevel > 0;
    }
}
