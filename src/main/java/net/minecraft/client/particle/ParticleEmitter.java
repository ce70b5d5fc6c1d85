package net.minecraft.client.particle;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * Draws nothing itself. It sprays particleType around an entity for three bursts, then dies.
 */
public class ParticleEmitter extends Particle {
    private Entity entity;
    private int emitCount;
    private int maxEmits;
    private EnumParticleTypes particleType;

    public ParticleEmitter(World worldIn, Entity emitter, EnumParticleTypes particleTypes) {
        // Starts at half the entity's height.
        super(worldIn, emitter.posX, emitter.getEntityBoundingBox().minY + (double) (emitter.height / 2.0F), emitter.posZ, emitter.motionX, emitter.motionY, emitter.motionZ);
        this.entity = emitter;
        this.maxEmits = 3;
        this.particleType = particleTypes;
        // Ticking here makes the first burst immediate; it counts as one of the three.
        this.tick();
    }

    @Override
    public void render(ChunkRenderBuffer buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
    }

    @Override
    public void tick() {
        // Points outside the unit sphere are rejected, so each burst yields about 8 of the 16
        // tries.
        for (int i = 0; i < 16; ++i) {
            double offsetX = (double) (this.rand.nextFloat() * 2.0F - 1.0F);
            double offsetY = (double) (this.rand.nextFloat() * 2.0F - 1.0F);
            double offsetZ = (double) (this.rand.nextFloat() * 2.0F - 1.0F);

            // only offsets inside the unit sphere
            if (offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ <= 1.0D) {
                // Offsets are scaled to a quarter of the entity's width and height.
                double spawnX = this.entity.posX + offsetX * (double) this.entity.width / 4.0D;
                double spawnY = this.entity.getEntityBoundingBox().minY + (double) (this.entity.height / 2.0F) + offsetY * (double) this.entity.height / 4.0D;
                double spawnZ = this.entity.posZ + offsetZ * (double) this.entity.width / 4.0D;
                // The offset is reused as velocity, with an extra 0.2 upward.
                this.world.spawnParticle(this.particleType, false, spawnX, spawnY, spawnZ, offsetX, offsetY + 0.2D, offsetZ);
            }
        }

        ++this.emitCount;

        if (this.emitCount >= this.maxEmits) {
            this.setDead();
        }
    }

    @Override
    public int getFXLayer() {
        return 3;
    }
}
