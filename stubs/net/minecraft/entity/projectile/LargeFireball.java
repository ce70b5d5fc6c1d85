// Stand-in for the game's large (ghast) fireball; only the members the first commit calls.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class LargeFireball extends Fireball
{
    /** How strong its explosion is. */
    public int explosionPower = 1;

    public LargeFireball(World world)
    {
        super(world);
    }

    public LargeFireball(World world, net.minecraft.entity.LivingBase shooter, double accelX, double accelY, double accelZ)
    {
        super(world, shooter, accelX, accelY, accelZ);
    }
}
