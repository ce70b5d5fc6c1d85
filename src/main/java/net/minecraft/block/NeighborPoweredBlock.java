package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public abstract class NeighborPoweredBlock extends Block implements TileEntityProvider {
   protected NeighborPoweredBlock(Material material) {
      this(material, material.getMapColor());
   }

   protected NeighborPoweredBlock(Material material, MapColor mapColor) {
      super(material, mapColor);
      this.hasTileEntity = true;
   }

   /**
    * Counts a side as powered only when the adjacent block's material is POWER_CONDUCTOR; power
    * levels are never read.
    */
   protected boolean isSidePowered(World world, BlockPos pos, Facing side) {
      return world.getBlockState(pos.offset(side)).getOwner().getMaterial() == Material.POWER_CONDUCTOR;
   }

   protected boolean isPowered(World world, BlockPos pos) {
      // True when at least one horizontal neighbour is a conductor; up and down are never checked.
      return this.isSidePowered(world, pos, Facing.NORTH) || this.isSidePowered(world, pos, Facing.SOUTH) || this.isSidePowered(world, pos, Facing.WEST) || this.isSidePowered(world, pos, Facing.EAST);
   }

   @Override
   public int getRenderType() {
      return -1;
   }

   @Override
   public void breakBlock(World world, BlockPos pos, NodeAttributes state) {
      super.breakBlock(world, pos, state);
      // Removes the tile entity only after the base break logic has run.
      world.removeTileEntity(pos);
   }

   @Override
   public boolean triggerEvent(World world, BlockPos pos, NodeAttributes state, int id, int param) {
      super.triggerEvent(world, pos, state, id, param);
      TileEntity tileentity = world.getTileEntity(pos);
      // Forwards block events to the tile entity; returns false when none exists.
      return tileentity == null ? false : tileentity.receiveClientEvent(id, param);
   }
}
