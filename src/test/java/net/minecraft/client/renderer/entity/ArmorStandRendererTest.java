package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.client.model.ModelArmorStandArmor;
import net.minecraft.client.renderer.entity.layers.ArmorLayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.painting.EntityHanging;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.MathHelper;

public class ArmorStandRendererTest extends GameTestBase {
	/** An armour stand placed with the item in front of the player is drawn on the frame, and more of it with a helmet on. */
	@Test
	public void aPlacedArmourStandIsDrawnWithItsArmour() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		launcher.frame();
		int before = drawn(150, 40, 277, 200);
		launcher.run("hold armor_stand");
		launcher.run("use " + MathHelper.floor(mc.player.posX) + " " + (MathHelper.floor(mc.player.posY) - 1) + " " + (MathHelper.floor(mc.player.posZ) + 3));
		EntityHanging stand = null;
		for (Entity entity : mc.world.loadedEntityList) {
			if (entity instanceof EntityHanging) {
				stand = (EntityHanging) entity;
			}
		}
		try {
			assertTrue(mc.getRenderManager().getEntityRenderObject(stand) instanceof ArmorStandRenderer);
			launcher.frame();
			int bare = drawn(150, 40, 277, 200);
			assertTrue(bare > before + 100);
			stand.setCurrentItemOrArmor(4, new ItemStack(Item.getByNameOrId("leather_helmet")));
			launcher.frame();
			assertTrue(drawn(150, 40, 277, 200) > bare);
		} finally {
			mc.world.removeEntity(stand);
			mc.world.updateEntities();
		}
	}

	/** The stand's armour layer draws the leggings on its inner armour-stand model and the other pieces on the outer one. */
	@Test
	public void theArmourLayerPicksTheArmourStandModels() {
		ArmorLayer layer = (ArmorLayer) new ArmorStandRenderer(mc.getRenderManager()).layers.get(0);
		assertTrue(layer.getArmorModel(2) instanceof ModelArmorStandArmor);
		assertTrue(layer.getArmorModel(4) instanceof ModelArmorStandArmor);
		assertNotSame(layer.getArmorModel(2), layer.getArmorModel(4));
		assertSame(layer.getArmorModel(1), layer.getArmorModel(4));
	}
}
