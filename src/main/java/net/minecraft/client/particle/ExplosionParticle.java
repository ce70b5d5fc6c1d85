package net.minecraft.client.particle;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.glstate.texture.TextureManager;
import net.minecraft.client.glstate.vertex.VertexFormat;
import net.minecraft.client.glstate.vertex.VertexFormatElement;
import net.minecraft.entity.Entity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.World;

/**
 * Camera-facing quad that plays a 16-frame animation from its own texture, drawn with fixed
 * lighting and removed after 6 to 9 ticks.
 */
public class ExplosionParticle extends Particle {
    private static final ResourceLocation EXPLOSION_TEXTURE = new ResourceLocation("textures/entity/explosion.png");
    private static final VertexFormat RENDER_TYPE = new VertexFormat()
            .add(VertexFormatElement.ELEMENT_POSITION)
            .add(VertexFormatElement.ELEMENT_TEXTURE)
            .add(VertexFormatElement.ELEMENT_COLOR)
            .add(VertexFormatElement.ELEMENT_LIGHTMAP)
            .add(VertexFormatElement.ELEMENT_NORMAL)
            .add(VertexFormatElement.ELEMENT_PADDING);
    private int age;
    private int lifetime;
    private TextureManager textureManager;
    private float scale;

    protected ExplosionParticle(TextureManager textureManager, World world, double posX, double poxY, double posZ, double distanceToCenter, double yaw, double ageRef) {
        super(world, posX, poxY, posZ, 0.0D, 0.0D, 0.0D);
        this.textureManager = textureManager;
        this.lifetime = 6 + this.rand.nextInt(4);

        // One random value from 0.4 to 1.0 is used for all three channels, so the tint is always
        // grey.
        this.particleBlue = this.particleGreen = this.particleRed = this.rand.nextFloat() * 0.6F + 0.4F;
        // Closer to the centre means bigger: distance 0 gives scale 1.0, distance 1 gives 0.5.
        this.scale = 1.0F - (float) distanceToCenter * 0.5F;
    }

    @Override
    public void render(ChunkRenderBuffer buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        // the texture is a 4x4 sheet of 16 animation frames
        int frame = (int) (((float) this.age + partialTicks) * 15.0F / (float) this.lifetime);
        // Age is mapped onto frames 0..15; with lifetime 8, age 4 and no partial tick, this is
        // frame 7. Nothing is drawn past frame 15.
        if (frame <= 15) {
            this.textureManager.bindTexture(EXPLOSION_TEXTURE);
            float minU = frame % 4 / 4.0F;
            // Frame 6 is column 2, row 1, so minU is 0.5 and minV is 0.25. The extent stays just
            // under 0.25 so the edges don't sample the neighbouring frame.
            float maxU = minU + 0.24975F;
            float minV = frame / 4 / 4.0F;
            float maxV = minV + 0.24975F;
            float size = 2.0F * this.scale;
            // Interpolated between the last two ticks and made relative to the camera.
            float renderX = (float) (this.prevPosX + (this.posX - this.prevPosX) * (double) partialTicks - cameraX);
            float renderY = (float) (this.prevPosY + (this.posY - this.prevPosY) * (double) partialTicks - cameraY);
            float renderZ = (float) (this.prevPosZ + (this.posZ - this.prevPosZ) * (double) partialTicks - cameraZ);

            GlStateManager.color(1f, 1f, 1f, 1f);
            GlStateManager.enableBlend();

            RenderSystem.getInstance();
            // Mode 7 is GL_QUADS, so the four vertices below form one quad.
            buffer.begin(7, RENDER_TYPE);
            buffer.pos(renderX - rotationX * size - rotationXY * size, renderY - rotationZ * size, renderZ - rotationYZ * size - rotationXZ * size).tex(maxU, maxV).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0F).lightmap(0, 240).normal(0.0F, 1.0F, 0.0F).endVertex();
            buffer.pos(renderX - rotationX * size + rotationXY * size, renderY + rotationZ * size, renderZ - rotationYZ * size + rotationXZ * size).tex(maxU, minV).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0F).lightmap(0, 240).normal(0.0F, 1.0F, 0.0F).endVertex();
            buffer.pos(renderX + rotationX * size + rotationXY * size, renderY + rotationZ * size, renderZ + rotationYZ * size + rotationXZ * size).tex(minU, minV).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0F).lightmap(0, 240).normal(0.0F, 1.0F, 0.0F).endVertex();
            buffer.pos(renderX + rotationX * size - rotationXY * size, renderY - rotationZ * size, renderZ + rotationYZ * size - rotationXZ * size).tex(minU, maxV).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0F).lightmap(0, 240).normal(0.0F, 1.0F, 0.0F).endVertex();
            RenderSystem.getInstance().draw();

            GlStateManager.disableBlend();
        }
    }

    @Override
    public int getLightColor(float partialTick) {
        return 61680;
    }

    @Override
    public void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        ++this.age;
        // Age rises by one from zero and lifetime is at least 6, so this equality is always
        // reached.
        if (this.age == this.lifetime) {
            this.setDead();
        }
    }

    @Override
    public int getFXLayer() {
        return 3;
    }
}
