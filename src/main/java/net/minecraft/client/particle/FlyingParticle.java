package net.minecraft.client.particle;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Moves along a computed path from its start point rather than by velocity, and brightens toward
 * the end of its life.
 */
public class FlyingParticle extends Particle {

    private float initialAlpha;
    private double startX;
    private double startY;
    private double startZ;

    protected FlyingParticle(World worldIn, double posX, double poxY, double posZ, double motionX, double motionY, double motionZ) {
        super(worldIn, posX, poxY, posZ, motionX, motionY, motionZ);
        // Motion is used as an offset from the start point, not as a per-tick velocity.
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
        this.posX = posX;
        this.startX = posX;
        this.posY = poxY;
        this.startY = poxY;
        this.posZ = posZ;
        this.startZ = posZ;

        // Brightness is 0.4 to 1.0, then green is cut to 30% and red to 90%.
        float brightness = 1.0F * (rand.nextFloat() * 0.6F + 0.4F);
        this.particleScale = this.rand.nextFloat() * 0.2F + 0.5F;
        this.initialAlpha = this.particleScale;
        this.particleRed = this.particleGreen = this.particleBlue = brightness;
        this.particleGreen *= 0.3F;
        this.particleRed *= 0.9F;
        // Lives 40 to 49 ticks.
        this.particleMaxAge = (int) (Math.random() * 10.0D) + 40;
        // No collision, since the position is set directly each tick.
        this.noClip = true;
        this.setParticleTextureIndex((int) (Math.random() * 8.0D));
    }

    @Override
    public void render(ChunkRenderBuffer buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        float remaining = 1 - ((float) this.particleAge + partialTicks) / (float) this.particleMaxAge;
        // Scale grows from 0 to full as 1 - remaining²; at half life it is 0.75.
        this.particleScale = this.initialAlpha * (1f - remaining * remaining);
        super.render(buffer, entityIn, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    @Override
    public int getLightColor(float partialTick) {
        int light = super.getLightColor(partialTick);
        float ratio = (float) this.particleAge / (float) this.particleMaxAge;
        float ratioSquared = ratio * ratio;
        float ratioFourth = ratioSquared * ratioSquared;
        int blockLight = light & 255;
        int skyLight = light >> 16 & 255;
        // Sky light gains ratio⁴ × 240, capped at 240; at half age this adds 15.
        skyLight = skyLight + (int) (ratioFourth * 15F * 16F);

        if (skyLight > 240) skyLight = 240;

        return blockLight | skyLight << 16;
    }

    @Override
    public float getBrightness(float partialTicks) {
        float brightness = super.getBrightness(partialTicks);
        float ratio = (float) this.particleAge / (float) this.particleMaxAge;
        float ratioFourth = ratio * ratio * ratio * ratio;
        // Blends toward full brightness by ratio⁴.
        return brightness * (1f - ratioFourth) + ratioFourth;
    }

    @Override
    public void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        float progress = (float) this.particleAge / (float) this.particleMaxAge;
        // spread = 1 + p - 2p² is 1 at the start, peaks at 1.125 at p = 0.25, and is 0 at the end.
        float spread = 1 - (-progress + progress * progress * 2f);

        this.posX = this.startX + this.motionX * spread;
        // (1 - spread) lifts Y, so the particle ends one block above its start.
        this.posY = this.startY + this.motionY * spread + (1 - spread);
        this.posZ = this.startZ + this.motionZ * spread;

        if (this.particleAge++ >= this.particleMaxAge) {
            this.setDead();
        }
    }
}
