package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class PlantBlock extends Block {
   protected PlantBlock() {
      this(Material.PLANTS);
   }

   protected PlantBlock(Material material) {
      this(material, material.getMapColor());
   }

   protected PlantBlock(Material material, MapColor mapColor) {
      super(material, mapColor);
      this.setUseNeighborBrightness(true);
      // An offset of 0.2 gives a box from 0.3 to 0.7 across both horizontal axes and from 0 to 0.6
      // high.
      float offset = 0.2F;
      this.setBlockBounds(0.5F - offset, 0.0F, 0.5F - offset, 0.5F + offset, offset * 3.0F, 0.5F + offset);
      this.setCreativeTab(ItemGroup.DECORATIONS);
   }

   @Override
   public boolean canPlaceBlockAt(World world, BlockPos pos) {
      // Placement needs the default check and a sustaining block directly below.
      return super.canPlaceBlockAt(world, pos) && this.canSustainPlant(world.getBlockState(pos.down()).getOwner());
   }

   protected boolean canSustainPlant(Block block) {
      // Only grass, dirt and farmland sustain a plant; subclasses can widen or narrow this.
      return block == Blocks.GRASS || block == Blocks.DIRT || block == Blocks.FARMLAND;
   }

   @Override
   public void neighborChanged(World world, BlockPos pos, NodeAttributes state, Block block) {
      super.neighborChanged(world, pos, state, block);
      this.checkAndDestroy(world, pos, state);
   }

   @Override
   public void randomTick(World world, BlockPos pos, NodeAttributes state, Random random) {
      // Random ticks recheck support, so it is checked periodically, not only on neighbor updates.
      this.checkAndDestroy(world, pos, state);
   }

   /**
    * Drops the plant as an item, then replaces it with air, whenever the block below no longer
    * sustains it.
    */
   protected void checkAndDestroy(World world, BlockPos pos, NodeAttributes state) {
      if(!this.canSurvive(world, pos, state)) {
         this.dropBlockAsItem(world, pos, state, 0);
         world.setBlockState(pos, Blocks.AIR.getBlockState(), 3);
      }
   }

   /**
    * Unlike placement, survival checks only the block below.
    */
   public boolean canSurvive(World world, BlockPos pos, NodeAttributes state) {
      return this.canSustainPlant(world.getBlockState(pos.down()).getOwner());
   }

   @Override
   public AxisAlignedBB getCollisionBoundingBox(World world, BlockPos pos, NodeAttributes state) {
      // No collision box, so entities pass through the plant.
      return null;
   }

   @Override
   public boolean isFullCube() {
      return false;
   }

   @Override
   public boolean isTopSolid() {
      return false;
   }

   @Override
   public BlockLayer getRenderLayer() {
      return BlockLayer.CUTOUT;
   }
}
