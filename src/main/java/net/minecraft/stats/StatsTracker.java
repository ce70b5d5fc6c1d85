package net.minecraft.stats;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.entity.player.Player;
import net.minecraft.resources.StatData;
import net.minecraft.resources.StatValue;

public class StatsTracker {
    protected final Map statValues = Maps.newConcurrentMap();

    /**
     * True if the achievement has been unlocked.
     */
    public boolean hasAchievement(GridAchievement achievement) {
        // Only a positive value counts as unlocked; zero, negative or absent does not.
        if (this.getStatValue(achievement) > 0) {
            return true;
        }

        return false;
    }

    public boolean canUnlock(GridAchievement stat) {
        // An achievement without a parent can always be unlocked.
        return stat.parent == null ? true : this.hasAchievement(stat.parent);
    }

    /**
     * Counts locked ancestors up to the first unlocked one; 0 when the stat itself is unlocked.
     */
    public int countUnachievedParents(GridAchievement stat) {
    	if (hasAchievement(stat)) {
            return 0;
        }

        int j = 0;
        GridAchievement ancestor = stat.parent;

        for (; ancestor != null && !this.hasAchievement(ancestor); ++j) {
            ancestor = ancestor.parent;
        }

        return j;
    }

    public void increaseStat(Player jugador, Stat parParam, int amount) {
        // Plain stats always increase; achievements only once their parent is unlocked.
        if (!parParam.isAchievement() || this.canUnlock((GridAchievement)parParam)) {
            this.setStatValue(jugador, parParam, this.getStatValue(parParam) + amount);
        }
    }

    public void setStatValue(Player jugador, Stat stat, int value) {
        StatValue variable = (StatValue)this.statValues.get(stat);

        // Entries are created on first write, so reads of unseen stats must handle absence.
        if (variable == null) {
            variable = new StatValue();
            this.statValues.put(stat, variable);
        }

        variable.setValue(value);
    }

    public int getStatValue(Stat stat) {
    	StatValue variable = (StatValue)this.statValues.get(stat);
        // A stat never written reads as 0.
        return variable == null ? 0 : variable.getValue();
    }

    public StatData getStatData(Stat stat) {
    	StatValue variable = (StatValue)this.statValues.get(stat);
        // Null when the stat has no entry.
        return variable != null ? variable.getData() : null;
    }

    public StatData setStatData(Stat stat, StatData data) {
        StatValue variable = (StatValue)this.statValues.get(stat);

        if (variable == null) {
            variable = new StatValue();
            this.statValues.put(stat, variable);
        }

        variable.setData(data);
        return data;
    }
}
