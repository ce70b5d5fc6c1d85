package net.minecraft.i.gen.layer;

import java.util.concurrent.Callable;

import net.minecraft.world.biome.generator.Biome;

/**
 * Turns the biome into a string only when called. A null biome gives "null".
 */
class SettingsStringCallable implements Callable
{
    private final Biome settings;

    SettingsStringCallable(final Biome biome)
    {
        settings = biome;
    }

    public String asString()
    {
        return String.valueOf(settings);
    }

    @Override
    public Object call()
    {
        return asString();
    }
}
