package net.minecraft.dispenser2;

import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.TileEntity;

/**
 * A dispenser's location; its metadata is what behaviors turn into a facing.
 */
public interface BlockSource extends WorldBlockSource {

    @Override
    double getX();

    @Override
    double getY();

    @Override
    double getZ();

    BlockPos getBlockPos();

    int getMetadata();

    TileEntity getBlockState();
}
