package net.minecraft.client.radial;

import net.minecraft.client.Minecraft;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.chat.IconTexture;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;

/**
 * Steps the menu's pageOffset by offset, moving six entries per step.
 */
class PageSlot implements RadialSlot
{
    private final int offset;
    private final boolean repeatable;

    public PageSlot(int offset, boolean repeatable)
    {
        this.offset = offset;
        this.repeatable = repeatable;
    }

    @Override
    public void onSelect(RadialMenu menu)
    {
        // RadialMenu offers the backward slot only while pageOffset is above zero.
        menu.pageOffset += this.offset;
    }

    @Override
    public Component getLabel()
    {
        // The label is chosen by the sign of offset.
        return this.offset < 0 ? new TextComponent("Previous Page") : new TextComponent("Next Page");
    }

    @Override
    public void render(float tint, int alpha)
    {
        Minecraft.getMinecraft().getTextureManager().bindTexture(IconTexture.LOCATION);

        if (this.offset < 0)
        {
            DrawUtil.drawTexturedRect(0, 0, 144.0F, 0.0F, 16, 16, 256.0F, 256.0F);
        }
        else
        {
            DrawUtil.drawTexturedRect(0, 0, 160.0F, 0.0F, 16, 16, 256.0F, 256.0F);
        }
    }

    @Override
    public boolean isRepeatable()
    {
        // The non-repeatable variant never runs onSelect, since RadialMenu runs only repeatable
        // slots.
        return this.repeatable;
    }
}
