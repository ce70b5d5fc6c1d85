// Stand-in for the game's squid (the water creature WanderFlyingGoal steers; placed in water); only the members the first commit calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class SwimmingMob extends AbstractAquaticMob
{
    public SwimmingMob(World world)
    {
        super(world);
    }
}
