// Stand-in for the game's EntityOcelot; the biomes name its class in their spawn lists.
package net.minecraft.entity.passive;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class Ocelot extends LivingBase
{
    private boolean sitting;

    public Ocelot(World world)
    {
        super(world);
    }

    public boolean isSitting()
    {
        return this.sitting;
    }

    public void setSitting(boolean sitting)
    {
        this.sitting = sitting;
    }
}
