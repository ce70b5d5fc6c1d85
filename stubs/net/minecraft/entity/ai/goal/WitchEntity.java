// Stand-in for the game's EntityWitch (the swamp hut's potion-throwing mob); only the members the first commit calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class WitchEntity extends MobEntity
{
    public WitchEntity(World world)
    {
        super(world);
    }
}
