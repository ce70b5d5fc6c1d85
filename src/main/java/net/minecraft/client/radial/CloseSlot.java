package net.minecraft.client.radial;

import net.minecraft.client.Minecraft;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.chat.IconTexture;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;

/**
 * Closes the menu on a second press; the first press only selects it, as with every repeatable
 * slot.
 */
class CloseSlot implements RadialSlot
{
    @Override
    public void onSelect(RadialMenu menu)
    {
        menu.close();
    }

    @Override
    public Component getLabel()
    {
        return new TextComponent("Close menu");
    }

    @Override
    public void render(float tint, int alpha)
    {
        Minecraft.getMinecraft().getTextureManager().bindTexture(IconTexture.LOCATION);
        DrawUtil.drawTexturedRect(0, 0, 128.0F, 0.0F, 16, 16, 256.0F, 256.0F);
    }

    @Override
    public boolean isRepeatable()
    {
        return true;
    }
}
