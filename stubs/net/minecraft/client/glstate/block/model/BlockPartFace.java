// Stand-in for the game's block-model face (its texture rectangle and tint index); only the members the first commit calls.
package net.minecraft.client.glstate.block.model;

public class BlockPartFace {
	public final int tintIndex;
	public final BlockFaceUV blockFaceUV;

	public BlockPartFace(int tintIndex, BlockFaceUV blockFaceUV) {
		this.tintIndex = tintIndex;
		this.blockFaceUV = blockFaceUV;
	}
}
