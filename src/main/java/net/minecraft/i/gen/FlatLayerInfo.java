package net.minecraft.i.gen;

import net.minecraft.block.Block;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.ResourceLocation;

public class FlatLayerInfo {
	private final int version;
	private NodeAttributes blockState;
	private int layerCount = 1;
	private int height;

	/**
	 * Defaults to format version 3, so toString uses the registry-name form.
	 */
	public FlatLayerInfo(int layerCount, Block block) {
		this(3, layerCount, block);
	}

	public FlatLayerInfo(int version, int layerCount, Block block) {
		this.version = version;
		this.layerCount = layerCount;
		blockState = block.getBlockState();
	}

	public FlatLayerInfo(int version, int layerCount, Block block, int meta) {
		// The chained constructor sets the default state first; this line replaces it with the
		// state for the given metadata.
		this(version, layerCount, block);
		blockState = block.getStateFromMeta(meta);
	}

	public int getLayerCount() {
		return layerCount;
	}

	public NodeAttributes getBlockState() {
		return blockState;
	}

	private Block getBlock() {
		return blockState.getOwner();
	}

	private int getMeta() {
		return blockState.getOwner().getMetaFromState(blockState);
	}

	public int getMinY() {
		return height;
	}

	public void setMinY(int height) {
		this.height = height;
	}

	@Override
	public String toString() {
		String desc;
		// Version 3 and above writes the registry name with "*" as the count separator; older
		// versions write the numeric block id with "x". For example, 3 layers give "3*name" or
		// "3x12".
		if (version >= 3) {
			ResourceLocation resourcelocation = (ResourceLocation) Block.REGISTRY.getNameForObject(getBlock());
			desc = resourcelocation == null ? "null" : resourcelocation.toString();
			if (layerCount > 1) {
				desc = new StringBuilder(String.valueOf(layerCount)).append("*").append(desc).toString();
			}
		} else {
			desc = Integer.toString(Block.getIdFromBlock(getBlock()));
			if (layerCount > 1) {
				desc = new StringBuilder(String.valueOf(layerCount)).append("x").append(desc).toString();
			}
		}

		int meta = getMeta();
		// Metadata is appended as ":meta" only when it is above zero, so default states have no
		// suffix.
		if (meta > 0) {
			desc = new StringBuilder(String.valueOf(desc)).append(":").append(meta).toString();
		}

		return desc;
	}
}
