// Stand-in for the game's EntityChicken; the biomes name its class in their spawn lists.
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class Chicken extends LivingBase
{
    public Chicken(World world)
    {
        super(world);
    }
}
