package net.minecraft.entity.ai.goal;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.PathfinderMob;
import net.minecraft.resources.EntitySelectors;

/**
 * Picks the nearest entity of targetClass that passes targetSelector and
 * EntitySelectors.ATTACKABLE, then makes it the mob's attack target.
 */
public class NearestAttackableTargetGoal extends TargetGoal {
    protected final Class targetClass;
    private final int targetChance;
    protected final NearestSorter sorter;
    protected Predicate targetSelector;
    protected LivingBase nearestTarget;

    public NearestAttackableTargetGoal(PathfinderMob mob, Class entity, boolean lineOfSight) {
        this(mob, entity, lineOfSight, false);
    }

    public NearestAttackableTargetGoal(PathfinderMob mob, Class target, boolean los, boolean nearbyOnly) {
        // Defaults to chance 10 and no extra predicate.
        this(mob, target, 10, los, nearbyOnly, null);
    }

    public NearestAttackableTargetGoal(PathfinderMob mob, Class targetClass, int chance, boolean lineOfSight, boolean nearbyOnly, Predicate predicate) {
        super(mob, lineOfSight, nearbyOnly);
        this.targetClass = targetClass;
        this.targetChance = chance;
        this.sorter = new NearestSorter(mob);
        this.setFlags(1);
        this.targetSelector = new NearestTargetFilter(this, predicate);
    }

    @Override
    public boolean canUse() {
        // A chance of 0 or less searches on every check. Otherwise about 1 in chance checks
        // search.
        if (this.targetChance > 0 && this.mob.getRNG().nextInt(this.targetChance) != 0) {
            return false;
        }
        double followRange = this.startWakeTimer();
        // The search box grows by the value from startWakeTimer() horizontally and by 4 blocks
        // vertically.
        List list = this.mob.world.getEntitiesWithinAABB(this.targetClass, this.mob.getEntityBoundingBox().expand(followRange, 4.0, followRange), Predicates.and(this.targetSelector, EntitySelectors.ATTACKABLE));
        Collections.sort(list, this.sorter);
        if (list.isEmpty()) {
            return false;
        }
        // Entry 0 is taken as the nearest, relying on the order set by sorter.
        this.nearestTarget = (LivingBase) list.get(0);
        return true;
    }

    @Override
    public void start() {
        this.mob.setAttackTarget(this.nearestTarget);
        super.start();
    }
}
