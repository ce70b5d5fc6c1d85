// Stand-in for the game's fireball base (a shot pushed along by a steady acceleration, remembering who shot it); only the members the first commit calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class Fireball extends Entity
{
    public Entity shootingEntity;
    public double accelerationX;
    public double accelerationY;
    public double accelerationZ;

    public Fireball(World world)
    {
        super(world);
    }
}
