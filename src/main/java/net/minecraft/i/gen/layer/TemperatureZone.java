package net.minecraft.i.gen.layer;

/**
 * The layers shown pass zones as plain int codes, not this enum.
 */
public enum TemperatureZone
{
    COOL_WARM,
    HEAT_ICE,
    SPECIAL;
}
