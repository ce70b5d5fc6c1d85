package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.GlStateManager;

/**
 * Draws only the textured background, with no label text.
 */
public class IconButton extends ButtonWidget {

    public IconButton(int x, int y, int width) {
        super(x, y, width, 20, 20, "");
    }

    @Override
    public void drawButton(Minecraft minecraft, int x, int y) {
        if (visible) {
            minecraft.getTextureManager().bindTexture(BUTTON_TEXTURES);
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            // The top and left edges count as inside, the right and bottom edges as outside; a
            // point at x + width misses.
            final boolean hovered = x >= this.x && y >= this.y && x < this.x + width && y < this.y + height;
            // texture row; the hovered look is taken one button height further down
            int j = 106;
            if (hovered) {
                j += height;
            }
            drawTexturedRect(this.x, this.y, 0, j, width, height);
        }
    }
}
