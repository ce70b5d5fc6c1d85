// Stand-in for the game's EntityMagmaCube; the biomes name its class in their spawn lists.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class MagmaCube extends LivingBase
{
    /** How far the cube is squashed as it lands (0 at rest, up to 1). */
    public float squishFactor;

    public MagmaCube(World world)
    {
        super(world);
    }
}
