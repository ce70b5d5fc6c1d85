package net.minecraft.client.radial;

public interface RadialMenuListener
{
    /**
     * Called from RadialMenu.close, which a second press on CloseSlot triggers.
     */
    void onMenuClose(RadialMenu menu);
}
