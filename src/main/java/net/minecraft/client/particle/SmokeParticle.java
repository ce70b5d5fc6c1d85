package net.minecraft.client.particle;

import net.minecraft.entity.Entity;

/**
 * Short-lived particle that drifts, shrinks, brightens and fades as it ages.
 */
public class SmokeParticle extends Particle
{
    private float initialAlpha;

    protected SmokeParticle(final net.minecraft.world.World worldIn, final double xCoordIn, final double yCoordIn, final double zCoordIn, final double mX, final double mY, final double mZ) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, mX, mY, mZ);
        // The superclass's motion is cut to 1% and the given speed is added, so the given speed
        // dominates.
        this.motionX = this.motionX * 0.009999999776482582 + mX;
        this.motionY = this.motionY * 0.009999999776482582 + mY;
        this.motionZ = this.motionZ * 0.009999999776482582 + mZ;
        // Subtracting two floats from [0,1) jitters each axis by less than 0.05 either way.
        this.posX += (this.rand.nextFloat() - this.rand.nextFloat()) * 0.05f;
        this.posY += (this.rand.nextFloat() - this.rand.nextFloat()) * 0.05f;
        this.posZ += (this.rand.nextFloat() - this.rand.nextFloat()) * 0.05f;
        this.initialAlpha = this.particleScale;
        this.particleBlue = 1.0f;
        this.particleGreen = 1.0f;
        this.particleRed = 1.0f;
        // The divisor lies in [0.2, 1.0), so the lifetime runs from 12 to 44 ticks; e.g. a random
        // value of 0.5 gives (int)13.3 + 4 = 17.
        this.particleMaxAge = (int)(8.0 / (Math.random() * 0.8 + 0.2)) + 4;
        this.noClip = true;
        this.setParticleTextureIndex(48);
    }

    @Override
    public void render(final net.minecraft.client.glstate.ChunkRenderBuffer worldRendererIn, final Entity entityIn, final float partialTicks, final float edgeX, final float edgeY, final float edgeZ, final float sideX, final float sideZ) {
        float progress = (this.particleAge + partialTicks) / this.particleMaxAge;
        // Size falls along a curve to half the starting scale at end of life; at progress 0.5 it
        // is 0.875 of the start.
        this.particleScale = this.initialAlpha * (1.0f - progress * progress * 0.5f);
        super.render(worldRendererIn, entityIn, partialTicks, edgeX, edgeY, edgeZ, sideX, sideZ);
    }

    // Block light rises towards full brightness as the particle ages.
    @Override
    public int getLightColor(final float partialTicks) {
        // The clamp keeps progress in [0,1] after the particle passes its maximum age.
        float progress = net.minecraft.resources.MathHelper.clamp((this.particleAge + partialTicks) / this.particleMaxAge, 0.0f, 1.0f);
        final int packed = super.getLightColor(partialTicks);
        int blockLight = packed & 0xFF;
        final int skyLight = packed >> 16 & 0xFF;
        // Adds up to 240 block light over the lifetime; at progress 0.5 that adds 120.
        blockLight += (int)(progress * 15.0f * 16.0f);
        if (blockLight > 240) {
            blockLight = 240;
        }
        // Only the low byte of each half is kept, so any other bits of the packed value are
        // dropped.
        return blockLight | skyLight << 16;
    }

    @Override
    public float getBrightness(final float partialTicks) {
        float progress = net.minecraft.resources.MathHelper.clamp((this.particleAge + partialTicks) / this.particleMaxAge, 0.0f, 1.0f);
        // Blends from full alpha at birth to the superclass's alpha at death.
        return super.getBrightness(partialTicks) * progress + (1.0f - progress);
    }

    @Override
    public void tick() {
        // Stored before moving so render() can interpolate from this tick's start.
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // Marked dead once the age reaches the limit, but it still moves for the rest of this
        // tick.
        if (this.particleAge++ >= this.particleMaxAge) {
            this.setDead();
        }
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        // 4% drag per tick; on the ground horizontal speed also drops by a further 30%.
        this.motionX *= 0.9599999785423279;
        this.motionY *= 0.9599999785423279;
        this.motionZ *= 0.9599999785423279;
        if (this.onGround) {
            this.motionX *= 0.699999988079071;
            this.motionZ *= 0.699999988079071;
        }
    }
}
