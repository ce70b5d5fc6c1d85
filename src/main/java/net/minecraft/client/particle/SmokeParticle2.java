package net.minecraft.client.particle;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;

/**
 * Rising particle that shrinks toward the end of its life and sheds normal smoke, mostly while
 * young.
 */
public class SmokeParticle2 extends Particle {
    private float initialAlpha;

    protected SmokeParticle2(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z, 0.0D, 0.0D, 0.0D);
        this.motionX *= 0.8F;
        this.motionY *= 0.8F;
        this.motionZ *= 0.8F;
        // Upward speed is between 0.05 and 0.45.
        this.motionY = (double) (rand.nextFloat() * 0.4F + 0.05F);
        this.particleBlue = this.particleGreen = this.particleRed = 1.0F;
        this.particleScale *= rand.nextFloat() * 2.0F + 0.2F;
        // Keeps the starting scale, which render shrinks from.
        this.initialAlpha = this.particleScale;
        // A divisor from 0.2 to 1.0 gives a life of 16 to 80 ticks.
        this.particleMaxAge = (int) (16.0D / (Math.random() * 0.8D + 0.2D));
        this.noClip = false;
        this.setParticleTextureIndex(49);
    }

    @Override
    public int getLightColor(float partialTick) {
        MathHelper.clamp(((float) this.particleAge + partialTick) / this.particleMaxAge, 0.0F, 1.0F);
        int skyLight = super.getLightColor(partialTick) >> 16 & 255;

        // block light is always full
        return 240 | skyLight << 16;
    }

    @Override
    public float getBrightness(float partialTicks) {
        return 1F;
    }

    @Override
    public void render(ChunkRenderBuffer buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        float progress = ((float) this.particleAge + partialTicks) / this.particleMaxAge;
        // Scale falls as 1 - p²: at half life it is 0.75 of the start, at the end 0.
        this.particleScale = this.initialAlpha * (1f - progress * progress);
        super.render(buffer, entityIn, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    @Override
    public void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // The old age is compared, and the rest of this tick still runs after setDead.
        if (this.particleAge++ >= this.particleMaxAge) {
            this.setDead();
        }

        float ageRatio = (float) this.particleAge / this.particleMaxAge;
        // The chance to spawn smoke is 1 minus the age ratio.
        if (this.rand.nextFloat() > ageRatio) {
            this.world.spawnParticle(EnumParticleTypes.SMOKE_NORMAL, this.posX, this.posY, this.posZ, this.motionX, this.motionY, this.motionZ);
        }

        // Gravity of 0.03 per tick, applied before moving.
        this.motionY -= 0.03D;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.9990000128746033D;
        this.motionY *= 0.9990000128746033D;
        this.motionZ *= 0.9990000128746033D;

        if (this.onGround) {
            this.motionX *= 0.7F;
            this.motionZ *= 0.7F;
        }
    }
}
