package net.minecraft.entity.ai.goal;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

/**
 * Walks the mob onto a block chosen by the subclass via shouldMoveTo, aiming at the centre of the
 * block above it.
 */
public abstract class MoveToBlockGoal extends Goal {
    private final PathfinderMob entity;
    private final double speed;
    protected int cooldown;
    private int runTime;
    private int waitTime;
    protected BlockPos destinationPos = BlockPos.ORIGIN;
    private boolean aboveDestination;
    private int searchRange;

    public MoveToBlockGoal(PathfinderMob entity, double speed, int maxPathLength) {
        this.entity = entity;
        this.speed = speed;
        this.searchRange = maxPathLength;
        this.setFlags(5);
    }

    @Override
    public boolean canUse() {
        // Each check during the cooldown uses one unit. After any search, found or not, the
        // cooldown restarts at 200 to 399.
        if (this.cooldown > 0) {
            --this.cooldown;
            return false;
        }
        this.cooldown = 200 + this.entity.getRNG().nextInt(200);
        return this.searchForDestination();
    }

    @Override
    public boolean canContinueToUse() {
        // Ends after more than 1200 ticks spent away, once runTime drops below -waitTime while on
        // the spot, or when the block stops qualifying.
        return (this.runTime >= -this.waitTime && this.runTime <= 1200 && this.shouldMoveTo(this.entity.world, this.destinationPos));
    }

    @Override
    public void start() {
        this.entity.getNavigator().tryMoveToXYZ((double) ((float) this.destinationPos.getX()) + 0.5, (double) (this.destinationPos.getY() + 1), (double) (
                (float) this.destinationPos.getZ()) + 0.5, this.speed);
        this.runTime = 0;
        // Range is 1200 + [0, n) with n from 1200 to 2399, so 1200 to 3598.
        this.waitTime = this.entity.getRNG().nextInt(this.entity.getRNG().nextInt(1200) + 1200) + 1200;
    }

    @Override
    public void stop() {
    }

    @Override
    public void tick() {
        // Within 1 block (squared 1.0) of the block centre counts as arrived. Ticks away raise
        // runTime, ticks there lower it.
        if (this.entity.getDistanceSqToCenter(this.destinationPos) > 1.0) {
            this.aboveDestination = false;
            ++this.runTime;
            // Re-issues the move every 40 ticks away, so a stopped path gets another try.
            if (this.runTime % 40 == 0) {
                this.entity.getNavigator().tryMoveToXYZ((double) ((float) this.destinationPos.getX()) + 0.5, (double) (this.destinationPos.getY() + 1), (double) (
                        (float) this.destinationPos.getZ()) + 0.5, this.speed);
            }
        } else {
            this.aboveDestination = true;
            --this.runTime;
        }

    }

    protected boolean isAboveDestination() {
        return this.aboveDestination;
    }

    private boolean searchForDestination() {
        int range = this.searchRange;
        int verticalRange = 1;
        BlockPos pos = new BlockPos(this.entity);
        // y runs 0, 1, -1, so layers are checked at one below the feet, then feet level, then two
        // below.
        for (int y = 0; y <= 1; y = y > 0 ? -y : 1 - y) {
            for (int x = 0; x < range; ++x) {
                // For each x, z and w trace the square ring of radius x, from 0 outward with
                // alternating signs. Nearer rings are checked first, up to range - 1.
                for (int z = 0; z <= x; z = z > 0 ? -z : 1 - z) {
                    for (int w = z < x && z > -x ? x : 0; w <= x; w = w > 0 ? -w : 1 - w) {
                        BlockPos blockpos = pos.add(z, y - 1, w);
                        if (this.entity.isWithinHomeDistance(blockpos) && this.shouldMoveTo(this.entity.world, blockpos)) {
                            this.destinationPos = blockpos;
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    protected abstract boolean shouldMoveTo(World worldIn, BlockPos pos);
}
