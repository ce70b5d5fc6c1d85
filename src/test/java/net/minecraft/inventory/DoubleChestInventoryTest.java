/*
 * Joins two 27-slot chest halves into a WorldServer built from a name and the two halves. The test
 * checks that it reports 54 slots, that index 30 writes into the lower half, that the upper half
 * then returns the lock code set on the lower half, and that isPartOf recognises a half. Half is
 * an InventoryBasic with a settable LockCode and a fixed GUI id, and its createContainer returns
 * null.
 */
package net.minecraft.inventory;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IInventory;
import net.minecraft.world.LockCode;

import org.junit.Test;

public class DoubleChestInventoryTest {
    /** One chest half: a plain inventory with a lock. */
    static class Half extends InventoryBasic implements IInventory {
        LockCode code;

        Half() {
            super("container.chest", false, 27);
        }

        public boolean isLocked() {
            // Any lock code counts as locked; only null means unlocked.
            return this.code != null;
        }

        public void setLockCode(LockCode code) {
            this.code = code;
        }

        public LockCode getLockCode() {
            return this.code;
        }

        public String getGuiID() {
            return "minecraft:chest";
        }

        public Container createContainer(PlayerInventory playerInventory, Player player) {
            return null;
        }
    }

    @Test
    public void slotsPastTheUpperHalfMapToTheLowerHalfAndTheLockIsShared() {
        Half upper = new Half();
        Half lower = new Half();
        LockCode key = new LockCode("key");
        // Only the lower half gets a lock before the halves are joined.
        lower.setLockCode(key);
        WorldServer chest = new WorldServer("container.chestDouble", upper, lower);

        chest.setStack(30, new ItemStack(Items.book, 5));

        assertEquals(54, chest.getSize());
        // Index 30 is past the upper half's 27 slots, so it lands in lower slot 30 - 27 = 3.
        assertEquals(5, lower.getStack(3).count);
        assertNull(upper.getStack(3));
        assertSame(key, upper.getLockCode());
        assertTrue(chest.isPartOf(lower));
    }
}
