package net.minecraft.block;

import java.util.List;
import java.util.Random;

/**
 * Wooden slab keyed by plank type. isDouble decides whether the HALF property exists at all.
 */
public abstract class BlockSlab2 extends BlockSlab {
    public static final net.minecraft.block.properties.PropertyEnum VARIANT = net.minecraft.block.properties.PropertyEnum.create("variant", PlankType.class);

    public BlockSlab2() {
        super(net.minecraft.block.material.Material.WOOD);
        net.minecraft.block.state.NodeAttributes iblockstate = blockState.getDefaultState();
        // createBlockState leaves out HALF for the double form, so HALF may only be set on the
        // single form.
        if (!isDouble()) {
            iblockstate = iblockstate.withValue(HALF, SlabHalf.BOTTOM);
        }

        setDefaultState(iblockstate.withValue(VARIANT, PlankType.OAK));
        setCreativeTab(net.minecraft.creativetab.ItemGroup.BUILDING_BLOCKS);
    }

    @Override
    public net.minecraft.block.material.MapColor getMapColor(net.minecraft.block.state.NodeAttributes state) {
        return ((PlankType) state.getSortKey(VARIANT)).getMapColor();
    }

    @Override
    public net.minecraft.item.Item getItemDropped(net.minecraft.block.state.NodeAttributes state, Random rand, int fortune) {
        // Every variant drops the single slab item.
        return net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.SLAB);
    }

    @Override
    public net.minecraft.item.Item getPickBlockItem(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos) {
        return net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.SLAB);
    }

    @Override
    public String getVariantName(int meta) {
        return super.getUnlocalizedName() + "." + PlankType.byMetadata(meta).getSerializedName();
    }

    @Override
    public net.minecraft.block.properties.Property getVariantProperty() {
        return VARIANT;
    }

    @Override
    public Object getVariant(net.minecraft.item.ItemStack stack) {
        // Masking with 0x7 removes the top-half bit. For example, 9 gives plank type 1.
        return PlankType.byMetadata(stack.getMetadata() & 0x7);
    }

    @Override
    public void getSubBlocks(net.minecraft.item.Item itemIn, net.minecraft.creativetab.ItemGroup tab, List list) {
        // The double slab item adds no creative entries.
        if (itemIn != net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.DOUBLE_SLAB)) {
            PlankType[] types = PlankType.values();
            int length = types.length;

            for (int i = 0; i < length; i++) {
                PlankType type = types[i];
                list.add(new net.minecraft.item.ItemStack(itemIn, 1, type.getMetadata()));
            }
        }
    }

    @Override
    public net.minecraft.block.state.NodeAttributes getStateFromMeta(int meta) {
        // Low three bits hold the plank type, bit 8 the upper half
        net.minecraft.block.state.NodeAttributes iblockstate = getBlockState().withValue(VARIANT, PlankType.byMetadata(meta & 0x7));
        // The double form has no HALF, so bit 0x8 is ignored there.
        if (!isDouble()) {
            iblockstate = iblockstate.withValue(HALF, (meta & 0x8) == 0 ? SlabHalf.BOTTOM : SlabHalf.TOP);
        }

        return iblockstate;
    }

    @Override
    public int getMetaFromState(net.minecraft.block.state.NodeAttributes state) {
        // For example, plank type 2 as a top half gives 2 | 8 = 10.
        int i = 0;
        i |= ((PlankType) state.getSortKey(VARIANT)).getMetadata();
        if ((!isDouble()) && (state.getSortKey(HALF) == SlabHalf.TOP)) {
            i |= 8;
        }

        return i;
    }

    @Override
    public int damageDropped(net.minecraft.block.state.NodeAttributes state) {
        return ((PlankType) state.getSortKey(VARIANT)).getMetadata();
    }

    @Override
    protected net.minecraft.block.state.BlockState createBlockState() {
        // The property list must match what getStateFromMeta and getMetaFromState set and read:
        // VARIANT alone for the double form, and HALF plus VARIANT otherwise.
        return isDouble() ? new net.minecraft.block.state.BlockState(this, new net.minecraft.block.properties.Property[]{VARIANT}) : new net.minecraft.block.state.BlockState(this, new net.minecraft.block.properties.Property[]{HALF, VARIANT});
    }
}
