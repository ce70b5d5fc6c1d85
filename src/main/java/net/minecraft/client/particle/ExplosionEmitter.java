package net.minecraft.client.particle;

import net.minecraft.entity.Entity;

/**
 * Invisible emitter that sprays large explosion particles for 8 ticks.
 */
public class ExplosionEmitter extends Particle
{
    private int tick;
    private int duration;

    protected ExplosionEmitter(final net.minecraft.world.World worldIn, final double xCoordIn, final double yCoordIn, final double zCoordIn, final double xSpeedIn, final double ySpeedIn, final double zSpeedIn) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, 0.0, 0.0, 0.0);
        this.duration = 8;
    }

    @Override
    public void render(final net.minecraft.client.glstate.ChunkRenderBuffer worldRendererIn, final Entity entityIn, final float partialTicks, final float edgeX, final float edgeY, final float edgeZ, final float sideX, final float sideZ) {
    }

    // Spawns large explosion particles around the emitter until the duration runs out.
    @Override
    public void tick() {
        // Six particles per tick, each within 4 blocks of the emitter on each axis, so 48 in all.
        for (int i = 0; i < 6; ++i) {
            final double x = this.posX + (this.rand.nextDouble() - this.rand.nextDouble()) * 4.0;
            final double y = this.posY + (this.rand.nextDouble() - this.rand.nextDouble()) * 4.0;
            final double z = this.posZ + (this.rand.nextDouble() - this.rand.nextDouble()) * 4.0;
            // The first speed argument carries the fraction of the run elapsed: 0, 0.125, up to
            // 0.875.
            this.world.spawnParticle(net.minecraft.resources.EnumParticleTypes.EXPLOSION_LARGE, x, y, z, this.tick / (float)this.duration, 0.0, 0.0, new int[0]);
        }
        ++this.tick;
        // Incremented before the check, so exactly 8 ticks run.
        if (this.tick == this.duration) {
            this.setDead();
        }
    }

    @Override
    public int getFXLayer() {
        return 1;
    }
}
