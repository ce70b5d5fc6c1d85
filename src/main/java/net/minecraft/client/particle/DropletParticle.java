package net.minecraft.client.particle;

import net.minecraft.entity.Entity;

/**
 * Small drop that pops up, grows to full size almost at once and settles with drag.
 */
public class DropletParticle extends Particle
{
    float initialScale;

    protected DropletParticle(final net.minecraft.world.World worldIn, final double xCoordIn, final double yCoordIn, final double zCoordIn, final double xSpeedIn, final double ySpeedIn, final double zSpeedIn) {
        // The default size multiplier is 2, giving 1.5 times the base scale after the 0.75 factor.
        this(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn, 2.0f);
    }

    protected DropletParticle(final net.minecraft.world.World worldIn, final double xCoordIn, final double yCoordIn, final double zCoordIn, final double xSpeedIn, final double ySpeedIn, final double zSpeedIn, final float scale) {
        // Zero speeds are passed up, so the given speeds never reach the motion.
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, 0.0, 0.0, 0.0);
        // Whatever motion the superclass set is cut to 1%, and a 0.1 upward kick is added.
        this.motionX *= 0.009999999776482582;
        this.motionY *= 0.009999999776482582;
        this.motionZ *= 0.009999999776482582;
        this.motionY += 0.1;
        this.particleScale *= 0.75f;
        this.particleScale *= scale;
        this.initialScale = this.particleScale;
        this.particleMaxAge = 16;
        this.noClip = false;
        this.setParticleTextureIndex(80);
    }

    @Override
    public void render(final net.minecraft.client.glstate.ChunkRenderBuffer worldRendererIn, final Entity entityIn, final float partialTicks, final float edgeX, final float edgeY, final float edgeZ, final float sideX, final float sideZ) {
        final float minScale = 0.0f;
        final float maxScale = 1.0f;
        // (age + partialTicks) / 16 * 32 equals twice the elapsed ticks, so it reaches full size
        // after half a tick.
        final float growth = net.minecraft.resources.MathHelper.clamp((this.particleAge + partialTicks) / this.particleMaxAge * 32.0f, minScale, maxScale);
        this.particleScale = this.initialScale * growth;
        super.render(worldRendererIn, entityIn, partialTicks, edgeX, edgeY, edgeZ, sideX, sideZ);
    }

    @Override
    public void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        if (this.particleAge++ >= this.particleMaxAge) {
            this.setDead();
        }
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        // If the move left the height unchanged, horizontal speed gets a 10% boost, giving net
        // 0.946 after drag.
        if (this.posY == this.prevPosY) {
            this.motionX *= 1.1;
            this.motionZ *= 1.1;
        }
        this.motionX *= 0.8600000143051147;
        this.motionY *= 0.8600000143051147;
        this.motionZ *= 0.8600000143051147;
        if (this.onGround) {
            this.motionX *= 0.699999988079071;
            this.motionZ *= 0.699999988079071;
        }
    }
}
