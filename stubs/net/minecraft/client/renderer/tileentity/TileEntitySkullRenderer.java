// Stand-in for the game's skull renderer (a mob or player head on its block or as an item); the stand-in draws the head as a plain half-block cube.
package net.minecraft.client.renderer.tileentity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySkull;

public class TileEntitySkullRenderer extends BlockEntityRenderer {
	/** The one the dispatcher made, once it has. */
	public static TileEntitySkullRenderer instance;

	public TileEntitySkullRenderer() {
		instance = this;
	}

	@Override
	public void renderTileEntityAt(TileEntity tileEntity, double x, double y, double z, float partialTicks, int destroyStage) {
		TileEntitySkull skull = (TileEntitySkull) tileEntity;
		this.renderSkull((float) x, (float) y, (float) z, Facing.UP, 0.0F, skull.getSkullType(), skull.getPlayerProfile(), destroyStage);
	}

	/** Draws the head of the kind (0 skeleton ... 3 player, whose profile gives the skin) standing on a block at x, y, z. */
	public void renderSkull(float x, float y, float z, Facing facing, float rotation, int skullType, GameProfile profile, int destroyStage) {
		Render.renderOffsetAABB(new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.5D, 0.75D), x, y, z);
	}
}
