// Stand-in for the game's fishing hook entity (cast by an angler); only the members the first commit calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class FishHook extends Entity
{
    /** The player who cast it, or null. */
    public Entity angler;

    public FishHook(World world)
    {
        super(world);
    }
}
