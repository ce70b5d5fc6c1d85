package net.minecraft.commandblock;

import com.google.common.base.Predicate;

import net.minecraft.stats.GridAchievement;
import net.minecraft.stats.Stat;
import net.minecraft.entity.player.ServerPlayer;

/**
 * Accepts an achievement only if the target's stat file reports it available and it is not the
 * excluded stat, compared by reference.
 */
class OtherEntityPredicate implements Predicate
{
    final StatPredicates statPredicates;
    private final ServerPlayer target;
    private final Stat excluded;

    OtherEntityPredicate(StatPredicates statPredicates, ServerPlayer target, Stat excluded)
    {
        this.statPredicates = statPredicates;
        this.target = target;
        this.excluded = excluded;
    }

    public boolean isValidTarget(GridAchievement achievement)
    {
        return this.target.getStatFile().hasAchievement(achievement) && achievement != this.excluded;
    }

    @Override
    public boolean apply(Object o)
    {
        return this.isValidTarget((GridAchievement) o);
    }
}
