package net.minecraft.entity.ai.goal;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.player.Player;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.GroundNavigation;

public class TemptGoal extends Goal {
    private PathfinderMob mob;

    private double speedModifier;
    private double lastPlayerX;
    private double lastPlayerY;
    private double lastPlayerZ;
    private double lastPlayerPitch;
    private double lastPlayerYaw;
    private Player player;
    private int calmDown;
    private boolean running;

    private Item items;

    private boolean canScare;
    private boolean wasNoAi;

    /**
     * Rejecting other navigators keeps the GroundNavigation casts in start and stop from failing.
     */
    public TemptGoal(PathfinderMob mob, double speedModifier, Item items, boolean canScare) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        this.canScare = canScare;
        setFlags(3);
        if (!(mob.getNavigator() instanceof GroundNavigation)) {
            throw new IllegalArgumentException("Unsupported mob type for TemptGoal");
        }
    }

    @Override
    public boolean canUse() {
        // After stop, 100 canUse calls must pass before the mob can be tempted again.
        if (calmDown > 0) {
            --calmDown;
            return false;
        }
        // Only the nearest player within 10 blocks counts, and only while holding exactly this
        // item.
        player = mob.world.getClosestPlayerToEntity(mob, 10D);
        if (player == null) {
            return false;
        }
        ItemStack heldItem = player.getHeldItem();
        if (heldItem == null) {
            return false;
        }
        return heldItem.getItem() == items;
    }

    @Override
    public boolean canContinueToUse() {
        // When the player is within 6 blocks (36 squared), moving more than 0.1 blocks (0.01
        // squared) or turning more than 5 degrees since the last check ends the goal. Farther
        // away, the position is re-recorded instead.
        if (canScare) {
            if (mob.getDistanceSqToEntity(player) < 36D) {
                if (player.getDistanceSq(lastPlayerX, lastPlayerY, lastPlayerZ) > 0.010000000000000002D) {
                    return false;
                }
                if (Math.abs(player.rotationPitch - lastPlayerPitch) > 5D || Math.abs(player.rotationYaw - lastPlayerYaw) > 5D) {
                    return false;
                }
            } else {
                lastPlayerX = player.posX;
                lastPlayerY = player.posY;
                lastPlayerZ = player.posZ;
            }
            lastPlayerPitch = player.rotationPitch;
            lastPlayerYaw = player.rotationYaw;
        }
        // canUse reassigns the player, so the goal can switch to a different nearest player.
        return canUse();
    }

    @Override
    public void start() {
        lastPlayerX = player.posX;
        lastPlayerY = player.posY;
        lastPlayerZ = player.posZ;
        running = true;
        // Saves the door setting so stop() can restore it after the tempted walk.
        wasNoAi = ((GroundNavigation) mob.getNavigator()).canOpenDoors();
        ((GroundNavigation) mob.getNavigator()).setCanOpenDoors(false);
    }

    @Override
    public void stop() {
        player = null;
        mob.getNavigator().clearPath();
        calmDown = 100;
        running = false;
        ((GroundNavigation) mob.getNavigator()).setCanOpenDoors(wasNoAi);
    }

    @Override
    public void tick() {
        mob.getLookHelper().setLookTarget(player, 30F, mob.getTalkInterval());
        // Stops within 2.5 blocks (6.25 squared) instead of pushing into the player.
        if (mob.getDistanceSqToEntity(player) < 2.5D * 2.5D) {
            mob.getNavigator().clearPath();
        } else {
            mob.getNavigator().tryMoveToEntity(player, speedModifier);
        }
    }

    public boolean isRunning() {
        return running;
    }
}
