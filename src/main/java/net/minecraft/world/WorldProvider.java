package net.minecraft.world;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.Vec3;
import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.biome.generator.FixedBiomeLayer;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.chunk.ChunkProvider;
import net.minecraft.i.gen.DebugLevelSource;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.i.gen.FlatGeneratorSettings;
import net.minecraft.i.gen.OverworldChunkGenerator;

/**
 * Per-dimension settings for biome source, chunk generator, sky, light and fog. Subclasses set
 * dimensionId, hasNoSky and isHell inside createBiomeProvider.
 */
public abstract class WorldProvider {
    /**
     * Indexed by getMoonPhase. Phase 0 gives 1.0 and phase 4 gives 0.
     */
    public static final float[] MOON_PHASE_FACTORS = new float[]{1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};
    protected World world;
    private WorldType worldType;
    private String generatorOptions;
    protected BiomeProvider biomeProvider;
    protected boolean hasNoSky;
    protected boolean isHell;
    protected final float[] lightBrightnessTable = new float[16];
    protected int dimensionId;
    private final float[] colorsBuffer = new float[4];

    /**
     * Must run before the provider is used, because createChunkGenerator, getActualHeight and
     * getVoidFogYFactor read worldType and generatorOptions. The biome step runs first so its
     * flags are set before the light table is built.
     */
    public final void setWorld(World world) {
        this.world = world;
        worldType = world.getWorldInfo().getTerrainType();
        generatorOptions = world.getWorldInfo().getGeneratorOptions();
        createBiomeProvider();
        generateLightBrightnessTable();
    }

    protected void generateLightBrightnessTable() {
        float minLight = 0.0F;

        // Level 15 gives 1.0 and level 0 gives minLight. Level 8: darkness = 7/15, so 0.533 / 2.4
        // = 0.222.
        for (int lightLevel = 0; lightLevel <= 15; ++lightLevel) {
            float darkness = 1.0F - lightLevel / 15.0F;
            lightBrightnessTable[lightLevel] = (1.0F - darkness) / (darkness * 3.0F + 1.0F) * (1.0F - minLight) + minLight;
        }
    }

    protected void createBiomeProvider() {
        WorldType type = world.getWorldInfo().getTerrainType();

        if (type == WorldType.FLAT) {
            FlatGeneratorSettings settings = FlatGeneratorSettings
                    .parse(world.getWorldInfo().getGeneratorOptions());
            // The flat world's single biome comes from its generator options, with Biome.DEFAULT
            // passed as the fallback.
            biomeProvider = new FixedBiomeLayer(Biome.getBiome(settings.getBiome(), Biome.DEFAULT), 0.5F);
        } else if (type == WorldType.DEBUG_ALL_BLOCK_STATES) {
            biomeProvider = new FixedBiomeLayer(Biome.PLAINS, 0.0F);
        } else {
            biomeProvider = new BiomeProvider(world);
        }
    }

    public ChunkProvider createChunkGenerator() {
        return worldType == WorldType.FLAT ? new FlatChunkGenerator(world, world.getRandom(), world.getWorldInfo().getSeed(), generatorOptions) :
                (worldType == WorldType.DEBUG_ALL_BLOCK_STATES ? new DebugLevelSource(world) :
                        (worldType == WorldType.LARGE_BIOMES ? new OverworldChunkGenerator(world, world.getRandom(), world.getWorldInfo().getSeed(), generatorOptions)
                                : new OverworldChunkGenerator(world, world.getRandom(), world.getWorldInfo().getSeed(), generatorOptions)));
    }

    public boolean canCoordinateBeSpawn(int x, int z) {
        if (world.getBlock(world.getHeight(new BlockPos(x, 0, z)).down()) == Blocks.GRASS) {
            return true;
        } else {
            return false;
        }
    }

    public float calculateCelestialAngle(long time, float partialTicks) {
        // A day is 24000 ticks, and the -0.25 shift makes time 0 give 0.75 and time 6000 give 0.
        // One wrap in either direction keeps the value within 0..1.
        float angle = ((int) (time % 24000L) + partialTicks) / 24000.0F - 0.25F;
        if (angle < 0.0F) {
            angle += 1.0F;
        }

        if (angle > 1.0F) {
            angle -= 1.0F;
        }

        // Cosine ease (0 stays 0, 0.5 stays 0.5, 0.75 eases to about 0.854), then a third of the
        // way from the plain angle toward it: 0.75 gives about 0.785.
        float brightness = 1.0F - (float) ((Math.cos(angle * Math.PI) + 1.0D) / 2.0D);
        brightness = angle + (brightness - angle) / 3.0F;
        return brightness;
    }

    public int getMoonPhase(long time) {
        // Eight phases, one per day. The +8 and second modulo keep negative times in 0..7; time
        // -24000 gives phase 7.
        return (int) (time / 24000L % 8L + 8L) % 8;
    }

    public boolean isSurfaceWorld() {
        return true;
    }

    /**
     * Returns the shared colorsBuffer as RGBA, overwritten on each call, or null outside the band
     * of cos within ±0.4.
     */
    public float[] calcSunriseColors(float celestialAngle, float partialTicks) {
        float fadeRange = 0.4F;
        float cos = MathHelper.cos(celestialAngle * (float) Math.PI * 2.0F) - 0.0F;
        float sunriseCenter = -0.0F;

        if (cos >= sunriseCenter - fadeRange && cos <= sunriseCenter + fadeRange) {
            // t runs 0..1 across the band. Alpha is 1 at t = 0.5 and 0.01 at either edge.
            float t = (cos - sunriseCenter) / fadeRange * 0.5F + 0.5F;
            float alpha = 1.0F - (1.0F - MathHelper.sin(t * (float) Math.PI)) * 0.99F;
            float alphaSq = alpha * alpha;
            colorsBuffer[0] = t * 0.3F + 0.7F;
            colorsBuffer[1] = t * t * 0.7F + 0.2F;
            colorsBuffer[2] = t * t * 0.0F + 0.2F;
            colorsBuffer[3] = alphaSq;
            return colorsBuffer;
        } else {
            return null;
        }
    }

    public Vec3 getFogColor(float celestialAngle, float partialTicks) {
        float brightness = MathHelper.clamp(MathHelper.cos(celestialAngle * (float) Math.PI * 2.0F) * 2.0F + 0.5F, 0.0F, 1.0F);
        return new Vec3(0.7529412F * (brightness * 0.94F + 0.06F), 0.84705883F * (brightness * 0.94F + 0.06F),
                1.0F * (brightness * 0.91F + 0.09F));
    }

    public boolean canRespawnHere() {
        return true;
    }

    /**
     * Any id other than -1, 0 or 1 yields null.
     */
    public static WorldProvider getProviderByDimension(int dimension) {
        return dimension == -1 ? new NetherWorldProvider() :
                (dimension == 0 ? new OverworldWorldProvider() :
                        (dimension == 1 ? new EndWorldProvider() : null));
    }

    public float getCloudHeight() {
        return 128.0F;
    }

    public boolean hasSunlight() {
        return true;
    }

    public BlockPos getSpawnPoint() {
        return null;
    }

    public int getActualHeight() {
        // Flat worlds report 4 instead of the world height.
        return worldType == WorldType.FLAT ? 4 : world.getHeight() + 1;
    }

    /** The lowest ground structures are set on: one over sea level, or 4 in a flat world. */
    public int getAverageGroundLevel() {
        return worldType == WorldType.FLAT ? 4 : world.getSeaLevel() + 1;
    }

    public double getVoidFogYFactor() {
        return worldType == WorldType.FLAT ? 1.0D : 0.03125D;
    }

    public boolean doesXZShowFog(int x, int z) {
        return false;
    }

    public abstract String getDimensionName();

    public abstract String getSaveFolderSuffix();

    public BiomeProvider getBiomeProvider() {
        return biomeProvider;
    }

    public boolean hasNoSky() {
        return hasNoSky;
    }

    public boolean isHell() {
        return isHell;
    }

    public float[] getLightBrightnessTable() {
        return lightBrightnessTable;
    }

    public int getDimensionId() {
        return dimensionId;
    }

    public WorldBorder getWorldBorder() {
        // A new border is created on every call.
        return new WorldBorder();
    }
}
