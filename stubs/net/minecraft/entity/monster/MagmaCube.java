// Stand-in for the game's EntityMagmaCube (its size and how far it is squashed); the biomes name its class in their spawn lists.
package net.minecraft.entity.monster;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class MagmaCube extends MobEntity
{
    /** How far the cube is squashed as it lands (0 at rest, up to 1). */
    public float squishFactor;
    public float prevSquishFactor;
    /** How many blocks wide it is. */
    private int size = 1;

    public MagmaCube(World world)
    {
        super(world);
    }

    public int getSize()
    {
        return this.size;
    }
}
