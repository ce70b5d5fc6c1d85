package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.NamedEntityHolder;
import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.Attributes;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.player.Player;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.scoreboard.Team;

import org.apache.commons.lang3.StringUtils;

/**
 * Base for goals that choose an attack target. The reach cache and unseen counter belong to one
 * run and are reset in start().
 */
public abstract class TargetGoal extends Goal {
    protected final PathfinderMob mob;
    protected boolean mustSee;
    private boolean mustReach;
    // 0 = not checked yet, 1 = reachable, 2 = unreachable
    private int reachState;
    private int reachCooldown;
    private int unseenTicks;

    public TargetGoal(PathfinderMob mob, boolean mustSee) {
        this(mob, mustSee, false);
    }

    public TargetGoal(PathfinderMob mob, boolean mustSee, boolean mustReach) {
        this.mob = mob;
        this.mustSee = mustSee;
        this.mustReach = mustReach;
    }

    @Override
    public boolean canContinueToUse() {
        LivingBase target = mob.getAttackTarget();
        if (target == null) {
            return false;
        }
        if (!target.isEntityAlive()) {
            return false;
        }
        Team mobTeam = mob.getTeam();
        Team targetTeam = target.getTeam();
        if (mobTeam != null && targetTeam == mobTeam) {
            return false;
        }
        // Compared as squared distances, so a follow range of 16 allows a squared distance of up
        // to 256.
        double followDistance = startWakeTimer();
        if (mob.getDistanceSqToEntity(target) > followDistance * followDistance) {
            return false;
        }
        if (mustSee) {
            if (mob.getSenses().canSee(target)) {
                unseenTicks = 0;
            } else if (++unseenTicks > 60) {

                return false;
            }
        }
        if (target instanceof Player && ((Player) target).abilities.invulnerable) {
            return false;
        }

        return true;
    }

    /**
     * Falls back to 16 blocks when the mob has no follow-range attribute.
     */
    public double startWakeTimer() {
        AttributeInstance attribute = mob.getEntityAttribute(Attributes.FOLLOW_RANGE);
        return attribute == null ? 16D : attribute.getAttributeValue();
    }

    @Override
    public void start() {
        reachState = 0;
        reachCooldown = 0;
        unseenTicks = 0;
    }

    @Override
    public void stop() {
        // Every stop clears the mob's attack target, whatever the reason for stopping.
        mob.setAttackTarget(null);
    }

    /**
     * A named holder never targets an entity with the same name or its own getEntity(). The
     * invulnerable-player rule applies only to mobs without such a name.
     */
    public static boolean isGoodTarget(MobEntity mob, LivingBase target, boolean includeInvulnerable, boolean mustSee) {
        if (target == null) {
            return false;
        }
        if (target == mob) {
            return false;
        }
        if (!target.isEntityAlive()) {
            return false;
        }
        if (!mob.canAttackClass(target.getClass())) {
            return false;
        }
        Team mobTeam = mob.getTeam();
        Team targetTeam = target.getTeam();
        if (mobTeam != null && targetTeam == mobTeam) {
            return false;
        }
        if (mob instanceof NamedEntityHolder && StringUtils.isNotEmpty(((NamedEntityHolder) mob).getName())) {
            if (target instanceof NamedEntityHolder && ((NamedEntityHolder) mob).getName().equals(((NamedEntityHolder) target).getName())) {
                return false;
            }
            if (target == ((NamedEntityHolder) mob).getEntity()) {
                return false;
            }
        } else if (target instanceof Player && !includeInvulnerable && ((Player) target).abilities.invulnerable) {
            return false;
        }
        if (mustSee && !mob.getSenses().canSee(target)) {
            return false;
        }

        return true;
    }

    public boolean isTargetValid(LivingBase target, boolean includeInvulnerable) {
        if (!isGoodTarget(mob, target, includeInvulnerable, mustSee)) {
            return false;
        }
        // Targets whose block lies outside the mob's home area are rejected even if otherwise
        // valid.
        if (!mob.isWithinHomeDistance(new BlockPos(target))) {
            return false;
        }
        if (mustReach) {
            // The reach verdict is cached: a new path is computed only when the cooldown set in
            // canReachTarget has run down.
            if (--reachCooldown <= 0) {
                reachState = 0;
            }
            if (reachState == 0) {
                reachState = canReachTarget(target) ? 1 : 2;
            }
            if (reachState == 2) {
                return false;
            }
        }
        return true;
    }

    private boolean canReachTarget(LivingBase target) {
        // Cooldown of 10 to 14 calls, which limits pathfinding per target check.
        reachCooldown = 10 + mob.getRNG().nextInt(5);
        Path path = mob.getNavigator().getPathToEntity(target);
        if (path == null) {
            return false;
        }
        PathPoint finalPoint = path.getFinalPoint();
        if (finalPoint == null) {
            return false;
        }
        // Only horizontal block offsets count. Because 2.25 is 1.5 squared, the path may end on
        // the target's block or one block away, including diagonally (1+1=2); height is ignored.
        int dx = finalPoint.xCoord - MathHelper.floor(target.posX);
        int dz = finalPoint.zCoord - MathHelper.floor(target.posZ);
        return dx * dx + dz * dz <= 2.25D;
    }
}
