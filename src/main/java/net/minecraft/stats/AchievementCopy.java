package net.minecraft.stats;

/**
 * A criterion named by the stat's display name.
 */
public class AchievementCopy extends net.minecraft.criteria.Criterion {
    private final Stat stat;

    public AchievementCopy(Stat stat) {
        super(stat.displayName);
        this.stat = stat;
    }
}
