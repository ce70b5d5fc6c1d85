// Stand-in for the game's tile-entity renderer dispatcher (the renderer of each kind of tile entity, and drawing one through it); only the members the first commit calls.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.tileentity.TileEntitySkull;

public class BlockEntityRendererDispatcher {
	public static BlockEntityRendererDispatcher instance = new BlockEntityRendererDispatcher();
	private final Map<Class<?>, BlockEntityRenderer> renderers = new HashMap<Class<?>, BlockEntityRenderer>();

	private BlockEntityRendererDispatcher() {
		this.renderers.put(TileEntityBeacon.class, new BeaconBeamRenderer());
		this.renderers.put(TileEntitySkull.class, new TileEntitySkullRenderer());
	}

	/** Draws the tile entity at x, y, z (relative to the camera) through the renderer of its kind; false when no renderer draws its kind. */
	public boolean renderTileEntityAt(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		BlockEntityRenderer renderer = this.renderers.get(tileEntity.getClass());
		if (renderer == null) {
			return false;
		}
		renderer.renderTileEntityAt(tileEntity, x, y, z, partialTicks, -1);
		return true;
	}
}
