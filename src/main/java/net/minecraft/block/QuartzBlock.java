package net.minecraft.block;

import java.util.List;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.LivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class QuartzBlock extends Block {

    public static final PropertyEnum VARIANT = PropertyEnum.create("variant", QuartzVariant.class);

    public QuartzBlock() {
        super(Material.ROCK);
        setDefaultState(blockState.getDefaultState().withValue(VARIANT, QuartzVariant.DEFAULT));
        setCreativeTab(ItemGroup.BUILDING_BLOCKS);
    }

    @Override
    public NodeAttributes getStateForPlacement(World worldIn, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ, int meta, LivingBase placer) {
        // Only the LINES_Y item meta places a pillar. Any other meta except CHISELED places
        // DEFAULT.
        if (meta == QuartzVariant.LINES_Y.getMetadata()) {
            // Pillar variants follow the axis of the clicked face
            switch (facing.getAxis()) {
                case X:
                    return getBlockState().withValue(VARIANT, QuartzVariant.LINES_X);
                case Z:
                    return getBlockState().withValue(VARIANT, QuartzVariant.LINES_Z);
                case Y:
                default:
                    return getBlockState().withValue(VARIANT, QuartzVariant.LINES_Y);
            }
        } else {
            return meta == QuartzVariant.CHISELED.getMetadata() ? getBlockState().withValue(VARIANT, QuartzVariant.CHISELED) : getBlockState().withValue(VARIANT, QuartzVariant.DEFAULT);
        }
    }

    @Override
    public int damageDropped(NodeAttributes state) {
        QuartzVariant variant = (QuartzVariant) state.getSortKey(VARIANT);
        // X and Z pillars report the LINES_Y metadata, so every pillar orientation returns the
        // same value.
        return variant != QuartzVariant.LINES_X && variant != QuartzVariant.LINES_Z ? variant.getMetadata() : QuartzVariant.LINES_Y.getMetadata();
    }

    @Override
    protected ItemStack createStackedBlock(NodeAttributes state) {
        QuartzVariant variant = (QuartzVariant) state.getSortKey(VARIANT);
        // X and Z pillars drop a LINES_Y stack, the single pillar item that getSubBlocks lists.
        return variant != QuartzVariant.LINES_X && variant != QuartzVariant.LINES_Z ? super.createStackedBlock(state) : new ItemStack(Item.getItemFromBlock(this), 1, QuartzVariant.LINES_Y.getMetadata());
    }

    @Override
    public void getSubBlocks(Item itemIn, ItemGroup tab, List list) {
        // One entry per item kind; X and Z pillars come only from placement.
        list.add(new ItemStack(itemIn, 1, QuartzVariant.DEFAULT.getMetadata()));
        list.add(new ItemStack(itemIn, 1, QuartzVariant.CHISELED.getMetadata()));
        list.add(new ItemStack(itemIn, 1, QuartzVariant.LINES_Y.getMetadata()));
    }

    @Override
    public MapColor getMapColor(NodeAttributes state) {
        return MapColor.QUARTZ;
    }

    @Override
    public NodeAttributes getStateFromMeta(int meta) {
        // Each variant, X and Z pillars included, maps to its own meta through getMetadata, so
        // orientation round-trips with getMetaFromState.
        return getBlockState().withValue(VARIANT, QuartzVariant.fromMetadata(meta));
    }

    @Override
    public int getMetaFromState(NodeAttributes state) {
        return ((QuartzVariant) state.getSortKey(VARIANT)).getMetadata();
    }

    @Override
    protected BlockState createBlockState() {
        return new BlockState(this, VARIANT);
    }
}
