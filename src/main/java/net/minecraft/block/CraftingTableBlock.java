package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.stats.StatList;
import net.minecraft.world.World;

/**
 * A wooden decoration block that opens a crafting grid when used.
 */
public class CraftingTableBlock extends Block {
   protected CraftingTableBlock() {
      super(Material.WOOD);
      this.setCreativeTab(ItemGroup.DECORATIONS);
   }

   @Override
   public boolean onBlockActivated(World world, BlockPos pos, NodeAttributes state, Player player, Facing facing, float hitX, float hitY, float hitZ) {
      // The remote side reports the click as handled without opening anything, so only the other
      // side opens the grid and records the stat.
      if(world.isRemote) {
         return true;
      } else {
         player.openInventory(new CraftingTableContainerProvider(world, pos));
         player.addStat(StatList.CRAFTING_TABLE_INTERACTION);
         return true;
      }
   }
}
