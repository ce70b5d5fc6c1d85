package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface TileEntityProvider {
   /**
    * Builds the tile entity for a block from the world and meta value.
    */
   TileEntity createTileEntity(World world, int meta);
}
