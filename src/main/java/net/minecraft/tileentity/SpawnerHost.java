package net.minecraft.tileentity;

import net.minecraft.inventory.ItemInventory;
import net.minecraft.world.World;

/**
 * An inventory that sits at a position in a world.
 */
public interface SpawnerHost extends ItemInventory
{
    World getWorld();

    /**
     * Coordinates are doubles, so a position need not be block-aligned.
     */
    double getX();

    double getY();

    double getZ();
}
