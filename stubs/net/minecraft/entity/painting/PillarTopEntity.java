// Stand-in for the game's EntityEnderCrystal (the crystal on top of each End spike); only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class PillarTopEntity extends Entity
{
    public PillarTopEntity(World world)
    {
        super(world);
    }
}
