// Stand-in for the game's portal teleporter of a server world (finds or builds a portal for an entity arriving from another dimension); the stand-in world has no portal blocks, so the entity stays where it was placed.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter
{
    private final WorldServer world;

    public Teleporter(WorldServer world)
    {
        this.world = world;
    }

    /** Keeps the entity at its place, facing the way it came. */
    public void placeInPortal(Entity entity, float yaw)
    {
        entity.rotationYaw = yaw;
    }
}
