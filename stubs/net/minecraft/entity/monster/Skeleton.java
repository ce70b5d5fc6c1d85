// Stand-in for the game's EntitySkeleton; the fortress names its class in its spawn list.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class Skeleton extends LivingBase
{
    public Skeleton(World world)
    {
        super(world);
    }
}
