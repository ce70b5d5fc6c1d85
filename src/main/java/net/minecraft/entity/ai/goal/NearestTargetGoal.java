package net.minecraft.entity.ai.goal;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Attributes;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.scoreboard.Team;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Chooses a player within follow range that passes the predicate and makes it the mob's attack
 * target.
 */
public class NearestTargetGoal extends Goal
{
    private static final Logger LOGGER = LogManager.getLogger();
    MobEntity mob;

    private final Predicate targetPredicate;

    private final NearestSorter sorter;

    private LivingBase target;

    public NearestTargetGoal(MobEntity mob)
    {
        this.mob = mob;

        if (mob instanceof PathfinderMob)
        {
            LOGGER.warn("Use NearestAttackableTargetGoal.class for PathfinerMob mobs!");
        }

        this.targetPredicate = new NearbyTargetPredicate(this);
        this.sorter = new NearestSorter(mob);
    }

    @Override
    public boolean canUse()
    {
        double followDistance = this.getFollowDistance();
        // The box grows by followDistance on each horizontal side but only 4 blocks up and down.
        List list = this.mob.world.getEntitiesWithinAABB(Player.class, this.mob.getEntityBoundingBox().expand(followDistance, 4.0D, followDistance), this.targetPredicate);
        // The first element after sorting becomes the target, so the sorter's order decides who is
        // picked.
        Collections.sort(list, this.sorter);

        if (list.isEmpty())
        {
            return false;
        }
        else
        {
            this.target = (LivingBase)list.get(0);
            return true;
        }
    }

    @Override
    public boolean canContinueToUse()
    {
        LivingBase attackTarget = this.mob.getAttackTarget();

        if (attackTarget == null)
        {
            return false;
        }
        else if (!attackTarget.isEntityAlive())
        {
            return false;
        }
        else if (attackTarget instanceof Player && ((Player)attackTarget).abilities.invulnerable)
        {
            return false;
        }
        else
        {
            Team team = this.mob.getTeam();
            Team targetTeam = attackTarget.getTeam();

            // Same-team targets are dropped; a mob with no team never matches here, even when the
            // target also has none.
            if (team != null && targetTeam == team)
            {
                return false;
            }
            else
            {
                double followDistance = this.getFollowDistance();

                // Compared squared to skip a square root; with range 16, targets beyond squared
                // distance 256 are dropped.
                if (this.mob.getDistanceSqToEntity(attackTarget) > (followDistance * followDistance))
                {
                    return false;
                }
                else
                {
                    // Only server players carry the creative check; any other target passes.
                    return !(attackTarget instanceof ServerPlayer) || !((ServerPlayer)attackTarget).interactionManager.isCreative();
                }
            }
        }
    }

    @Override
    public void start()
    {
        this.mob.setAttackTarget(this.target);
        super.start();
    }

    @Override
    public void stop()
    {
        this.mob.setAttackTarget((LivingBase)null);
        super.start();
    }

    protected double getFollowDistance()
    {
        AttributeInstance attribute = this.mob.getEntityAttribute(Attributes.FOLLOW_RANGE);
        // Falls back to 16 blocks when the mob has no follow range attribute.
        return attribute == null ? 16.0D : attribute.getAttributeValue();
    }
}
