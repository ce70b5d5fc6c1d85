// Stand-in for the game's firework rocket entity; only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class FireworkRocket extends Entity
{
    public FireworkRocket(World world)
    {
        super(world);
    }
}
