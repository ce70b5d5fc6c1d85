package net.minecraft.entity.ai.goal;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.resources.Vec3;

/**
 * Picks a random reachable point using ranges 10 and 7. With the default chance of 120, a check
 * starts a walk about 1 time in 120.
 */
public class AiWander extends Goal {
    private PathfinderMob mob;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;
    private int chance;
    private boolean forced;

    public AiWander(PathfinderMob mob, double speed) {
        this(mob, speed, 120);
    }

    public AiWander(PathfinderMob mob, double speed, int chance) {
        this.mob = mob;
        this.speed = speed;
        this.chance = chance;
        setFlags(1);
    }

    @Override
    public boolean canUse() {
        // A forced attempt skips the idle and random checks. The flag is cleared only when a point
        // is found, so failed lookups keep it set.
        if (!forced) {
            if (mob.getIdleTime() >= 100) {
                return false;
            }
            if (mob.getRNG().nextInt(chance) != 0) {
                return false;
            }
        }
        Vec3 pos = PositionGenerator.findRandomTarget(mob, 10, 7);
        if (pos == null) {
            return false;
        }
        targetX = pos.xCoord;
        targetY = pos.yCoord;
        targetZ = pos.zCoord;
        forced = false;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        // The walk lasts until the navigator has no path.
        return !mob.getNavigator().isDone();
    }

    @Override
    public void start() {
        mob.getNavigator().tryMoveToXYZ(targetX, targetY, targetZ, speed);
    }

    public void setForced() {
        forced = true;
    }

    public void setChance(int chance) {
        this.chance = chance;
    }
}
