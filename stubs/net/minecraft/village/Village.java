// Stand-in for the game's village (its doors, its centre and radius); only the members the first commit calls.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.BlockPos;

public class Village
{
    private final List<VillageDoorInfo> doors = new ArrayList<VillageDoorInfo>();
    private BlockPos center = BlockPos.ORIGIN;
    private int radius;

    /** Adds a door; the centre becomes the mean of the doors and the radius reaches the farthest door, at least 32. */
    public void addVillageDoorInfo(VillageDoorInfo door)
    {
        this.doors.add(door);
        int x = 0, y = 0, z = 0;

        for (VillageDoorInfo each : this.doors)
        {
            x += each.getPos().getX();
            y += each.getPos().getY();
            z += each.getPos().getZ();
        }

        this.center = new BlockPos(x / this.doors.size(), y / this.doors.size(), z / this.doors.size());
        int farthest = 0;

        for (VillageDoorInfo each : this.doors)
        {
            farthest = Math.max(farthest, each.getDistanceSquared(this.center));
        }

        this.radius = Math.max(32, (int)Math.sqrt(farthest) + 1);
    }

    public List getDoorInfoList()
    {
        return this.doors;
    }

    public BlockPos getCenter()
    {
        return this.center;
    }

    public int getVillageRadius()
    {
        return this.radius;
    }

    /** The door nearest pos, the one held at least among equally near ones; null without doors. */
    public VillageDoorInfo getNearestDoor(BlockPos pos)
    {
        VillageDoorInfo nearest = null;

        for (VillageDoorInfo door : this.doors)
        {
            if (nearest == null || door.getDistanceSquared(pos) < nearest.getDistanceSquared(pos) || door.getDistanceSquared(pos) == nearest.getDistanceSquared(pos) && door.getRestrictionTicks() < nearest.getRestrictionTicks())
            {
                nearest = door;
            }
        }

        return nearest;
    }
}
