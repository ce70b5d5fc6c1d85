package net.minecraft.entity.ai.goal;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.pathfinding.GroundNavigation;

/**
 * Turns on path checking during daytime and off when the goal stops. The navigator must be
 * GroundNavigation, or the cast throws.
 */
public class VillagerStateGoal extends Goal
{
    private PathfinderMob mob;

    public VillagerStateGoal(PathfinderMob mob)
    {
        this.mob = mob;
    }

    @Override
    public boolean canUse()
    {
        return mob.world.isDaytime();
    }

    @Override
    public void start()
    {
        ((GroundNavigation)mob.getNavigator()).setNeedsPathCheck(true);
    }

    @Override
    public void stop()
    {
        ((GroundNavigation)mob.getNavigator()).setNeedsPathCheck(false);
    }
}
