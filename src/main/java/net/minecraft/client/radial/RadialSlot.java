package net.minecraft.client.radial;

import net.minecraft.resources.Component;

/**
 * One of the nine menu positions a RadialMenu shows.
 */
public interface RadialSlot
{
    /**
     * Runs only on a second press of an already selected repeatable slot.
     */
    void onSelect(RadialMenu menu);

    Component getLabel();

    void render(float tint, int alpha);

    boolean isRepeatable();
}
