package app.client.util.world;

import net.minecraft.block.state.NodeAttributes;

/**
 * Checks on blocks in the world.
 */
public class BlockUtil {

	public static boolean isInLiquid(NodeAttributes state) {
		return state.getOwner().getMaterial().isLiquid();
	}
}
