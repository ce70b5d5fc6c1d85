/*
 * Spawns an enderman and reads isHoldingItem on its renderer's humanoid model, each time after a
 * frame. With no block the flag is false. After setHeldBlockState with stone and one more frame it
 * must be true.
 */
package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.client.model.ModelHumanoid;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.Enderman;

public class EndermanRendererTest extends GameTestBase {
	/** A spawned enderman is drawn on the frame; carrying a block, it is drawn with its arms raised to hold it. */
	@Test
	public void aSpawnedEndermanIsDrawnRaisingItsArmsForItsBlock() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		launcher.frame();
		int before = drawn(150, 40, 277, 200);
		launcher.run("spawn " + mc.player.posX + " " + mc.player.posY + " " + (mc.player.posZ + 3.0D) + " enderman");
		Enderman enderman = null;
		// Keeps the last enderman found in the loaded list.
		for (Entity entity : mc.world.loadedEntityList) {
			if (entity instanceof Enderman) {
				enderman = (Enderman) entity;
			}
		}
		try {
			EndermanRenderer renderer = (EndermanRenderer) mc.getRenderManager().getEntityRenderObject(enderman);
			launcher.frame();
			assertTrue(drawn(150, 40, 277, 200) > before + 500);
			assertFalse(((ModelHumanoid) renderer.getMainModel()).isHoldingItem);
			// The held block is set between frames, so the next frame is the first one drawn with
			// it.
			enderman.setHeldBlockState(Blocks.STONE.getBlockState());
			launcher.frame();
			assertTrue(((ModelHumanoid) renderer.getMainModel()).isHoldingItem);
		} finally {
			mc.world.removeEntity(enderman);
			mc.world.updateEntities();
		}
	}
}
