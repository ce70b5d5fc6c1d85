package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.Villager;
import net.minecraft.entity.player.Player;
import net.minecraft.inventory.Container;

/**
 * Holds the villager still while its nearby player, within 4 blocks, has a container open.
 */
public class NearbyPlayerGoal extends Goal {
    private Villager mob;

    public NearbyPlayerGoal(Villager mob) {
        this.mob = mob;
        setFlags(5);
    }

    @Override
    public boolean canUse() {
        if (!mob.isEntityAlive()) {
            return false;
        }
        if (mob.isInWater()) {
            return false;
        }
        if (!mob.onGround) {
            return false;
        }
        if (mob.velocityChanged) {
            return false;
        }
        Player nearbyPlayer = mob.getCustomer();
        if (nearbyPlayer == null) {
            return false;
        }
        if (mob.getDistanceSqToEntity(nearbyPlayer) > 4D * 4D) {
            return false;
        }
        // instanceof also fails when no container is open.
        if (!(nearbyPlayer.openContainer instanceof Container)) {
            return false;
        }
        return true;
    }

    @Override
    public void start() {
        mob.getNavigator().clearPath();
    }

    @Override
    public void stop() {
        // Ending the goal drops the villager's customer.
        mob.setCustomer(null);
    }
}
