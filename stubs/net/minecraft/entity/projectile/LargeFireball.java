// Stand-in for the game's large (ghast) fireball; only the members the first commit calls.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class LargeFireball extends Fireball
{
    public LargeFireball(World world)
    {
        super(world);
    }
}
