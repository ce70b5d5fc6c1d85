package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.EnumDoorHalf;
import net.minecraft.block.EnumHingePosition;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class ItemDoor extends Item {
   private Block material;

   public ItemDoor(Block block) {
      this.material = block;
      this.setCreativeTab(ItemGroup.REDSTONE);
   }

   /**
    * Works only on a top face. A replaceable block is built into directly; otherwise the door goes
    * one block higher.
    */
   public boolean onItemUse(ItemStack stack, Player player, World world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ) {
      if(side != Facing.UP) {
         return false;
      } else {
         Block block = world.getBlockState(pos).getOwner();
         if(!block.isReplaceable(world, pos)) {
            pos = pos.offset(side);
         }

         if(!player.canPlayerEdit(pos, side, stack)) {
            return false;
         } else if(!this.material.canPlaceBlockAt(world, pos)) {
            return false;
         } else {
            // The door faces the way the player is looking horizontally.
            placeDoor(world, pos, Facing.fromAngle((double)player.rotationYaw), this.material);
            --stack.count;
            return true;
         }
      }
   }

   /**
    * Writes both halves, at pos and pos.up(). Only canPlaceBlockAt, in onItemUse, runs before
    * this.
    */
   public static void placeDoor(World world, BlockPos pos, Facing facing, Block door) {
      BlockPos leftPos = pos.offset(facing.rotateYCCW());
      BlockPos rightPos = pos.offset(facing.rotateY());
      // Count solid blocks and matching doors on both sides to pick the hinge side
      int rightSolid = (world.getBlockState(rightPos).getOwner().isNormalCube()?1:0) + (world.getBlockState(rightPos.up()).getOwner().isNormalCube()?1:0);
      int leftSolid = (world.getBlockState(leftPos).getOwner().isNormalCube()?1:0) + (world.getBlockState(leftPos.up()).getOwner().isNormalCube()?1:0);
      boolean doorRight = world.getBlockState(rightPos).getOwner() == door || world.getBlockState(rightPos.up()).getOwner() == door;
      boolean doorLeft = world.getBlockState(leftPos).getOwner() == door || world.getBlockState(leftPos.up()).getOwner() == door;
      boolean hingeRight = false;
      // The hinge goes right when only the left side has a matching door, or when the right has
      // more solid blocks. This lets two doors pair up.
      if(doorLeft && !doorRight || rightSolid > leftSolid) {
         hingeRight = true;
      }

      BlockPos upperPos = pos.up();
      NodeAttributes state = door.getBlockState().withValue(BlockDoor.FACING, facing).withValue(BlockDoor.HINGE, hingeRight?EnumHingePosition.RIGHT:EnumHingePosition.LEFT);
      world.setBlockState(pos, state.withValue(BlockDoor.HALF, EnumDoorHalf.LOWER), 2);
      world.setBlockState(upperPos, state.withValue(BlockDoor.HALF, EnumDoorHalf.UPPER), 2);
      // Neighbors are notified only after both halves exist, so none sees a lone half.
      world.notifyNeighbors(pos, door);
      world.notifyNeighbors(upperPos, door);
   }
}
