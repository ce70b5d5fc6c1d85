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

    /** Shot from the shooter's position, pushed a tenth of a block a tick along the given direction. */
    public Fireball(World world, net.minecraft.entity.LivingBase shooter, double accelX, double accelY, double accelZ)
    {
        super(world);
        this.shootingEntity = shooter;
        this.setPosition(shooter.posX, shooter.posY, shooter.posZ);
        double length = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
        this.accelerationX = accelX / length * 0.1D;
        this.accelerationY = accelY / length * 0.1D;
        this.accelerationZ = accelZ / length * 0.1D;
    }
}
