package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.IBlockAccess;

public class RedstoneBlock extends Block {
   public RedstoneBlock(Material material, MapColor mapColor) {
      super(material, mapColor);
   }

   @Override
   public boolean isReplaceable() {
      return true;
   }

   @Override
   public int getWeakPower(IBlockAccess world, BlockPos pos, NodeAttributes state, Facing side) {
      // Always emits the maximum weak power of 15 on every side, whatever the state or neighbours.
      return 15;
   }
}
