package net.minecraft.block;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.LivingBase;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.Axis;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Plane;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.block.material.Material;

public class BlockTorch extends Block {
   public static final PropertyEnum FACING = net.minecraft.block.properties.PropertyDirection.create("facing", Plane.HORIZONTAL);

   protected BlockTorch() {
      super(Material.CIRCUITS);
      this.setDefaultState(this.blockState.getDefaultState().withValue(FACING, Facing.NORTH));
      this.setCreativeTab(ItemGroup.DECORATIONS);
   }

   @Override
   public AxisAlignedBB getSelectedBoundingBox(World worldIn, BlockPos pos, NodeAttributes state) {
      // Bounds are stored on the shared block instance, so they are refreshed for this position
      // first.
      this.setBlockBoundsBasedOnState(worldIn, pos);
      return super.getSelectedBoundingBox(worldIn, pos, state);
   }

   @Override
   public AxisAlignedBB getSelectedBoundingBox(World worldIn, BlockPos pos) {
      this.setBlockBoundsBasedOnState(worldIn, pos);
      return super.getSelectedBoundingBox(worldIn, pos);
   }

   @Override
   public void setBlockBoundsBasedOnState(IBlockAccess worldIn, BlockPos pos) {
      NodeAttributes iblockstate = worldIn.getBlockState(pos);
      // Bounds are left unchanged when pos holds another block.
      if (iblockstate.getOwner() == this) {
         float f = 0.125F;
         switch((Facing)iblockstate.getSortKey(FACING)) {
         case NORTH:
            // The 0.125-thick slab hugs the side opposite the facing, where the supporting block
            // sits. For example, NORTH spans z from 0.875 to 1.
            this.setBlockBounds(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
            break;
         case SOUTH:
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
            break;
         case WEST:
            this.setBlockBounds(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
            break;
         case EAST:
         default:
            this.setBlockBounds(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
         }
      }

   }

   @Override
   public boolean isOpaqueCube() {
      return false;
   }

   @Override
   public boolean isFullCube() {
      return false;
   }

   @Override
   public boolean canPlaceBlockAt(World worldIn, BlockPos pos) {
      // Placement needs at least one normal cube among the four horizontal neighbours.
      return worldIn.getBlockState(pos.west()).getOwner().isBlockNormalCube() ? true : (worldIn.getBlockState(pos.east()).getOwner().isBlockNormalCube() ? true : (worldIn.getBlockState(pos.north()).getOwner().isBlockNormalCube() ? true : worldIn.getBlockState(pos.south()).getOwner().isBlockNormalCube()));
   }

   /**
    * Picks the clicked side if it is horizontal and supported, otherwise the first supported horizontal side.
    */
   @Override
   public NodeAttributes getStateForPlacement(World worldIn, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ, int meta, LivingBase placer) {
      if (facing.getAxis().isHorizontal() && this.canAttachTo(worldIn, pos, facing)) {
         return this.getBlockState().withValue(FACING, facing);
      } else {
         for(Facing enumfacing : Plane.HORIZONTAL) {
            if (this.canAttachTo(worldIn, pos, enumfacing)) {
               return this.getBlockState().withValue(FACING, enumfacing);
            }
         }

         // With no supporting side, the default NORTH state is returned.
         return this.getBlockState();
      }
   }

   @Override
   public void neighborChanged(World worldIn, BlockPos pos, NodeAttributes state, Block neighborBlock) {
      if (this.canAttachTo(worldIn, pos, (Facing)state.getSortKey(FACING))) {
         // Still attached, so nothing is removed.
         ;
      } else {
         // The item is dropped using the current state before the block becomes air.
         this.dropBlockAsItem(worldIn, pos, state, 0);
         worldIn.setBlockToAir(pos);
      }

      super.neighborChanged(worldIn, pos, state, neighborBlock);
   }

   protected boolean canAttachTo(World worldIn, BlockPos pos, Facing facing) {
      // A torch facing a given direction rests on the block behind it.
      return worldIn.getBlockState(pos.offset(facing.getOpposite())).getOwner().isBlockNormalCube();
   }

   /**
    * @return the BlockLayer this block should render in
    */
   @Override
   public BlockLayer getRenderLayer() {
      return BlockLayer.CUTOUT;
   }

   /**
    * Convert the given metadata into a NodeAttributes
    */
   @Override
   public NodeAttributes getStateFromMeta(int meta) {
      Facing enumfacing = Facing.getFront(meta);
      // FACING only holds horizontal values, so any vertical result falls back to NORTH.
      if (enumfacing.getAxis() == Axis.Y) enumfacing = Facing.NORTH;
      return this.getBlockState().withValue(FACING, enumfacing);
   }

   /**
    * Convert the NodeAttributes into a correct metadata value
    */
   @Override
   public int getMetaFromState(NodeAttributes state) {
      // The facing's index, which getStateFromMeta reads back through getFront.
      return ((Facing)state.getSortKey(FACING)).getIndex();
   }

   @Override
   protected BlockState createBlockState() {
      return new BlockState(this, FACING);
   }
}
