// Stand-in for the game's cow (a farm animal the spawn placement map lists); only the members the first commit calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class Cow extends MobEntity
{
    public Cow(World world)
    {
        super(world);
    }
}
