package net.minecraft.client.radial;

import java.util.List;

import net.minecraft.resources.Component;

public interface RadialPage
{
    /**
     * Indexed by position; null entries show as empty slots.
     */
    List getSlots();

    Component getTitle();
}
