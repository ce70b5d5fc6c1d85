package net.minecraft.client.radial;

import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;

/**
 * Filler for unused positions; RadialMenu ignores presses only on its shared EMPTY_SLOT instance.
 */
class EmptySlot implements RadialSlot
{
    @Override
    public void onSelect(RadialMenu menu)
    {
    }

    @Override
    public Component getLabel()
    {
        return new TextComponent("");
    }

    @Override
    public void render(float tint, int alpha)
    {
    }

    @Override
    public boolean isRepeatable()
    {
        return false;
    }
}
