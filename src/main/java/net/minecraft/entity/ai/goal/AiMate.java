package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.Villager;
import net.minecraft.resources.BlockPos;
import net.minecraft.village.Village;
import net.minecraft.world.World;

/**
 * Two adult villagers walk together and produce a child when a 300-tick countdown ends.
 */
public class AiMate extends Goal {
    private Villager owner;
    private Villager target;
    private World world;
    private int cooldown;
    Village path;

    public AiMate(Villager villager) {
        owner = villager;
        world = villager.world;
        setFlags(3);
    }

    @Override
    public boolean canUse() {
        // Age 0 is required. Children are negative, and parents are set to 6000 after breeding.
        if (owner.getAge() != 0) {
            return false;
        }
        // Only a 1-in-500 chance per check lets the rest run.
        if (owner.getRNG().nextInt(500) != 0) {
            return false;
        }
        path = world.getVillageCollection().getNearestVillage(new BlockPos(owner), 0);
        if (path == null) {
            return false;
        }
        // isPathNearby dereferences path, so the null check above must come first.
        if (!isPathNearby() || !owner.updateWillingness(true)) {
            return false;
        }
        Entity entity = world.findNearestEntityWithinAABB(net.minecraft.entity.passive.Villager.class,
                owner.getEntityBoundingBox().expand(8D, 3D, 8D),
                owner);
        if (entity == null) {
            return false;
        }
        target = (Villager)entity;
        if (target.getAge() != 0) {
            return false;
        }
        if (!target.updateWillingness(true)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void start() {
        // The child is made only when the countdown is exactly 0 and the pair is close. Once the
        // countdown drops below 0, canContinueToUse ends the goal.
        cooldown = 300;
        (owner).setTrading(true);
    }

    @Override
    public void stop() {
        path = null;
        target = null;
        (owner).setTrading(false);
    }

    @Override
    public boolean canContinueToUse() {
        if (cooldown < 0) {
            return false;
        }
        if (!isPathNearby()) {
            return false;
        }
        if (owner.getAge() != 0) {
            return false;
        }
        if (!owner.updateWillingness(false)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void tick() {
        cooldown--;
        (owner).getLookHelper().setLookTarget(target, 10F, 30F);
        // 2.25 is squared distance, so the pair must be within 1.5 blocks.
        if (owner.getDistanceSqToEntity(target) > 2.25D) {
            (owner).getNavigator().tryMoveToEntity(target, 0.25D);
        } else if (cooldown == 0 && target.isTrading()) {
            makeBaby();
        }
        if (owner.getRNG().nextInt(35) == 0) {
            (world).setEntityState(owner, (byte) 12);
        }
    }

    private boolean isPathNearby() {
        if (!path.isMatingSeason()) {
            return false;
        }
        // allowed while the villager count stays below 35% of the door count
        int limit = (int) ((float) path.getDoorCount() * 0.35);
        if (path.getVillagerCount() < limit) {
            return true;
        } else {
            return false;
        }
    }

    private void makeBaby() {
        Villager child = owner.createVillagerChild(target);
        // Nonzero age keeps both parents out of canUse until it returns to 0.
        target.setAge(6000);
        (owner).setAge(6000);
        (target).setWilling(false);
        (owner).setWilling(false);
        // -24000 makes the newcomer a child.
        child.setAge(-24000);
        child.setLocationAndAngles(
                ((owner).posX),
                ((owner).posY),
                ((owner).posZ),
                0.0F,
                0.0F);
        world.spawnEntityInWorld(child);
        world.setEntityState(child, (byte) 12);
    }
}
