package net.minecraft.stats;

/**
 * A criterion named by the stat's id.
 */
public class AchievementCopy extends net.minecraft.criteria.Criterion {
    private final Stat stat;

    public AchievementCopy(Stat stat) {
        super(stat.statId);
        this.stat = stat;
    }
}
