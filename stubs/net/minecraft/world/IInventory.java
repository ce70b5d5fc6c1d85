// Stand-in for the game's lockable container (an inventory a player opens, which a lock code can close to those without its key); only the members the first commit calls.
package net.minecraft.world;

import net.minecraft.inventory.InteractionObject;
import net.minecraft.inventory.ItemInventory;

public interface IInventory extends ItemInventory, InteractionObject {
    boolean isLocked();

    void setLockCode(LockCode code);

    LockCode getLockCode();
}
