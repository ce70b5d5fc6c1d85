package net.minecraft.block;

import java.util.List;

public class SandBlock2 extends FireBlock {

	public static final net.minecraft.block.properties.PropertyEnum VARIANT = net.minecraft.block.properties.PropertyEnum.create("variant",
			SandType2.class);

	public SandBlock2() {
		this.setDefaultState(this.blockState.getDefaultState().withValue(VARIANT, SandType2.SAND));
	}

	@Override
	public int damageDropped(net.minecraft.block.state.NodeAttributes state) {
		// The variant id is returned here, the same number used as item damage and metadata.
		return ((SandType2) state.getSortKey(VARIANT)).getId();
	}

	@Override
	public void getSubBlocks(net.minecraft.item.Item item, net.minecraft.creativetab.ItemGroup itemGroup, List list) {
		for (SandType2 sandType : SandType2.values()) {
			// One stack per variant, with the id as damage, so each variant is listed separately.
			list.add(new net.minecraft.item.ItemStack(item, 1, sandType.getId()));
		}
	}

	@Override
	public net.minecraft.block.material.MapColor getMapColor(net.minecraft.block.state.NodeAttributes state) {
		// Map colour follows the variant rather than the block.
		return ((SandType2) state.getSortKey(VARIANT)).getBaseBlock();
	}

	@Override
	public net.minecraft.block.state.NodeAttributes getStateFromMeta(int meta) {
		// Unknown metadata becomes SAND through byId's fallback.
		return this.getBlockState().withValue(VARIANT, SandType2.byId(meta));
	}

	@Override
	public int getMetaFromState(net.minecraft.block.state.NodeAttributes state) {
		return ((SandType2) state.getSortKey(VARIANT)).getId();
	}

	@Override
	protected net.minecraft.block.state.BlockState createBlockState() {
		return new net.minecraft.block.state.BlockState(this, VARIANT);
	}

}
