package net.minecraft.stats;

import net.minecraft.resources.Component;

/**
 * Stat registered under idPrefix plus idSuffix, also reachable by idPrefix plus the item's numeric
 * id when that id is nonzero.
 */
public class FormattedStat extends Stat {
    private final net.minecraft.item.Item formatter;
    public FormattedStat(String idPrefix, String idSuffix, Component statName, net.minecraft.item.Item item) {
        super(idPrefix + idSuffix, statName);
        this.formatter = item;
        int i = net.minecraft.item.Item.getIdFromItem(item);

        // An item id of 0 gets no numeric alias.
        if (i != 0) {
            net.minecraft.criteria.CriteriaRegistry.byName.put(idPrefix + i, this.getCriterion());
        }
    }
    public net.minecraft.item.Item getFormatter() {
        return this.formatter;
    }
}
