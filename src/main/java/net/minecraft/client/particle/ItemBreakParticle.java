package net.minecraft.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;

/**
 * A motionless item icon that lives 80 ticks, with no gravity and untinted colour.
 */
public class ItemBreakParticle extends Particle
{
    protected ItemBreakParticle(final net.minecraft.world.World worldIn, final double xCoordIn, final double yCoordIn, final double zCoordIn, final Item itemIn) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, 0.0, 0.0, 0.0);
        // The icon must be set here, because render() reads its UV bounds and would fail without
        // it.
        this.setParticleIcon(Minecraft.getMinecraft().getRenderItem().getModelMesher().getParticleIcon(itemIn));
        // White leaves the icon's texture colours unchanged.
        this.particleBlue = 1.0f;
        this.particleGreen = 1.0f;
        this.particleRed = 1.0f;
        this.motionZ = 0.0;
        this.motionY = 0.0;
        this.motionX = 0.0;
        // Zero gravity and zero motion keep it where it spawned.
        this.particleGravity = 0.0f;
        this.particleMaxAge = 80;
    }

    @Override
    public int getFXLayer() {
        return 1;
    }

    @Override
    public void render(final net.minecraft.client.glstate.ChunkRenderBuffer worldRendererIn, final Entity entityIn, final float partialTicks, final float edgeX, final float edgeY, final float edgeZ, final float sideX, final float sideZ) {
        final float icon = this.particleIcon.getMinU();
        final float u1 = this.particleIcon.getMaxU();
        final float v0 = this.particleIcon.getMinV();
        final float v2 = this.particleIcon.getMaxV();
        // With a half-extent of 0.5 the quad is one block across.
        final float scale = 0.5f;
        // Position is interpolated between the previous and current tick by partialTicks, then
        // made relative to the camera.
        final float x = (float)(this.prevPosX + (this.posX - this.prevPosX) * partialTicks - cameraX);
        final float y = (float)(this.prevPosY + (this.posY - this.prevPosY) * partialTicks - cameraY);
        final float z = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks - cameraZ);
        // The packed value carries one light coordinate in the high 16 bits and the other in the
        // low 16; lightmap() takes them in that order.
        final int j = this.getLightColor(partialTicks);
        final int light1 = j >> 16 & 0xFFFF;
        final int light2 = j & 0xFFFF;
        // Vertex order and corner signs must stay matched to the UV corners; swapping one pair
        // flips or twists the icon.
        worldRendererIn.pos(x - edgeX * scale - sideX * scale, y - edgeY * scale, z - edgeZ * scale - sideZ * scale).tex(u1, v2).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0f).lightmap(light1, light2).endVertex();
        worldRendererIn.pos(x - edgeX * scale + sideX * scale, y + edgeY * scale, z - edgeZ * scale + sideZ * scale).tex(u1, v0).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0f).lightmap(light1, light2).endVertex();
        worldRendererIn.pos(x + edgeX * scale + sideX * scale, y + edgeY * scale, z + edgeZ * scale + sideZ * scale).tex(icon, v0).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0f).lightmap(light1, light2).endVertex();
        worldRendererIn.pos(x + edgeX * scale - sideX * scale, y - edgeY * scale, z + edgeZ * scale - sideZ * scale).tex(icon, v2).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0f).lightmap(light1, light2).endVertex();
    }
}
