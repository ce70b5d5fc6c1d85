package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Stone brick block whose only state property is the variant, and whose metadata is the variant's
 * own metadata value.
 */
public class StoneBrickBlock extends Block {

	public static final PropertyEnum VARIANT = PropertyEnum.create("variant",
			StoneBrickVariant.class);
	public static final int DEFAULT_META = StoneBrickVariant.DEFAULT.getMetadata();
	public static final int MOSSY_META = StoneBrickVariant.MOSSY.getMetadata();
	public static final int CRACKED_META = StoneBrickVariant.CRACKED.getMetadata();
	public static final int CHISELED_META = StoneBrickVariant.CHISELED.getMetadata();

	public StoneBrickBlock() {
		super(Material.ROCK);
		setDefaultState(this.blockState.getDefaultState().withValue(VARIANT, StoneBrickVariant.DEFAULT));
		setCreativeTab(ItemGroup.BUILDING_BLOCKS);
	}

	@Override
	public int damageDropped(NodeAttributes state) {
		return ((StoneBrickVariant) state.getSortKey(VARIANT)).getMetadata();
	}

	@Override
	public void getSubBlocks(Item item, ItemGroup tab, List list) {
		StoneBrickVariant[] variants;
		int length;
		int i;
		// Adds one stack per variant, using the variant's metadata as the item damage so each
		// stack places its matching state.
		for (length = (variants = StoneBrickVariant.values()).length, i = 0; i < length; ++i) {
			StoneBrickVariant variant = variants[i];
			list.add(new ItemStack(item, 1, variant.getMetadata()));
		}

	}

	@Override
	public NodeAttributes getStateFromMeta(int meta) {
		// Inverse of getMetaFromState; keep the two in step so a stored metadata value restores
		// the same variant.
		return getBlockState().withValue(VARIANT, StoneBrickVariant.byMetadata(meta));
	}

	@Override
	public int getMetaFromState(NodeAttributes state) {
		return ((StoneBrickVariant) state.getSortKey(VARIANT)).getMetadata();
	}

	@Override
	protected BlockState createBlockState() {
		return new BlockState(this, VARIANT);
	}
}
