// Stand-in for the game's tile-entity renderer base (draws one kind of tile entity with its textures); only the members the first commit calls.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tileentity.TileEntity;

public abstract class BlockEntityRenderer {
	/** Draws the tile entity with its block's corner at x, y, z (relative to the camera); destroyStage is the breaking crack, -1 for none. */
	public abstract void renderTileEntityAt(TileEntity tileEntity, double x, double y, double z, float partialTicks, int destroyStage);

	/** Whether it is drawn even when its block is out of view (a beacon's beam reaches far above it). */
	public boolean isGlobalRenderer() {
		return false;
	}

	protected void bindTexture(ResourceLocation texture) {
		Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
	}
}
