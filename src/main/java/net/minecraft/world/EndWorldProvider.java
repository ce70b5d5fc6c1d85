package net.minecraft.world;

import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.Vec3;
import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.biome.generator.FixedBiomeLayer;
import net.minecraft.world.chunk.ChunkProvider;
import net.minecraft.world.gen.EndChunkGenerator;

/**
 * Dimension 1: fixed SKY biome, no sunlight, no respawn, and the celestial angle is always 0.
 */
public class EndWorldProvider extends WorldProvider {
    @Override
    public void createBiomeProvider() {
        biomeProvider = new FixedBiomeLayer(Biome.SKY, 0.0F);
        dimensionId = 1;
        isHell = true;
    }

    @Override
    public ChunkProvider createChunkGenerator() {
        return new EndChunkGenerator(world, world.getRandom());
    }

    @Override
    public float calculateCelestialAngle(long time, float partialTicks) {
        return 0.0F;
    }

    @Override
    public float[] calcSunriseColors(float celestialAngle, float partialTicks) {
        return null;
    }

    @Override
    public Vec3 getFogColor(float celestialAngle, float partialTicks) {
        int color = 10518688;
        // Brightness is multiplied by 0, so each channel is component / 255 × 0.15 for any angle.
        float brightness = MathHelper.clamp(MathHelper.cos(celestialAngle * ((float) Math.PI * 2F)) * 2.0F + 0.5F, 0.0F, 1.0F);
        return new Vec3((double) ((float) (color >> 16 & 255) / 255.0F * (brightness * 0.0F + 0.15F)),
                (double) ((float) (color >> 8 & 255) / 255.0F * (brightness * 0.0F + 0.15F)),
                (double) ((float) (color & 255) / 255.0F * (brightness * 0.0F + 0.15F)));
    }

    @Override
    public boolean hasSunlight() {
        return false;
    }

    @Override
    public boolean canRespawnHere() {
        return false;
    }

    @Override
    public boolean isSurfaceWorld() {
        return false;
    }

    @Override
    public float getCloudHeight() {
        return 8.0F;
    }

    @Override
    public boolean canCoordinateBeSpawn(int x, int z) {
        // A column is spawnable when the block at y 0 blocks movement.
        return world.getBlock(new BlockPos(x, 0, z)).getMaterial().blocksMovement();
    }

    @Override
    public BlockPos getSpawnPoint() {
        // Fixed point, independent of the world's stored spawn.
        return new BlockPos(100, 50, 0);
    }

    @Override
    public int getActualHeight() {
        // Reports 50 instead of the world height.
        return 50;
    }

    @Override
    public boolean doesXZShowFog(int x, int z) {
        return true;
    }

    @Override
    public String getDimensionName() {
        return "The End";
    }

    @Override
    public String getSaveFolderSuffix() {
        return "_end";
    }
}
