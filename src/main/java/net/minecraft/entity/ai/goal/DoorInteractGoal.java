package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.entity.MobEntity;
import net.minecraft.pathfinding.GroundNavigation;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.resources.BlockPos;

/**
 * Finds a wooden door along the mob's path and finishes once the mob has walked past it.
 */
public abstract class DoorInteractGoal extends Goal
{
    protected MobEntity mob;
    protected BlockPos doorPos = BlockPos.ORIGIN;
    protected BlockDoor door;
    boolean finished;
    float doorOffsetX;
    float doorOffsetZ;

    public DoorInteractGoal(MobEntity mob)
    {
        this.mob = mob;

        if (!(mob.getNavigator() instanceof GroundNavigation))
        {
            // Door lookup reads GroundNavigation paths, so any other navigator is rejected at
            // construction.
            throw new IllegalArgumentException("Unsupported mob type for DoorInteractGoal");
        }
    }

    @Override
    public boolean canUse()
    {
        // Only a mob blocked horizontally looks for a door.
        if (!this.mob.isCollidedHorizontally)
        {
            return false;
        }

        GroundNavigation navigator = (GroundNavigation)this.mob.getNavigator();
        Path path = navigator.getPath();

        if (path != null && !path.isFinished() && navigator.canSwim())
        {
            // Look for a door among the next few points of the path
            for (int i = 0; i < Math.min(path.getIndex() + 2, path.getLength()); ++i)
            {
                PathPoint point = path.getPoint(i);
                // Scans from the path start to two points past the current index, one block above
                // each point, within 1.5 blocks horizontally (2.25 squared).
                this.doorPos = new BlockPos(point.xCoord, point.yCoord + 1, point.zCoord);

                if (this.mob.getDistanceSq((double)this.doorPos.getX(), this.mob.posY, (double)this.doorPos.getZ()) <= 2.25D)
                {
                    this.door = this.findDoor(this.doorPos);

                    if (this.door != null)
                    {
                        return true;
                    }
                }
            }

            // Fallback: the block at the mob's own position.
            this.doorPos = new BlockPos(this.mob);
            this.door = this.findDoor(this.doorPos);

            if (this.door != null)
            {
                return true;
            }

            return false;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean canContinueToUse()
    {
        return !this.finished;
    }

    @Override
    public void start()
    {
        this.finished = false;
        // The offset from mob to door center is kept so tick() can tell when it reverses.
        this.doorOffsetX = (float)((double)((float)this.doorPos.getX() + 0.5F) - this.mob.posX);
        this.doorOffsetZ = (float)((double)((float)this.doorPos.getZ() + 0.5F) - this.mob.posZ);
    }

    @Override
    public void tick()
    {
        float x = (float)((double)((float)this.doorPos.getX() + 0.5F) - this.mob.posX);
        float z = (float)((double)((float)this.doorPos.getZ() + 0.5F) - this.mob.posZ);
        // Example: a start offset of (1, 0) and a current one of (-0.2, 0) give -0.2, so the mob
        // has crossed the door's center.
        float dot = this.doorOffsetX * x + this.doorOffsetZ * z;

        // The offset to the door has flipped direction, so the mob has passed it
        if (dot < 0.0F)
        {
            this.finished = true;
        }
    }

    private BlockDoor findDoor(BlockPos pos)
    {
        Block block = this.mob.world.getBlockState(pos).getOwner();
        // Only wooden doors qualify; any other door material gives null.
        return block instanceof BlockDoor && block.getMaterial() == Material.WOOD ? (BlockDoor)block : null;
    }
}
