/*
 * Draws the game's current frames-per-second counter as a bracketed white label at the item's
 * position on each render, and tick does nothing.
 */
package app.modules;

import app.ui.menu.MenuItem;
import net.minecraft.client.Minecraft;

public class FpsHud2 extends MenuItem {

    public int fps;

    public FpsHud2() {
        super("Fps", 3, 50, true, true);
    }

    @Override
    public void tick() {}

    @Override
    public void dispatchClick() {
        fontRenderer.drawString("[" + Minecraft.getDebugFPS() + " FPS]", posX, posY, -1);
    }
}
