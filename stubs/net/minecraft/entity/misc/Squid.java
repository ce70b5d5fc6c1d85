// Stand-in for the mob the spawn placement map names misc.Squid (placed on the ground; nothing else in the tree names it); only the members the first commit calls.
package net.minecraft.entity.misc;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class Squid extends MobEntity
{
    public Squid(World world)
    {
        super(world);
    }
}
