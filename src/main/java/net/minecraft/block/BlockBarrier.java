package net.minecraft.block;

import java.util.Random;

/**
 * Block with no collision box that slows entities as a web does. It is not opaque and is drawn in
 * the cutout layer.
 */
public class BlockBarrier extends Block {
    public BlockBarrier() {
        super(net.minecraft.block.material.Material.WEB);
        setCreativeTab(net.minecraft.creativetab.ItemGroup.DECORATIONS);
    }


    @Override
    public void onEntityCollidedWithBlock(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, net.minecraft.entity.Entity entityIn) {
        // Runs each time an entity touches the block, since nothing stops it from entering the
        // cell.
        entityIn.setInWeb();
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public net.minecraft.resources.AxisAlignedBB getCollisionBoundingBox(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state) {
        // No collision box, so entities can move into the cell.
        return null;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public net.minecraft.item.Item getItemDropped(net.minecraft.block.state.NodeAttributes state, Random rand, int fortune) {
        return net.minecraft.dispenser.Items.string;
    }

    @Override
    public boolean isNormalCube() {
        // Not a normal cube, matching isFullCube and isOpaqueCube, which both return false.
        return false;
    }

    @Override
    public net.minecraft.resources.BlockLayer getRenderLayer() {
        return net.minecraft.resources.BlockLayer.CUTOUT;
    }
}
