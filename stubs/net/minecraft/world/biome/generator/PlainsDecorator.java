// Stand-in for the game's BiomeEndDecorator (the End's decorator); the End's spikes and dragon are not placed by the stand-in, only the base decoration.
package net.minecraft.world.biome.generator;

public class PlainsDecorator extends BiomeDecorator
{
}
