// Stand-in for the game's block model table: the sheet the block textures are stitched into, and the model location of the states of the blocks with a state mapper of their own; only the members the first commit calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.glstate.DoubleSlabStateMapper;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.dispenser.Blocks;

public class BlockModelShapes {
	private final TextureMap textureMap = new TextureMap();
	private final Map<NodeAttributes, ModelResourceLocation> modelLocations = new HashMap<NodeAttributes, ModelResourceLocation>();

	public BlockModelShapes() {
		this.modelLocations.putAll(new DoubleSlabStateMapper(this).putStateModelLocations(Blocks.DOUBLE_RED_SANDSTONE_SLAB));
	}

	/** The model location of the state; null for a block with no state mapper of its own. */
	public ModelResourceLocation getModelLocation(NodeAttributes state) {
		return this.modelLocations.get(state);
	}

	public TextureMap getTextureMap() {
		return this.textureMap;
	}
}
