package net.minecraft.client.gui.achievement;

import java.util.Comparator;

import net.minecraft.stats.FormattedStat;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatList;
import net.minecraft.item.Item;

/**
 * Orders item entries by the stat table picked by the owner's sort column, then by item id.
 */
class StatSorter implements Comparator
{

    final SortableEntryList owner;

    StatSorter(SortableEntryList list)
    {
        owner = list;
    }

    public int compareStats(FormattedStat first, FormattedStat second)
    {
        int firstId = Item.getIdFromItem(first.getFormatter());
        int secondId = Item.getIdFromItem(second.getFormatter());
        Stat firstStat = null;
        Stat secondStat = null;

        // The sort column decides which stat table the items are looked up in
        if(owner.sortColumn == 2)
        {
            firstStat = StatList.objectCraftStats[firstId];
            secondStat = StatList.objectCraftStats[secondId];
        } else
        if(owner.sortColumn == 0)
        {
            firstStat = StatList.objectUseStats[firstId];
            secondStat = StatList.objectUseStats[secondId];
        } else
        if(owner.sortColumn == 1)
        {
            firstStat = StatList.objectBreakStats[firstId];
            secondStat = StatList.objectBreakStats[secondId];
        }

        if(firstStat != null || secondStat != null)
        {
            // An item without a stat in this column goes after one that has it, regardless of
            // sortOrder.
            if(firstStat == null)
            {
                return 1;
            }

            if(secondStat == null)
            {
                return -1;
            }

            int firstValue = owner.owner.statValues.getStatValue(firstStat);
            int secondValue = owner.owner.statValues.getStatValue(secondStat);

            if(firstValue != secondValue)
            {
                // sortOrder sets the direction: values 5 and 3 with sortOrder -1 give -2, so 5
                // comes first.
                return (firstValue - secondValue) * owner.sortOrder;
            }
        }

        // Reached when both stats are missing, the values tie, or the column is not 0 to 2;
        // ascending item id breaks the tie.
        return firstId - secondId;
    }

    @Override
    public int compare(Object first, Object second)
    {
        return compareStats((FormattedStat)first, (FormattedStat)second);
    }
}
