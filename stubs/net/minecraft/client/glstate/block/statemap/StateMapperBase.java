// Stand-in for the game's block-state mapper base (the model location of each state of a block, as a subclass names it); only the members the first commit calls.
package net.minecraft.client.glstate.block.statemap;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.resources.model.ModelResourceLocation;

public abstract class StateMapperBase {
	/** Each state of the block with the model location the subclass gives it, in the block's state order. */
	public Map<NodeAttributes, ModelResourceLocation> putStateModelLocations(Block block) {
		Map<NodeAttributes, ModelResourceLocation> locations = new LinkedHashMap<NodeAttributes, ModelResourceLocation>();
		for (Object state : block.getStateContainer().getStates()) {
			locations.put((NodeAttributes) state, this.getModelResourceLocation((NodeAttributes) state));
		}
		return locations;
	}

	protected abstract ModelResourceLocation getModelResourceLocation(NodeAttributes state);
}
