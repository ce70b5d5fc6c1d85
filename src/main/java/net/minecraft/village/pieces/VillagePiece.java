package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockKind;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.passive.Villager;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.MutableBlockPos;
import net.minecraft.world.World;

abstract class VillagePiece extends StructurePiece2 {
   /**
    * -1 means the piece has not been moved onto the terrain yet. It is saved as HPos so a reloaded
    * piece is not moved twice.
    */
   protected int horizontalPosition = -1;
   /**
    * Counts the villagers spawnEntities has already placed. It is saved as VCount so a repeated
    * call only spawns the rest.
    */
   private int verticalCount;
   private boolean isDesert;

   public VillagePiece() {
   }

   /**
    * Child pieces take the desert flag from the start's isCoastal; without a start it stays false.
    */
   protected VillagePiece(StartPiece start, int type) {
      super(type);
      if (start != null) {
         this.isDesert = start.isCoastal;
      }
   }

   @Override
   protected void addAdditionalSaveData(NbtCompound nbt) {
      nbt.setInteger("HPos", this.horizontalPosition);
      nbt.setInteger("VCount", this.verticalCount);
      nbt.setBoolean("Desert", this.isDesert);
   }

   @Override
   protected void readAdditionalSaveData(NbtCompound nbt) {
      this.horizontalPosition = nbt.getInteger("HPos");
      this.verticalCount = nbt.getInteger("VCount");
      this.isDesert = nbt.getBoolean("Desert");
   }

   /**
    * Attaches a piece past minX facing WEST (for NORTH or SOUTH), or past minZ facing NORTH (for
    * WEST or EAST). x offsets the height from minY and y the position along that side. Returns
    * null when orientation is null.
    */
   protected StructurePiece2 generateLeft(StartPiece start, List list, Random random, int x, int y) {
      if (this.orientation != null) {
         switch(this.orientation) {
         case NORTH:
            return VillagePieces.generateAndAddPiece(start, list, random, this.boundingBox.minX - 1, this.boundingBox.minY + x, this.boundingBox.minZ + y, Facing.WEST, this.getGenDepth());
         case SOUTH:
            return VillagePieces.generateAndAddPiece(start, list, random, this.boundingBox.minX - 1, this.boundingBox.minY + x, this.boundingBox.minZ + y, Facing.WEST, this.getGenDepth());
         case WEST:
            return VillagePieces.generateAndAddPiece(start, list, random, this.boundingBox.minX + y, this.boundingBox.minY + x, this.boundingBox.minZ - 1, Facing.NORTH, this.getGenDepth());
         case EAST:
            return VillagePieces.generateAndAddPiece(start, list, random, this.boundingBox.minX + y, this.boundingBox.minY + x, this.boundingBox.minZ - 1, Facing.NORTH, this.getGenDepth());
         }
      }

      return null;
   }

   /**
    * Mirrors generateLeft on the far side: past maxX facing EAST, or past maxZ facing SOUTH.
    */
   protected StructurePiece2 generateRight(StartPiece start, List list, Random random, int x, int y) {
      if (this.orientation != null) {
         switch(this.orientation) {
         case NORTH:
            return VillagePieces.generateAndAddPiece(start, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY + x, this.boundingBox.minZ + y, Facing.EAST, this.getGenDepth());
         case SOUTH:
            return VillagePieces.generateAndAddPiece(start, list, random, this.boundingBox.maxX + 1, this.boundingBox.minY + x, this.boundingBox.minZ + y, Facing.EAST, this.getGenDepth());
         case WEST:
            return VillagePieces.generateAndAddPiece(start, list, random, this.boundingBox.minX + y, this.boundingBox.minY + x, this.boundingBox.maxZ + 1, Facing.SOUTH, this.getGenDepth());
         case EAST:
            return VillagePieces.generateAndAddPiece(start, list, random, this.boundingBox.minX + y, this.boundingBox.minY + x, this.boundingBox.maxZ + 1, Facing.SOUTH, this.getGenDepth());
         }
      }

      return null;
   }

   /**
    * Averages the ground height over the piece's columns that fall inside box. Each column counts
    * at least the provider's average ground level, so columns at 62, 70 and 71 with a level of 63
    * give (63+70+71)/3 = 68. Returns -1 when no column is inside.
    */
   protected int getAverageHeight(World world, BoundingBox box) {
      int total = 0;
      int count = 0;
      MutableBlockPos pos = new MutableBlockPos();

      for(int z = this.boundingBox.minZ; z <= this.boundingBox.maxZ; ++z) {
         for(int x = this.boundingBox.minX; x <= this.boundingBox.maxX; ++x) {
            pos.set(x, 64, z);
            if (box.isVecInside(pos)) {
               total += Math.max(world.getHeight(pos).getY(), world.provider.getAverageGroundLevel());
               ++count;
            }
         }
      }

      if (count == 0) {
         return -1;
      } else {
         return total / count;
      }
   }

   /**
    * True only for a non-null box whose minY is above 10.
    */
   protected static boolean isBigEnough(BoundingBox box) {
      if (box != null && box.minY > 10) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Places villagers along local x, from x+verticalCount up to x+count-1, each centred in its
    * block. It stops at the first position outside box and leaves the remainder for a later call.
    */
   protected void spawnEntities(World world, BoundingBox box, int x, int y, int z, int count) {
      if (this.verticalCount < count) {
         for(int n = this.verticalCount; n < count; ++n) {
            int x1 = this.transformX(x + n, z);
            int y1 = this.transformY(y);
            int z1 = this.transformZ(x + n, z);
            if (!box.isVecInside(new BlockPos(x1, y1, z1))) {
               break;
            }

            ++this.verticalCount;
            Villager villager = new Villager(world);
            villager.setLocationAndAngles((double)x1 + 0.5D, (double)y1, (double)z1 + 0.5D, 0.0F, 0.0F);
            villager.onInitialSpawn(world.getDifficultyForLocation(new BlockPos(villager)), null);
            villager.setProfession(this.getWeightedValue(n, villager.getProfession()));
            world.spawnEntityInWorld(villager);
         }

      }
   }

   /**
    * By default keeps the profession chosen at spawn; index is the villager's position in the row.
    */
   protected int getWeightedValue(int index, int value) {
      return value;
   }

   // in desert villages wood, cobblestone and gravel are swapped for sandstone variants
   protected NodeAttributes adjustState(NodeAttributes il) {
      // Stairs keep their facing; any other state passes through unchanged.
      if (this.isDesert) {
         if (il.getOwner() == Blocks.LOG || il.getOwner() == Blocks.LOG2) {
            return Blocks.SANDSTONE.getBlockState();
         }

         if (il.getOwner() == Blocks.COBBLESTONE) {
            return Blocks.SANDSTONE.getStateFromMeta(BlockKind.DEFAULT.getId());
         }

         if (il.getOwner() == Blocks.PLANKS) {
            return Blocks.SANDSTONE.getStateFromMeta(BlockKind.SMOOTH.getId());
         }

         if (il.getOwner() == Blocks.OAK_STAIRS) {
            return Blocks.SANDSTONE_STAIRS.getBlockState().withValue(StairsBlock.FACING, (Facing)il.getSortKey(StairsBlock.FACING));
         }

         if (il.getOwner() == Blocks.STONE_STAIRS) {
            return Blocks.SANDSTONE_STAIRS.getBlockState().withValue(StairsBlock.FACING, (Facing)il.getSortKey(StairsBlock.FACING));
         }

         if (il.getOwner() == Blocks.GRAVEL) {
            return Blocks.SANDSTONE.getBlockState();
         }
      }

      return il;
   }

   @Override
   protected void placeBlock(World world, NodeAttributes il, int x, int y, int z, BoundingBox box) {
      // All three placement overrides route through adjustState, so the desert substitution covers
      // every block placed through them.
      super.placeBlock(world, this.adjustState(il), x, y, z, box);
   }

   @Override
   protected void generateBoxWithEdges(World world, BoundingBox box, int x0, int y0, int z0, int x1, int y1, int z1, NodeAttributes edgeState, NodeAttributes fillState, boolean excludeAir) {
      super.generateBoxWithEdges(world, box, x0, y0, z0, x1, y1, z1, this.adjustState(edgeState), this.adjustState(fillState), excludeAir);
   }

   @Override
   protected void fillColumnDown(World world, NodeAttributes il, int x, int y, int z, BoundingBox box) {
      super.fillColumnDown(world, this.adjustState(il), x, y, z, box);
   }

   protected void setDesert(boolean desert) {
      this.isDesert = desert;
   }
}
