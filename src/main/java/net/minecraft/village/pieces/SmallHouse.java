package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockTorch;
import net.minecraft.dispenser.Blocks;
import net.minecraft.item.DyeColor;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class SmallHouse extends VillagePiece {
   public SmallHouse() {
   }

   public SmallHouse(StartPiece start, int type, Random random, BoundingBox box, Facing facing) {
      super(start, type);
      this.orientation = facing;
      this.boundingBox = box;
   }

   /**
    * Returns null when the 3 by 4 by 2 oriented box would overlap any piece already in the list.
    */
   public static BoundingBox createIfClear(StartPiece start, List list, Random random, int x, int y, int z, Facing facing) {
      BoundingBox box = BoundingBox.getComponentToAddBoundingBox(x, y, z, 0, 0, 0, 3, 4, 2, facing);
      return StructurePiece2.findCollisionPiece(list, box) != null ? null : box;
   }

   @Override
   public boolean generate(World world, Random random, BoundingBox box) {
      // A negative horizontalPosition means the piece is not yet grounded. Getting -1 again means
      // no column lies inside box, so placement is left to a later call. The offset puts minY on
      // the average: with maxY 3 and an average of 68, the box shifts up by 68.
      if (this.horizontalPosition < 0) {
         this.horizontalPosition = this.getAverageHeight(world, box);
         if (this.horizontalPosition < 0) {
            return true;
         }

         // move the piece onto the average ground height
         this.boundingBox.offset(0, this.horizontalPosition - this.boundingBox.maxY + 4 - 1, 0);
      }

      // Clears the whole footprint to air first, so no terrain is left around the post.
      this.generateBoxWithEdges(world, box, 0, 0, 0, 2, 3, 1, Blocks.AIR.getBlockState(), Blocks.AIR.getBlockState(), false);
      this.placeBlock(world, Blocks.FENCE.getBlockState(), 1, 0, 0, box);
      this.placeBlock(world, Blocks.FENCE.getBlockState(), 1, 1, 0, box);
      this.placeBlock(world, Blocks.FENCE.getBlockState(), 1, 2, 0, box);
      this.placeBlock(world, Blocks.WOOL.getStateFromMeta(DyeColor.WHITE.getMeta()), 1, 3, 0, box);
      // For EAST and NORTH, the torches facing rotateY and rotateYCCW swap between x 2 and x 0.
      int flip = this.orientation != Facing.EAST && this.orientation != Facing.NORTH ? 0 : 1;
      this.placeBlock(world, Blocks.TORCH.getBlockState().withValue(BlockTorch.FACING, this.orientation.rotateY()), flip != 0 ? 2 : 0, 3, 0, box);
      this.placeBlock(world, Blocks.TORCH.getBlockState().withValue(BlockTorch.FACING, this.orientation), 1, 3, 1, box);
      this.placeBlock(world, Blocks.TORCH.getBlockState().withValue(BlockTorch.FACING, this.orientation.rotateYCCW()), flip != 0 ? 0 : 2, 3, 0, box);
      this.placeBlock(world, Blocks.TORCH.getBlockState().withValue(BlockTorch.FACING, this.orientation.getOpposite()), 1, 3, -1, box);
      return true;
   }
}
