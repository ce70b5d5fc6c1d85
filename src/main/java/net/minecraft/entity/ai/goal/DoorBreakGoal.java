package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.Wolf;
import net.minecraft.entity.player.Player;
import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Lets a wolf beg, looking at the nearest player within range, while that player holds a bone or its food.
 */
public class DoorBreakGoal extends Goal
{
    private Wolf zombie;
    private Player target;
    private World level;
    private float range;
    private int breakCountdown;

    public DoorBreakGoal(Wolf zombie, float range)
    {
        this.zombie = zombie;
        this.level = zombie.world;
        this.range = range;
        this.setFlags(2);
    }

    @Override
    public boolean canUse()
    {
        this.target = this.level.getClosestPlayerToEntity((Entity) this.zombie, (double)this.range);
        return this.target == null ? false : this.canBreakDoor(this.target);
    }

    @Override
    public boolean canContinueToUse()
    {
        // Ends when the player dies, leaves range (compared squared), the countdown runs out, or
        // the held item stops qualifying.
        return !this.target.isEntityAlive() ? false : (this.zombie.getDistanceSqToEntity((Entity) this.target) > (double)(this.range * this.range) ? false : this.breakCountdown > 0 && this.canBreakDoor(this.target));
    }

    @Override
    public void start()
    {
        this.zombie.setBegging(true);
        // The countdown lasts 40 to 79 ticks.
        this.breakCountdown = 40 + this.zombie.getRNG().nextInt(40);
    }

    @Override
    public void stop()
    {
        this.zombie.setBegging(false);
        // Clearing the target makes canUse pick a fresh nearest player next time.
        this.target = null;
    }

    @Override
    public void tick()
    {
        this.zombie.getLookHelper().setLookPosition(this.target.posX, this.target.posY + this.target.getEyeHeight(), this.target.posZ, 10.0F, (float)this.zombie.getTalkInterval());
        --this.breakCountdown;
    }

    private boolean canBreakDoor(Player player)
    {
        ItemStack itemStack = player.inventory.getCurrentItem();

        if (itemStack == null)
        {
            return false;
        }
        else if (!this.zombie.isChild() && itemStack.getItem() == Items.bone)
        {
            return true;
        }
        else
        {
            return this.zombie.isBreedingItem(itemStack);
        }
    }
}
