// Stand-in for the game's sprite renderer (draws a thrown entity as its item's icon, turned to face the camera); only the members the first commit calls.
package net.minecraft.client.renderer.entity;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.ResourceLocation;

public class ItemSpriteRenderer extends Render {
	protected final Item item;
	private final ItemModelManager itemModelManager;

	public ItemSpriteRenderer(RenderManager renderManager, Item item, ItemModelManager itemModelManager) {
		super(renderManager);
		this.item = item;
		this.itemModelManager = itemModelManager;
	}

	/** The stack drawn for the entity. */
	public ItemStack getStackForEntity(Entity entity) {
		return new ItemStack(this.item);
	}

	/** Half a block wide, facing the camera; the stand-in has no item atlas, so the icon is drawn untextured. */
	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		GlStateManager.pushMatrix();
		GlStateManager.translate((float) x, (float) y, (float) z);
		GlStateManager.rotate(-this.renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
		GlStateManager.rotate(this.renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
		GlStateManager.scale(-0.5F / 16.0F, -0.5F / 16.0F, 0.5F / 16.0F);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_CULL_FACE);
		this.itemModelManager.renderItemIntoGUI(this.getStackForEntity(entity), -8, -8);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GlStateManager.popMatrix();
		super.doRender(entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity entity) {
		return null;
	}
}
