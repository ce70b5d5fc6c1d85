package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * Covers a 16x16 footprint (x and z 0..15) up to y=8.
 */
public class VillageLargeHouse extends BaseStructurePiece {
   public VillageLargeHouse() {
   }

   public VillageLargeHouse(Facing dir, RoomNode room, Random rand) {
      super(1, dir, room, 2, 2, 2);
   }

   @Override
   public boolean generate(World worldIn, Random rand, BoundingBox structurebb) {
      // Unlike the tall house, the y=8 ceiling is added regardless of any room above.
      replaceAirBlocks(worldIn, structurebb, 1, 8, 0, 14, 8, 14, wallBlock);
      int topY = 7;
      NodeAttributes iblockstate = this.floorBlock;
      generateBoxWithEdges(worldIn, structurebb, 0, topY, 0, 0, topY, 15, iblockstate, iblockstate, false);
      generateBoxWithEdges(worldIn, structurebb, 15, topY, 0, 15, topY, 15, iblockstate, iblockstate, false);
      generateBoxWithEdges(worldIn, structurebb, 1, topY, 0, 15, topY, 0, iblockstate, iblockstate, false);
      generateBoxWithEdges(worldIn, structurebb, 1, topY, 15, 14, topY, 15, iblockstate, iblockstate, false);

      // Layers y=2 and y=6 use wallBlock and the rest use floorBlock. iblockstate is reset each
      // pass, so one layer's choice never carries into the next.
      for(int y = 1; y <= 6; ++y) {
         iblockstate = this.floorBlock;
         if(y == 2 || y == 6) {
            iblockstate = this.wallBlock;
         }

         // x takes only 0 and 15. Each side wall has gaps at z 2..5 and z 10..13. The south wall
         // has gaps at x 2..5 and x 10..13, while the north wall is solid from x 1 to 14.
         for(int x = 0; x <= 15; x += 15) {
            generateBoxWithEdges(worldIn, structurebb, x, y, 0, x, y, 1, iblockstate, iblockstate, false);
            generateBoxWithEdges(worldIn, structurebb, x, y, 6, x, y, 9, iblockstate, iblockstate, false);
            generateBoxWithEdges(worldIn, structurebb, x, y, 14, x, y, 15, iblockstate, iblockstate, false);
         }

         generateBoxWithEdges(worldIn, structurebb, 1, y, 0, 1, y, 0, iblockstate, iblockstate, false);
         generateBoxWithEdges(worldIn, structurebb, 6, y, 0, 9, y, 0, iblockstate, iblockstate, false);
         generateBoxWithEdges(worldIn, structurebb, 14, y, 0, 14, y, 0, iblockstate, iblockstate, false);
         generateBoxWithEdges(worldIn, structurebb, 1, y, 15, 14, y, 15, iblockstate, iblockstate, false);
      }

      generateBoxWithEdges(worldIn, structurebb, 6, 3, 6, 9, 6, 9, this.pillarBlock, this.pillarBlock, false);
      // The core box lies inside the pillar box, so it has to come after the pillar fill.
      generateBoxWithEdges(worldIn, structurebb, 7, 4, 7, 8, 5, 8, Blocks.GOLD_BLOCK.getBlockState(), Blocks.GOLD_BLOCK.getBlockState(), false);

      // y is 3 or 6, x is 6 or 9, and z is 6 or 9, giving 2x2x2 = 8 blocks. These are the corners
      // of the pillar box, placed after it.
      for(int y = 3; y <= 6; y += 3) {
         for(int x = 6; x <= 9; x += 3) {
            placeBlock(worldIn, this.liquidBlock, x, y, 6, structurebb);
            placeBlock(worldIn, this.liquidBlock, x, y, 9, structurebb);
         }
      }

      generateBoxWithEdges(worldIn, structurebb, 5, 1, 6, 5, 2, 6, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 5, 1, 9, 5, 2, 9, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 10, 1, 6, 10, 2, 6, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 10, 1, 9, 10, 2, 9, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 6, 1, 5, 6, 2, 5, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 9, 1, 5, 9, 2, 5, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 6, 1, 10, 6, 2, 10, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 9, 1, 10, 9, 2, 10, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 5, 2, 5, 5, 6, 5, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 5, 2, 10, 5, 6, 10, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 10, 2, 5, 10, 6, 5, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 10, 2, 10, 10, 6, 10, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 5, 7, 1, 5, 7, 6, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 10, 7, 1, 10, 7, 6, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 5, 7, 9, 5, 7, 14, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 10, 7, 9, 10, 7, 14, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 1, 7, 5, 6, 7, 5, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 1, 7, 10, 6, 7, 10, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 9, 7, 5, 14, 7, 5, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 9, 7, 10, 14, 7, 10, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 2, 1, 2, 2, 1, 3, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 3, 1, 2, 3, 1, 2, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 13, 1, 2, 13, 1, 3, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 12, 1, 2, 12, 1, 2, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 2, 1, 12, 2, 1, 13, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 3, 1, 13, 3, 1, 13, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 13, 1, 12, 13, 1, 13, this.floorBlock, this.floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 12, 1, 13, 12, 1, 13, this.floorBlock, this.floorBlock, false);
      return true;
   }
}
