// Stand-in for the game's spectator menu icon sheet and its HUD part (the open spectator menu's nine slots drawn as the hotbar); only the members the first commit calls.
package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.radial.RadialMenu;
import net.minecraft.client.radial.RadialMenuListener;
import net.minecraft.resources.ResourceLocation;

public class IconTexture extends DrawUtil implements RadialMenuListener {
	public static final ResourceLocation LOCATION = new ResourceLocation("textures/gui/spectator_widgets.png");
	private static final ResourceLocation WIDGETS = new ResourceLocation("textures/gui/widgets.png");
	private final Minecraft mc;
	/** The open spectator menu, or null. */
	public RadialMenu menu;

	public IconTexture(Minecraft mc) {
		this.mc = mc;
	}

	@Override
	public void onMenuClose(RadialMenu menu) {
		this.menu = null;
	}

	/** The open menu's slots in the hotbar's place, the selected one framed. */
	public void renderSpectatorIcons(ScaledResolution res, float partialTicks) {
		if (this.menu == null) {
			return;
		}
		int x = res.getScaledWidth() / 2 - 91;
		int y = res.getScaledHeight() - 22;
		this.mc.getTextureManager().bindTexture(WIDGETS);
		this.drawTexturedRect(x, y, 0, 0, 182, 22);
		if (this.menu.getSelectedIndex() >= 0) {
			this.drawTexturedRect(x - 1 + this.menu.getSelectedIndex() * 20, y - 1, 0, 22, 24, 22);
		}
		for (int i = 0; i < 9; i++) {
			org.lwjgl.opengl.GL11.glPushMatrix();
			org.lwjgl.opengl.GL11.glTranslatef(x + 3 + i * 20, y + 3, 0.0F);
			this.menu.getSlot(i).render(1.0F, 255);
			org.lwjgl.opengl.GL11.glPopMatrix();
		}
	}

	/** The selected slot's name above the hotbar. */
	public void renderCrosshair(ScaledResolution res) {
		if (this.menu != null && this.menu.getSelectedIndex() >= 0) {
			String name = this.menu.getSelectedSlot().getLabel().getFormattedText();
			this.mc.fontRenderer.drawStringWithShadow(name, (res.getScaledWidth() - this.mc.fontRenderer.getStringWidth(name)) / 2, res.getScaledHeight() - 35, 0xFFFFFF);
		}
	}
}
