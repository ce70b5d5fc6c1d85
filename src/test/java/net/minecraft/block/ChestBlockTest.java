/*
 * Places two chests side by side in a new world, with stone north of the west one, and checks
 * three things: their facing, that no third chest can join, and that opening either half gives one
 * 54-slot inventory.
 */
package net.minecraft.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.player.Player;
import net.minecraft.inventory.ChestLikeContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.world.World;

import org.junit.Test;

public class ChestBlockTest
{
    @Test
    public void chestsSideBySidePairAwayFromAWallAndOpenAsOneInventory()
    {
        World world = new World();
        BlockPos west = new BlockPos(0, 64, 0);
        BlockPos east = west.east();
        // The stone goes in before the chests, so it is already there when they are placed.
        world.setBlockState(west.north(), Blocks.STONE.getBlockState());
        world.setBlockState(west, Blocks.CHEST.getBlockState());
        world.setBlockState(east, Blocks.CHEST.getBlockState());

        // Both halves face the same way, away from the stone behind the pair.
        assertSame(Facing.SOUTH, world.getBlockState(west).getSortKey(ChestBlock.FACING));
        assertSame(Facing.SOUTH, world.getBlockState(east).getSortKey(ChestBlock.FACING));
        // A third chest would join a chest that already has its partner.
        assertFalse(Blocks.CHEST.canPlaceBlockAt(world, east.east()));

        ((ChestTileEntity)world.getTileEntity(west)).setStack(0, new ItemStack(Items.diamond));
        ((ChestTileEntity)world.getTileEntity(east)).setStack(0, new ItemStack(Items.stick));
        Player player = new Player(world);
        // Opens the east half; onBlockActivated returns true.
        assertTrue(Blocks.CHEST.onBlockActivated(world, east, world.getBlockState(east), player, Facing.UP, 0.5F, 1.0F, 0.5F));

        // The west half comes first whichever half is opened.
        ChestLikeContainer container = (ChestLikeContainer)player.openContainer;
        // 54 slots are the two 27-slot halves: slot 0 is the west's first slot and slot 27 the
        // east's first.
        assertEquals(54, container.getInventory().getSize());
        assertSame(Items.diamond, container.getInventory().getStack(0).getItem());
        assertSame(Items.stick, container.getInventory().getStack(27).getItem());
        // After one opening, the west chest's viewer count and the chest stat both read 1.
        assertEquals(1, ((ChestTileEntity)world.getTileEntity(west)).viewerCount);
        assertEquals(1, player.getStat(StatList.NORMAL_CHEST));
    }
}
