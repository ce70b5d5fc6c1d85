// Stand-in for the game's rabbit (an animal the spawn placement map lists); only the members the first commit calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class Rabbit extends MobEntity
{
    public Rabbit(World world)
    {
        super(world);
    }
}
