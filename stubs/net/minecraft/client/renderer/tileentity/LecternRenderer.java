// Stand-in for the game's mob spawner renderer (the spawner's mob, small, turning inside its cage); the spawner minecart's renderer names it so.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.MobSpawnerLogic;

public class LecternRenderer {
	/** Draws the logic's mob at the current origin, standing for it at x, y, z, turned by the spawner's spin; nothing while it names no known mob. */
	public static void renderMob(MobSpawnerLogic logic, double x, double y, double z, float partialTicks) {
		Entity entity = logic.getOrCreateSpawnedEntity(logic.getWorld());
		if (entity != null) {
			GlStateManager.pushMatrix();
			GlStateManager.translate(0.5F, 0.1F, -0.5F);
			GlStateManager.rotate((float) (logic.getLastSpin() + (logic.getNextSpin() - logic.getLastSpin()) * partialTicks) * 10.0F, 0.0F, 1.0F, 0.0F);
			GlStateManager.scale(0.4375F, 0.4375F, 0.4375F);
			entity.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
			Minecraft.getMinecraft().getRenderManager().renderEntityAt(entity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
			GlStateManager.popMatrix();
		}
	}
}
