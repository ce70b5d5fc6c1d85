// Stand-in for the game's item renderer (draws items from their models, through its model mesher); only the members the first commit calls.
package net.minecraft.client.renderer.entity;

import org.lwjgl.opengl.GL11;

import app.proximity.ReflectionHooks;
import net.minecraft.client.glstate.texture.TextureAtlasSprite;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.tileentity.ItemStackRenderer;
import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemStack;

public class ItemModelManager {
	private final ItemModelMesher modelMesher = new ItemModelMesher();

	/** Draws the stack's icon (its sprite of the bound texture) 16x16 at x, y, tinted with its item's colour; a skull as its head. */
	public void renderItemIntoGUI(ItemStack stack, int x, int y) {
		if (stack == null) {
			return;
		}
		if (stack.getItem() == Items.skull) {
			// the skull's model is built in: the tile entity's renderer draws it, a block high filling the 16 pixels
			GL11.glPushMatrix();
			GL11.glTranslatef(x, y + 16, 0.0F);
			GL11.glScalef(16.0F, -16.0F, 16.0F);
			ItemStackRenderer.instance.renderItem(stack);
			GL11.glPopMatrix();
			return;
		}
		TextureAtlasSprite icon = this.modelMesher.getParticleIcon(stack.getItem());
		int color = stack.getItem().getColor(stack, 0);
		GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(icon.getMinU(), icon.getMaxV());
		GL11.glVertex2f(x, y + 16);
		GL11.glTexCoord2f(icon.getMaxU(), icon.getMaxV());
		GL11.glVertex2f(x + 16, y + 16);
		GL11.glTexCoord2f(icon.getMaxU(), icon.getMinV());
		GL11.glVertex2f(x + 16, y);
		GL11.glTexCoord2f(icon.getMinU(), icon.getMinV());
		GL11.glVertex2f(x, y);
		GL11.glEnd();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	public ItemModelMesher getModelMesher() {
		return this.modelMesher;
	}

	/**
	 * The stack's count (above one) in its bottom right corner, and its durability bar where the add-on's hook says one
	 * shows (without a mod loader: a damaged stack): black under the share left, green when whole to red when worn.
	 */
	public void renderItemOverlays(FontRenderer font, ItemStack stack, int x, int y) {
		if (stack != null && stack.count > 1) {
			String count = String.valueOf(stack.count);
			font.drawStringWithShadow(count, (float) (x + 17 - font.getStringWidth(count)), (float) (y + 9), 0xFFFFFF);
		}
		if (stack != null && ReflectionHooks.isDamageVisible(stack)) {
			float left = 1.0F - (float) stack.getItemDamage() / stack.getMaxDamage();
			GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_CURRENT_BIT);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glBegin(GL11.GL_QUADS);
			bar(x + 2, y + 13, 13, 2, 0.0F, 0.0F);
			bar(x + 2, y + 13, Math.round(13.0F * left), 1, 1.0F - left, left);
			GL11.glEnd();
			GL11.glPopAttrib();
		}
	}

	private static void bar(int x, int y, int width, int height, float red, float green) {
		GL11.glColor4f(red, green, 0.0F, 1.0F);
		GL11.glVertex2f(x, y);
		GL11.glVertex2f(x, y + height);
		GL11.glVertex2f(x + width, y + height);
		GL11.glVertex2f(x + width, y);
	}
}
