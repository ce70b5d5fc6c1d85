package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.IlIIIlllllIllIl.ai.goal.Mob;
import net.minecraft.entity.Entity;

public class MobRenderersTest extends GameTestBase {
	/** The entity the launcher's spawn command made last (the world keeps them in spawn order). */
	private static Entity spawn(String kind) {
		launcher.run("spawn " + mc.player.posX + " " + mc.player.posY + " " + (mc.player.posZ + 3.0D) + " " + kind);
		return mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
	}

	private static int drawnWith(Entity entity) {
		try {
			launcher.frame();
			return drawn(150, 40, 277, 200);
		} finally {
			mc.world.removeEntity(entity);
			mc.world.updateEntities();
		}
	}

	/** Each kind the spawn command makes is drawn on the frame by its own renderer. */
	@Test
	public void eachSpawnedMobIsDrawnByItsRenderer() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		launcher.frame();
		int before = drawn(150, 40, 277, 200);
		String[] kinds = { "cow", "sheep", "bat", "iron_golem", "silverfish", "endermite", "slime" };
		Class<?>[] renderers = { CowRenderer.class, SheepRenderer.class, BatRenderer.class, IronGolemRenderer.class, SilverfishRenderer.class, EndermiteRenderer.class, SlimeRenderer.class };
		for (int i = 0; i < kinds.length; i++) {
			Entity mob = spawn(kinds[i]);
			assertEquals(kinds[i], renderers[i], mc.getRenderManager().getEntityRenderObject(mob).getClass());
			int drawn = drawnWith(mob);
			assertTrue(kinds[i], drawn > before + 500);
		}
	}

	/** A slime is drawn to its size: a big one covers more of the frame than a small one. */
	@Test
	public void aBigSlimeIsDrawnBiggerThanASmallOne() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		int[] drawn = new int[2];
		for (int i = 0; i < 2; i++) {
			Mob slime = new Mob(mc.world, i == 0 ? 1 : 4);
			slime.setPosition(mc.player.posX, mc.player.posY, mc.player.posZ + 5.0D);
			mc.world.spawnEntityInWorld(slime);
			drawn[i] = drawnWith(slime);
		}
		assertTrue(drawn[1] > drawn[0] * 4);
	}
}
