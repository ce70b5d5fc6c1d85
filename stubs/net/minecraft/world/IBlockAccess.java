// Stand-in for the game's IBlockAccess (read access to blocks, tile entities and power at positions); only the members the first commit calls.
package net.minecraft.world;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.generator.Biome;

public interface IBlockAccess
{
    NodeAttributes getBlockState(BlockPos pos);

    TileEntity getTileEntity(BlockPos pos);

    Biome getBiome(BlockPos pos);

    boolean isAirBlock(BlockPos pos);

    int getStrongPower(BlockPos pos, Facing facing);
}
