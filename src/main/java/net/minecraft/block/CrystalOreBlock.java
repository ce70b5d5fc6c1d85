package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.item.Item;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.MinecartSpawner;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class CrystalOreBlock extends NeighborPoweredBlock {

    protected CrystalOreBlock() {
        super(Material.ROCK);
    }

    @Override
    public TileEntity createTileEntity(World worldIn, int meta) {
        return new MinecartSpawner();
    }

    @Override
    public Item getItemDropped(NodeAttributes state, Random rand, int fortune) {
        // Together with quantityDropped returning 0, breaking drops no item, only experience.
        return null;
    }

    @Override
    public int quantityDropped(Random random) {
        return 0;
    }

    @Override
    public void dropBlockAsItemWithChance(World world, BlockPos blockposition, NodeAttributes iblockdata, float f, int i) {
        super.dropBlockAsItemWithChance(world, blockposition, iblockdata, f, i);
        // Adds 15 to two draws of 0..14 each, giving 15 to 43 experience. This comes after the
        // superclass spawn.
        this.dropXpOnBlockBreak(world, blockposition, 15 + world.rand.nextInt(15) + world.rand.nextInt(15));
    }

    @Override
    public boolean isOpaqueCube() {
        // Marked non-opaque and drawn in the cutout layer.
        return false;
    }

    @Override
    public int getRenderType() {
        return 3;
    }

    @Override
    public BlockLayer getRenderLayer() {
        return BlockLayer.CUTOUT;
    }

    public Item getTileEntity(World world, BlockPos blockposition) {
        return null;
    }
}
