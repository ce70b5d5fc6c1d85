// Stand-in for the game's crafting table container (a 3x3 grid and its result over the player's inventory, open while its table stands within reach); only the members the first commit calls.
package net.minecraft.inventory;

import net.minecraft.crafting.CraftingManager;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class CraftingTableContainer extends Container {
	private final World world;
	private final BlockPos pos;
	private final InventoryCrafting craftMatrix = new InventoryCrafting(3, 3);
	private final InventoryBasic craftResult = new InventoryBasic("Result", false, 1);

	/** Slot 0 the result, 1-9 the grid row by row, 10-45 the player's inventory (its hotbar last). */
	public CraftingTableContainer(PlayerInventory playerInventory, World world, BlockPos pos) {
		this.world = world;
		this.pos = pos;
		this.addSlotToContainer(new CraftingResultSlot(playerInventory.player, this.craftMatrix, this.craftResult, 0, 124, 35));
		for (int i = 0; i < 9; ++i) {
			this.addSlotToContainer(new Slot(this.craftMatrix, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
		}
		this.addPlayerInventorySlots(playerInventory);
		this.craftMatrix.addListener(grid -> this.onInventoryChanged(grid));
	}

	/** The grid changed: the result is what the crafting manager makes of it. */
	@Override
	public void onInventoryChanged(ItemInventory inventory) {
		this.craftResult.setStack(0, CraftingManager.getInstance().findMatchingRecipe(this.craftMatrix, this.world));
	}

	/** Closed: what is left in the grid goes back to the player. */
	@Override
	public void onContainerClosed(Player player) {
		giveBack(player, this.craftMatrix, 9);
	}

	@Override
	public boolean canInteractWith(Player player) {
		return this.world.getBlockState(this.pos).getOwner() == Blocks.CRAFTING_TABLE && player.getDistanceSq(this.pos.getX() + 0.5D, this.pos.getY() + 0.5D, this.pos.getZ() + 0.5D) <= 64.0D;
	}
}
