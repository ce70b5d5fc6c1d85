package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.Player;

/**
 * Turns the mob toward the nearest entity of targetClass within range for 40 to 79 ticks.
 */
public class AiLookAtEntity extends Goal {

    protected MobEntity world;

    protected Entity target;

    protected float range;

    private int cooldown;

    private float chance;

    protected Class targetClass;

    public AiLookAtEntity(MobEntity mob, Class targetClass, float range) {
        this.world = mob;
        this.targetClass = targetClass;
        this.range = range;
        this.chance = 0.02f;
        setFlags(2);
    }

    public AiLookAtEntity(MobEntity mob, Class targetClass, float range, float chance) {
        this.world = mob;
        this.targetClass = targetClass;
        this.range = range;
        this.chance = chance;
        setFlags(2);
    }

    @Override
    public boolean canUse() {
        // The default chance of 0.02 means about 2% of checks proceed.
        if (world.getRNG().nextFloat() >= chance) {
            return false;
        }
        if (world.getAttackTarget() != null) {
            target = world.getAttackTarget();
        }
        // Players are found by distance. Other classes are searched in a box widened by range
        // horizontally and by 3 vertically.
        if (targetClass == Player.class) {
            target = world.world.getClosestPlayerToEntity(world, range);
        } else {
            target = world.world.findNearestEntityWithinAABB(targetClass,
                    world.getEntityBoundingBox().expand(range, 3D, range),
                    world);
        }
        if (target != null) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canContinueToUse() {
        if (!target.isEntityAlive()) {
            return false;
        }
        // Squared distances are compared, so range is squared as well.
        if (world.getDistanceSqToEntity(target) > range * range) {
            return false;
        } else {
            return cooldown > 0;
        }
    }

    @Override
    public void start() {
        // nextInt(40) yields 0 to 39, so the goal lasts 40 to 79 ticks.
        cooldown = 40 + world.getRNG().nextInt(40);
    }

    @Override
    public void stop() {
        target = null;
    }

    /**
     * The mob re-aims at eye height every tick, with yaw speed 10 and the talk interval as pitch
     * speed. The countdown ends the goal at 0.
     */
    @Override
    public void tick() {
        (world).getLookHelper().setLookPosition(((target).posX), (target).posY + (double) target.getEyeHeight(), (target).posZ,
                10F, (world).getTalkInterval());
        cooldown--;
    }
}
