package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.Property;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

/**
 * Abstract slab whose states carry VARIANT plus SEAMLESS when isDouble() is true, or HALF when it
 * is false.
 */
public abstract class WoodSlab extends BlockSlab {
	public static final PropertyBool SEAMLESS = PropertyBool.create("seamless");
	public static final PropertyEnum VARIANT = PropertyEnum.create("variant",
			StoneSlabVariant.class);

	public WoodSlab() {
		super(Material.WOOD);
		NodeAttributes state = blockState.getDefaultState();
		// Only the property matching isDouble() may be set here, because createBlockState
		// registers just one of SEAMLESS and HALF.
		setDefaultState((this.isDouble() ? state.withValue(SEAMLESS, Boolean.valueOf(false))
				: state.withValue(HALF, SlabHalf.BOTTOM)).withValue(VARIANT, StoneSlabVariant.STONE));
		setCreativeTab(ItemGroup.BUILDING_BLOCKS);
	}

	@Override
	public Item getItemDropped(NodeAttributes state, Random rand, int fortune) {
		// Single and double slabs both resolve to the single slab item.
		return Item.getItemFromBlock(Blocks.STONE_FOR_SLABS);
	}

	@Override
	public Item getPickBlockItem(World world, BlockPos pos) {
		return Item.getItemFromBlock(Blocks.STONE_FOR_SLABS);
	}

	@Override
	public String getVariantName(int meta) {
		return super.getUnlocalizedName() + "." + StoneSlabVariant.byMetadata(meta).getName();
	}

	@Override
	public Property getVariantProperty() {
		return VARIANT;
	}

	@Override
	public Object getVariant(ItemStack stack) {
		// The 8 bit is masked off so only the low three bits choose the variant.
		return StoneSlabVariant.byMetadata(stack.getMetadata() & 7);
	}

	@Override
	public void getSubBlocks(Item item, ItemGroup tab, List list) {
		// The double slab item gets no creative entries, and the WOOD variant is left out of the
		// single slab list.
		if (item != Item.getItemFromBlock(Blocks.DOUBLE_WOOD_SLAB)) {
			StoneSlabVariant[] variants;
			int length;
			int i;
			for (length = (variants = StoneSlabVariant.values()).length, i = 0; i < length; ++i) {
				StoneSlabVariant variant = variants[i];
				if (variant != StoneSlabVariant.WOOD) {
					list.add(new ItemStack(item, 1, variant.getMetadata()));
				}
			}

		}
	}

	@Override
	public NodeAttributes getStateFromMeta(int meta) {
		// Low three bits pick the variant and the 8 bit holds half or seamless; meta 11 gives
		// variant meta 3 and, on a single slab, the top half.
		NodeAttributes state = getBlockState().withValue(VARIANT, StoneSlabVariant.byMetadata(meta & 7));
		return this.isDouble() ? state.withValue(SEAMLESS, Boolean.valueOf((meta & 8) != 0))
				: state.withValue(HALF, (meta & 8) == 0 ? SlabHalf.BOTTOM : SlabHalf.TOP);
	}

	@Override
	public int getMetaFromState(NodeAttributes state) {
		int meta = 0;
		meta |= ((StoneSlabVariant) state.getSortKey(VARIANT)).getMetadata();
		// bit 8 holds the seamless flag on double slabs, the top half otherwise
		if (this.isDouble()) {
			if (((Boolean) state.getSortKey(SEAMLESS)).booleanValue()) {
				meta |= 8;
			}
		} else if (state.getSortKey(HALF) == SlabHalf.TOP) {
			meta |= 8;
		}

		return meta;
	}

	@Override
	protected BlockState createBlockState() {
		// This property set must match what the constructor and getStateFromMeta write for the
		// same isDouble() value.
		return this.isDouble() ? new BlockState(this, new Property[] { SEAMLESS, VARIANT })
				: new BlockState(this, new Property[] { HALF, VARIANT });
	}

	@Override
	public int damageDropped(NodeAttributes state) {
		return ((StoneSlabVariant) state.getSortKey(VARIANT)).getMetadata();
	}

	@Override
	public MapColor getMapColor(NodeAttributes state) {
		return ((StoneSlabVariant) state.getSortKey(VARIANT)).getMapColor();
	}
}
