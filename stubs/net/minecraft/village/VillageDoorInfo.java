// Stand-in for the game's village door record (a door of a village, the side its inside lies on, and how often mobs were held at it); only the members the first commit calls.
package net.minecraft.village;

import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;

public class VillageDoorInfo
{
    private final BlockPos pos;
    /** The horizontal side of the door the village's inside lies on. */
    private final Facing inside;
    /** Ticks a mob was held at this door. */
    private int restrictionTicks;
    /** Set once the door no longer belongs to a village. */
    private boolean detached;

    public VillageDoorInfo(BlockPos pos, Facing inside)
    {
        this.pos = pos;
        this.inside = inside;
    }

    public BlockPos getPos()
    {
        return this.pos;
    }

    public int getDistanceSquared(int x, int y, int z)
    {
        return (int)this.pos.distanceSq(x, y, z);
    }

    public int getDistanceSquared(BlockPos other)
    {
        return (int)other.distanceSq(this.pos);
    }

    /** Whether other lies level with or past the door on its inside. */
    public boolean isValidDoor(BlockPos other)
    {
        return (other.getX() - this.pos.getX()) * this.inside.getOffsetX() + (other.getZ() - this.pos.getZ()) * this.inside.getOffsetZ() >= 0;
    }

    public boolean isFinished()
    {
        return this.detached;
    }

    public void tick()
    {
        ++this.restrictionTicks;
    }

    public int getRestrictionTicks()
    {
        return this.restrictionTicks;
    }
}
