package net.minecraft.entity.ai.goal;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.pathfinding.GroundNavigation;
import net.minecraft.resources.BlockPos;
import net.minecraft.village.Village;
import net.minecraft.village.VillageDoorInfo;

/**
 * At night, while the mob is beside the nearest door of a village within 16 blocks, it may not
 * swim or float.
 */
public class DoorRestrictGoal extends Goal
{
    private PathfinderMob mob;
    private VillageDoorInfo path;

    public DoorRestrictGoal(PathfinderMob mob)
    {
        this.mob = mob;

        // start and stop cast to GroundNavigation, so other navigators are rejected here.
        if (!(mob.getNavigator() instanceof GroundNavigation))
        {
            throw new IllegalArgumentException("Unsupported mob type for RestrictOpenDoorGoal");
        }
    }

    @Override
    public boolean canUse()
    {
        if (mob.world.isDaytime())
        {
            return false;
        }
        else
        {
            BlockPos pos = new BlockPos(mob);
            Village village = mob.world.getVillageCollection().getNearestVillage(pos, 16);

            if (village == null)
            {
                return false;
            }
            else
            {
                path = village.getNearestDoor(pos);
                // 2.25 is 1.5 squared, so the mob must be within 1.5 blocks of the door.
                return path == null ? false : path.getDistanceSquared(pos) < 2.25D;
            }
        }
    }

    @Override
    public boolean canContinueToUse()
    {
        // Daytime ends the goal whatever the door's state.
        return mob.world.isDaytime() ? false : !path.isFinished() && path.isValidDoor(new BlockPos(mob));
    }

    @Override
    public void start()
    {
        ((GroundNavigation)mob.getNavigator()).setCanSwim(false);
        ((GroundNavigation)mob.getNavigator()).setCanFloat(false);
    }

    @Override
    public void stop()
    {
        ((GroundNavigation)mob.getNavigator()).setCanSwim(true);
        ((GroundNavigation)mob.getNavigator()).setCanFloat(true);
        // The next run looks up the door afresh in canUse.
        path = null;
    }

    @Override
    public void tick()
    {
        path.tick();
    }
}
