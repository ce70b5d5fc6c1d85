// Stand-in for the game's thrown splash potion (carrying the potion's damage value); only the members the first commit calls.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class ThrownPotion extends EntityProjectile
{
    private final int potionDamage;

    public ThrownPotion(World world, double x, double y, double z, int potionDamage)
    {
        super(world, x, y, z);
        this.potionDamage = potionDamage;
    }

    public int getPotionDamage()
    {
        return this.potionDamage;
    }
}
