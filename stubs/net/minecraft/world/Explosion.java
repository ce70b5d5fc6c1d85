// Stand-in for the game's Explosion (one blast in a world and who set it off); only the members the first commit calls.
package net.minecraft.world;

import net.minecraft.entity.LivingBase;

public class Explosion
{
    private final LivingBase exploder;

    public Explosion(LivingBase exploder)
    {
        this.exploder = exploder;
    }

    public LivingBase getExploder()
    {
        return this.exploder;
    }
}
