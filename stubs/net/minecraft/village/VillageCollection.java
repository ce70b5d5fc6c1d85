// Stand-in for the game's village list of a world; only the members the first commit calls.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.BlockPos;

public class VillageCollection
{
    private final List<Village> villages = new ArrayList<Village>();
    /** Where villagers reported themselves, latest last. */
    private final List<BlockPos> villagerPositions = new ArrayList<BlockPos>();

    public void addVillagerPosition(BlockPos pos)
    {
        this.villagerPositions.add(pos);
    }

    public List<Village> getVillageList()
    {
        return this.villages;
    }

    /** The village whose centre is nearest pos among those whose radius plus extra reaches it, or null. */
    public Village getNearestVillage(BlockPos pos, int extra)
    {
        Village nearest = null;

        for (Village village : this.villages)
        {
            double distance = village.getCenter().distanceSq(pos);
            double reach = extra + village.getVillageRadius();

            if (distance <= reach * reach && (nearest == null || distance < nearest.getCenter().distanceSq(pos)))
            {
                nearest = village;
            }
        }

        return nearest;
    }
}
