package net.minecraft.client.particle;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;

public class SpellParticle extends Particle {
    float baseAlpha;

    protected SpellParticle(World worldIn, double x, double y, double z, double colorSeed, double ySpeed, double zSpeed) {
        // The default scale multiplier is 2.
        this(worldIn, x, y, z, colorSeed, ySpeed, zSpeed, 2.0F);
    }

    protected SpellParticle(World worldIn, double x, double y, double z, double colorSeed, double ySpeed, double zSpeed, float scaleMultiplier) {
        super(worldIn, x, y, z, 0.0D, 0.0D, 0.0D);
        // Base motion is cut to 1%, then given a fixed upward push of 0.2.
        this.motionX *= 0.009999999776482582D;
        this.motionY *= 0.009999999776482582D;
        this.motionZ *= 0.009999999776482582D;
        this.motionY += 0.2D;
        // Three sine waves a third of a cycle apart, so colorSeed picks the hue; seed 0 gives red
        // 0.35 and green about 0.91.
        this.particleRed = MathHelper.sin(((float) colorSeed + 0.0F) * (float) Math.PI * 2.0F) * 0.65F + 0.35F;
        this.particleGreen = MathHelper.sin(((float) colorSeed + 0.33333334F) * (float) Math.PI * 2.0F) * 0.65F + 0.35F;
        this.particleBlue = MathHelper.sin(((float) colorSeed + 0.6666667F) * (float) Math.PI * 2.0F) * 0.65F + 0.35F;
        this.particleScale *= 0.75F;
        this.particleScale *= scaleMultiplier;
        // Keeps the full scale that render grows toward.
        this.baseAlpha = this.particleScale;
        this.particleMaxAge = (int) (6);
        this.noClip = false;
        this.setParticleTextureIndex(64);
    }

    @Override
    public void render(ChunkRenderBuffer buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        // 32 × age / 6 reaches 1 after about 0.19 of a tick. At age 0 with partial tick 0.1, the
        // factor is about 0.53.
        float alpha = 32f * ((float) this.particleAge + partialTicks) / (float) this.particleMaxAge;
        alpha = MathHelper.clamp(alpha, 0f, 1f);
        this.particleScale = this.baseAlpha * alpha;
        super.render(buffer, entityIn, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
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

        // When vertical movement was blocked, horizontal speed gets 10% more before drag.
        if (this.posY == this.prevPosY) {
            this.motionX *= 1.1D;
            this.motionZ *= 1.1D;
        }

        this.motionX *= 0.6600000262260437D;
        this.motionY *= 0.6600000262260437D;
        this.motionZ *= 0.6600000262260437D;

        if (this.onGround) {
            this.motionX *= 0.699999988079071D;
            this.motionZ *= 0.699999988079071D;
        }
    }
}
