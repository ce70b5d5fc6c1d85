package net.minecraft.world;

import net.minecraft.resources.Vec3;
import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.biome.generator.FixedBiomeLayer;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.chunk.ChunkProvider;
import net.minecraft.world.gen.NetherChunkGenerator;

/**
 * Dimension -1: fixed HELL biome, no sky, constant angle 0.5, and no spawning or respawning.
 */
public class NetherWorldProvider extends WorldProvider {
    @Override
    public void createBiomeProvider() {
        biomeProvider = new FixedBiomeLayer(Biome.HELL, 0.0F);
        // Flags are set here because setWorld calls this method before building the light table.
        hasNoSky = true;
        isHell = true;
        dimensionId = -1;
    }

    @Override
    public Vec3 getFogColor(float celestialAngle, float partialTicks) {
        return new Vec3((double) 0.2F, (double) 3.0E-2F, (double) 3.0E-2F);
    }

    @Override
    protected void generateLightBrightnessTable() {
        // A floor of 0.1 makes level 0 give 0.1 instead of 0. Level 8 gives 0.222 × 0.9 + 0.1 =
        // 0.3, and level 15 stays 1.0.
        float minLight = 1.0E-1F;

        for (int lightLevel = 0; lightLevel <= 15; ++lightLevel) {
            float darkness = 1.0F - lightLevel / 15.0F;
            lightBrightnessTable[lightLevel] = (1.0F - darkness) / (darkness * 3.0F + 1.0F) * (1.0F - minLight) + minLight;
        }
    }

    @Override
    public ChunkProvider createChunkGenerator() {
        return new NetherChunkGenerator(world, world.getWorldInfo().getSeed(), world.getRandom());
    }

    @Override
    public boolean isSurfaceWorld() {
        return false;
    }

    @Override
    public boolean canCoordinateBeSpawn(int x, int z) {
        // No column is ever a valid spawn point.
        return false;
    }

    @Override
    public float calculateCelestialAngle(long time, float partialTicks) {
        return 0.5F;
    }

    @Override
    public boolean canRespawnHere() {
        return false;
    }

    @Override
    public boolean doesXZShowFog(int x, int z) {
        return true;
    }

    @Override
    public String getDimensionName() {
        return "Nether";
    }

    @Override
    public String getSaveFolderSuffix() {
        return "_nether";
    }

    @Override
    public WorldBorder getWorldBorder() {
        // A new border is created per call, with its center read at one eighth scale.
        return new NetherWorldBorder(this);
    }
}
