// Stand-in for the game's Biome.TempCategory (a biome's climate class); only the members the first commit calls.
package net.minecraft.world.biome;

public enum TempCategory
{
    OCEAN,
    COLD,
    MEDIUM,
    WARM;
}
