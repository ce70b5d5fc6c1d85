package net.minecraft.block;

import java.util.List;

public class TypedBlock extends Block {
	
	public static final net.minecraft.block.properties.PropertyEnum TYPE = net.minecraft.block.properties.PropertyEnum.create("type", BlockKind.class);

	public TypedBlock() {
		super(net.minecraft.block.material.Material.WOOD);
		this.setDefaultState(this.blockState.getDefaultState().withValue(TYPE, BlockKind.DEFAULT));
		this.setCreativeTab(net.minecraft.creativetab.ItemGroup.BUILDING_BLOCKS);
	}

	@Override
	public int damageDropped(net.minecraft.block.state.NodeAttributes state) {
		// The kind id is returned here, matching the metadata and item damage values.
		return ((BlockKind) state.getSortKey(TYPE)).getId();
	}

	@Override
	public void getSubBlocks(net.minecraft.item.Item item, net.minecraft.creativetab.ItemGroup itemGroup, List list) {
		for (BlockKind blockKind : BlockKind.values()) {
			// One stack per kind, with the id as damage, so each kind is listed separately.
			list.add(new net.minecraft.item.ItemStack(item, 1, blockKind.getId()));
		}
	}

	@Override
	public net.minecraft.block.material.MapColor getMapColor(net.minecraft.block.state.NodeAttributes state) {
		// Every kind shares this map colour regardless of TYPE.
		return net.minecraft.block.material.MapColor.SAND;
	}

	@Override
	public net.minecraft.block.state.NodeAttributes getStateFromMeta(int meta) {
		// Metadata is read back as a kind id; getMetaFromState writes the same id, so the two
		// round-trip.
		return this.getBlockState().withValue(TYPE, BlockKind.byId(meta));
	}

	@Override
	public int getMetaFromState(net.minecraft.block.state.NodeAttributes state) {
		return ((BlockKind) state.getSortKey(TYPE)).getId();
	}

	@Override
	protected net.minecraft.block.state.BlockState createBlockState() {
		return new net.minecraft.block.state.BlockState(this, TYPE);
	}

}
