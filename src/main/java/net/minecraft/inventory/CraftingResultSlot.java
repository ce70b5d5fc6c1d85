package net.minecraft.inventory;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.item.ToolMaterial;

public class CraftingResultSlot extends Slot {

    private final InventoryCrafting craftMatrix;
    private final net.minecraft.entity.player.Player player;
    private int amountCrafted;

    public CraftingResultSlot(net.minecraft.entity.player.Player player, InventoryCrafting craftingInventory, ItemInventory gameInventory, int slot, int x, int y) {
        super(gameInventory, slot, x, y);
        this.player = player;
        this.craftMatrix = craftingInventory;
    }

    @Override
    public boolean isItemValid(ItemStack stack) {
        return false;
    }

    @Override
    public ItemStack decrStackSize(int amount) {
        if (hasStack()) {
            // Counts what will actually be taken, read before removal. Asking for 64 from a stack
            // of 4 adds 4.
            amountCrafted += Math.min(amount, getStack().count);
        }

        return super.decrStackSize(amount);
    }

    @Override
    protected void onCrafting(ItemStack stack, int amount) {
        amountCrafted += amount;
        onCrafting(stack);
    }

    @Override
    protected void onCrafting(ItemStack stack) {
        // Item crafting hooks run only when something was counted. The counter is then cleared so
        // the same amount is never reported twice.
        if (amountCrafted > 0) {
            stack.finishUsing(player.world, player, amountCrafted);
        }

        amountCrafted = 0;

        if (stack.getItem() == Item.getItemFromBlock(Blocks.CRAFTING_TABLE)) {
            player.addStat(net.minecraft.stats.AchievementList.buildWorkBench);
        }

        if (stack.getItem() instanceof ItemTool) {
            player.addStat(net.minecraft.stats.AchievementList.buildTool);
        }

        if (stack.getItem() == Item.getItemFromBlock(Blocks.FURNACE)) {
            player.addStat(net.minecraft.stats.AchievementList.buildFurnace);
        }

        if (stack.getItem() instanceof ItemArmor) {
            player.addStat(net.minecraft.stats.AchievementList.buildArmor);
        }

        if (stack.getItem() == Items.bread) {
            player.addStat(net.minecraft.stats.AchievementList.makeBread);
        }

        if (stack.getItem() == Items.cake) {
            player.addStat(net.minecraft.stats.AchievementList.bakeCake);
        }

        // Any tool not made of wood earns this as well as the general tool stat.
        if (stack.getItem() instanceof ItemTool) {
            if (((ItemTool) stack.getItem()).getToolMaterial() != ToolMaterial.WOOD) {
                player.addStat(net.minecraft.stats.AchievementList.buildBetterTool);
            }
        }

        if (stack.getItem() instanceof ItemSword) {
            player.addStat(net.minecraft.stats.AchievementList.buildSword);
        }

        if (stack.getItem() == Item.getItemFromBlock(Blocks.ENCHANTING_TABLE)) {
            player.addStat(net.minecraft.stats.AchievementList.enchantments);
        }

        if (stack.getItem() == Item.getItemFromBlock(Blocks.BOOKSHELF)) {
            player.addStat(net.minecraft.stats.AchievementList.bookcase);
        }

        // Only metadata 1 of the golden apple counts.
        if (stack.getItem() == Items.goldenApple && stack.getMetadata() == 1) {
            player.addStat(net.minecraft.stats.AchievementList.overpowered);
        }
    }

    @Override
    public void onPickupFromSlot(net.minecraft.entity.player.Player player, ItemStack stack) {
        // Stats are recorded before ingredients are consumed.
        onCrafting(stack);
        // Leftovers are computed from the grid while it still holds the ingredients.
        ItemStack[] remainingItems = net.minecraft.crafting.CraftingManager.getInstance().getRemainingItems(craftMatrix, player.world);

        for (int i = 0; i < remainingItems.length; i++) {
            ItemStack ingredient = craftMatrix.getStack(i);
            ItemStack remaining = remainingItems[i];

            if (ingredient != null) {
                // Each occupied grid slot gives up exactly one item per pickup.
                craftMatrix.getStackAt(i, 1);
            }

            if (remaining != null) {
                // A leftover goes back into its grid slot if that slot just emptied. Otherwise it
                // goes to the player's inventory, and it is dropped if it does not fit.
                if (craftMatrix.getStack(i) == null) {
                    craftMatrix.setStack(i, remaining);
                } else if (!this.player.inventory.addItemStackToInventory(remaining)) {
                    this.player.dropItem(remaining, false);
                }
            }
        }
    }
}
