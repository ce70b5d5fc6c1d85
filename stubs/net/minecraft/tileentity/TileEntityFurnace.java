// Stand-in for the game's furnace tile entity: its input, fuel and result slots; each tick it smelts the input through the tree's SmeltingRecipes (the game's times are not in the tree: here an item smelts in SMELT_TICKS ticks, one fuel item lit for each).
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.crafting.SmeltingRecipes;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerFurnace;
import net.minecraft.inventory.InteractionObject;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.Component;
import net.minecraft.resources.ITickable;
import net.minecraft.resources.ListComponent;

public class TileEntityFurnace extends TileEntity implements ITickable, InteractionObject {
	public static final int SMELT_TICKS = 100;
	/** Slot 0 the input, 1 the fuel, 2 the result. */
	public final InventoryBasic inventory = new InventoryBasic("container.furnace", false, 3);
	/** Ticks the item in the input has smelted; 0 while none smelts. */
	private int cookTime;

	/** Coal, sticks, a lava bucket, and wooden blocks burn. */
	public static boolean isItemFuel(ItemStack stack) {
		if (stack == null) {
			return false;
		}
		Item item = stack.getItem();
		Block block = Block.getBlockFromItem(item);
		return item == Items.coal || item == Items.stick || item == Items.lavaBucket || block != null && block.getMaterial() == Material.WOOD;
	}

	/** Smelts one tick: an input with a smelting result that fits the result slot lights a fuel item, then turns into it after SMELT_TICKS ticks. */
	@Override
	public void update() {
		ItemStack input = this.inventory.getStack(0), output = this.inventory.getStack(2);
		ItemStack result = input == null ? null : SmeltingRecipes.getInstance().getSmeltingResult(input);
		if (result == null || output != null && (!output.isSameItem(result) || output.count + result.count > output.getCount())) {
			this.cookTime = 0;
		} else if (this.cookTime > 0 || isItemFuel(this.inventory.getStack(1)) && this.inventory.getStackAt(1, 1) != null) {
			if (++this.cookTime >= SMELT_TICKS) {
				this.cookTime = 0;
				this.inventory.getStackAt(0, 1);
				if (output == null) {
					this.inventory.setStack(2, result.copy());
				} else {
					output.count += result.count;
				}
			}
		}
	}

	public String getGuiID() {
		return "minecraft:furnace";
	}

	public Container createContainer(PlayerInventory playerInventory, Player player) {
		return new ContainerFurnace(playerInventory, this.inventory);
	}

	public String getName() {
		return this.inventory.getName();
	}

	public boolean hasCustomName() {
		return false;
	}

	public Component getDisplayName() {
		return new ListComponent(this.getName());
	}
}
