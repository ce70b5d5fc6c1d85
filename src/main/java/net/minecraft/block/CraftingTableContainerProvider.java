package net.minecraft.block;

import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.CraftingTableContainer;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.ListComponent;
import net.minecraft.inventory.InteractionObject;
import net.minecraft.world.World;

/**
 * Opens a crafting container tied to one world and block position.
 */
public class CraftingTableContainerProvider implements InteractionObject {
   private final World world;
   private final BlockPos pos;

   public CraftingTableContainerProvider(World world, BlockPos pos) {
      this.world = world;
      this.pos = pos;
   }

   @Override
   public String getName() {
      // Null here goes with hasCustomName returning false.
      return null;
   }

   @Override
   public boolean hasCustomName() {
      return false;
   }

   @Override
   public Component getDisplayName() {
      // Yields a translation key, the block's unlocalized name plus ".name", not display text.
      return new ListComponent(Blocks.CRAFTING_TABLE.getUnlocalizedName() + ".name");
   }

   @Override
   public Container createContainer(PlayerInventory playerInventory, Player player) {
      return new CraftingTableContainer(playerInventory, this.world, this.pos);
   }

   @Override
   public String getGuiID() {
      // Fixed identifier for this container type.
      return "minecraft:crafting_table";
   }
}
