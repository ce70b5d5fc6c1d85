/*
 * Fills a chest with two stacks, a custom name and a lock, writes it to NBT, and reloads it
 * through the tile entity factory to check that each of these survives.
 */
package net.minecraft.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.world.LockCode;

import org.junit.Test;

public class ChestTileEntityTest
{
    @Test
    public void contentsNameAndLockComeBackFromNbt()
    {
        ChestTileEntity chest = new ChestTileEntity();
        chest.setStack(0, new ItemStack(Items.diamond, 80));
        chest.setStack(26, new ItemStack(Items.stick, 5));
        chest.setCustomName("Loot");
        chest.setLockCode(new LockCode("key"));
        NbtCompound tag = new NbtCompound();
        chest.writeToNBT(tag);

        // The factory builds a new chest from the tag rather than reusing the written one, so this
        // checks the saved data alone.
        ChestTileEntity loaded = (ChestTileEntity)TileEntity.createAndLoadEntity(tag);
        // Stacks are trimmed to the 64-item limit when put in.
        assertTrue(ItemStack.areItemStacksEqual(new ItemStack(Items.diamond, 64), loaded.getStack(0)));
        assertTrue(ItemStack.areItemStacksEqual(new ItemStack(Items.stick, 5), loaded.getStack(26)));
        // A slot that was never filled comes back as null, not as an empty stack.
        assertNull(loaded.getStack(1));
        assertEquals("Loot", loaded.getName());
        // The custom name also serves as the display name.
        assertEquals("Loot", loaded.getDisplayName().getUnformattedText());
        // Only a lock code was set, so a locked chest shows the code was read back.
        assertTrue(loaded.isLocked());
    }
}
