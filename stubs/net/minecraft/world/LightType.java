// Stand-in for the game's EnumSkyBlock (sky light and block light); only the members the first commit calls.
package net.minecraft.world;

public enum LightType
{
    SKY(15),
    BLOCK(0);

    /** The light a position has where nothing has been computed. */
    public final int defaultLightValue;

    LightType(int defaultLightValue)
    {
        this.defaultLightValue = defaultLightValue;
    }
}
