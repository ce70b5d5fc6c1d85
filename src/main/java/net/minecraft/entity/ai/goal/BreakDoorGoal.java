package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.IBlockAccess;

/**
 * Makes a mob break a closed door over 240 ticks while mobGriefing is on. The block is removed
 * only on hard difficulty.
 */
public class BreakDoorGoal extends DoorInteractGoal
{
    private int breakCounter;
    /**
     * Starts at -1 so the first tick always sends a progress update.
     */
    private int lastBreakProgress = -1;

    public BreakDoorGoal(MobEntity mob)
    {
        super(mob);
    }

    @Override
    public boolean canUse()
    {
        if (!super.canUse())
        {
            return false;
        }
        else if (!mob.world.getGameRules().getBoolean("mobGriefing"))
        {
            return false;
        }
        else
        {
            BlockDoor door = this.door;
            return !BlockDoor.isOpenAt((IBlockAccess)mob.world, doorPos);
        }
    }

    @Override
    public void start()
    {
        super.start();
        breakCounter = 0;
    }

    @Override
    public boolean canContinueToUse()
    {
        double d = mob.getDistanceSqToCenter(doorPos);

        // After 240 ticks the goal ends even if the door is still standing.
        if (breakCounter <= 240)
        {
            BlockDoor door = this.door;
            return !BlockDoor.isOpenAt((IBlockAccess)mob.world, doorPos) && d < 4.0D;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void stop()
    {
        super.stop();
        // Sending -1 clears this mob's crack overlay on the door.
        mob.world.sendBlockBreakProgress(mob.getEntityId(), doorPos, -1);
    }

    @Override
    public void tick()
    {
        super.tick();

        if (mob.getRNG().nextInt(20) == 0)
        {
            mob.world.playEvent(1010, doorPos, 0);
        }

        ++breakCounter;
        // Stage from 0 to 10. For example, 120 ticks gives 120/240*10 = 5, and 240 ticks gives 10.
        int i = (int)((float)breakCounter / 240.0F * 10.0F);

        // The stage changes about once every 24 ticks, so updates are sent only then.
        if (i != lastBreakProgress)
        {
            mob.world.sendBlockBreakProgress(mob.getEntityId(), doorPos, i);
            lastBreakProgress = i;
        }

        // The door is only actually destroyed on hard difficulty
        if (breakCounter == 240 && mob.world.getDifficulty() == EnumDifficulty.HARD)
        {
            mob.world.destroyBlock(doorPos, false);
            mob.world.playEvent(1012, doorPos, 0);
            mob.world.playEvent(2001, doorPos, Block.getIdFromBlock(door));
        }
    }
}
