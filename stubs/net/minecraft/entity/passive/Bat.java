// Stand-in for the game's bat (an ambient creature the spawn placement map lists); only the members the first commit calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class Bat extends AmbientEntity
{
    public Bat(World world)
    {
        super(world);
    }
}
