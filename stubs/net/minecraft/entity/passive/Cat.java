// Stand-in for the game's cat (an animal the spawn placement map lists); only the members the first commit calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class Cat extends MobEntity
{
    public Cat(World world)
    {
        super(world);
    }
}
