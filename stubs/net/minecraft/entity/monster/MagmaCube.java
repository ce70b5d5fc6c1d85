// Stand-in for the game's EntityMagmaCube; the biomes name its class in their spawn lists.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class MagmaCube extends LivingBase
{
    public MagmaCube(World world)
    {
        super(world);
    }
}
