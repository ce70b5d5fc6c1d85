package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import java.util.List;

/**
 * The TYPE property selects a SandType. Metadata and item damage both carry that type's id.
 */
public class SandBlock extends Block {
    public static final PropertyEnum TYPE = PropertyEnum.create("type", SandType.class);

    public SandBlock() {
        super(Material.SAND, SandType2.RED_SAND.getBaseBlock());
        setDefaultState(blockState.getDefaultState().withValue(TYPE, SandType.DEFAULT));
        setCreativeTab(ItemGroup.BUILDING_BLOCKS);
    }

    @Override
    public int damageDropped(NodeAttributes state) {
        // Returns the type id, so the dropped stack's damage equals the id.
        return ((SandType) state.getSortKey(TYPE)).getId();
    }

    @Override
    public void getSubBlocks(Item item, ItemGroup group, List list) {
        SandType[] types = SandType.values();
        int length = types.length;

        // Adds one stack per SandType, with damage set to the same id that getMetaFromState
        // writes.
        for (int i = 0; i < length; ++i) {
            SandType type = types[i];
            list.add(new ItemStack(item, 1, type.getId()));
        }
    }

    @Override
    public NodeAttributes getStateFromMeta(int meta) {
        // Meta is passed to SandType.byId without masking.
        return getBlockState().withValue(TYPE, SandType.byId(meta));
    }

    @Override
    public int getMetaFromState(NodeAttributes state) {
        return ((SandType) state.getSortKey(TYPE)).getId();
    }

    @Override
    protected BlockState createBlockState() {
        return new BlockState(this, TYPE);
    }
}
