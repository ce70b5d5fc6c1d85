package net.minecraft.client.particle;

import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.entity.Entity;
import net.minecraft.resources.ResourceLocation;

/**
 * Flat, fading footprint decal that stays 200 ticks and draws itself in a separate batch.
 */
public class FootprintParticle extends Particle
{
    private static final ResourceLocation FOOTPRINT_TEXTURE;
    private int elapsed;
    private int lifetime;
    private net.minecraft.client.glstate.texture.TextureManager sprite;

    protected FootprintParticle(final net.minecraft.client.glstate.texture.TextureManager textureManager, final net.minecraft.world.World worldIn, final double xCoordIn, final double yCoordIn, final double zCoordIn) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, 0.0, 0.0, 0.0);
        this.sprite = textureManager;
        this.motionZ = 0.0;
        this.motionY = 0.0;
        this.motionX = 0.0;
        this.lifetime = 200;
    }

    @Override
    public void render(final net.minecraft.client.glstate.ChunkRenderBuffer worldRendererIn, final Entity entityIn, final float partialTicks, final float edgeX, final float edgeY, final float edgeZ, final float sideX, final float sideZ) {
        // Fades out over the second half of the lifetime.
        float alpha = (this.elapsed + partialTicks) / this.lifetime;
        // 2 - 2t² stays at or above 1 until t is about 0.71, then falls to 0 at t = 1; e.g. t =
        // 0.9 gives 0.38 before scaling.
        alpha = 2.0f - alpha * alpha * 2.0f;
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        // Peak opacity is 20%.
        alpha *= 0.2f;
        GlStateManager.disableLighting();
        final float size = 0.125f;
        // Not interpolated, because the particle never moves.
        final float x = (float)(this.posX - cameraX);
        final float y = (float)(this.posY - cameraY);
        final float z = (float)(this.posZ - cameraZ);
        // Tinted by the world brightness at its block, so it darkens in shade.
        final float brightness = this.world.getBrightness(new net.minecraft.resources.BlockPos(this));
        this.sprite.bindTexture(FootprintParticle.FOOTPRINT_TEXTURE);
        GlStateManager.enableBlend();
        // These are the standard OpenGL source-alpha and one-minus-source-alpha factors, so the
        // colour alpha sets transparency.
        GlStateManager.blendFunc(770, 771);
        // Begins and draws its own batch, because it binds a texture unlike the shared particle
        // batches.
        worldRendererIn.begin(7, net.minecraft.client.glstate.vertex.DefaultVertexFormats.POSITION_TEX_COLOR);
        // A horizontal 0.25 × 0.25 quad centred on the position, at its exact height.
        worldRendererIn.pos(x - size, y, z + size).tex(0.0, 1.0).color(brightness, brightness, brightness, alpha).endVertex();
        worldRendererIn.pos(x + size, y, z + size).tex(1.0, 1.0).color(brightness, brightness, brightness, alpha).endVertex();
        worldRendererIn.pos(x + size, y, z - size).tex(1.0, 0.0).color(brightness, brightness, brightness, alpha).endVertex();
        worldRendererIn.pos(x - size, y, z - size).tex(0.0, 0.0).color(brightness, brightness, brightness, alpha).endVertex();
        RenderSystem.getInstance().draw();
        // Undoes the blend and lighting changes so later drawing is unaffected.
        GlStateManager.disableBlend();
        GlStateManager.enableLighting();
    }

    @Override
    public void tick() {
        ++this.elapsed;
        // Uses its own counter, not age; death comes exactly on tick 200.
        if (this.elapsed == this.lifetime) {
            this.setDead();
        }
    }

    @Override
    public int getFXLayer() {
        return 3;
    }

    static {
        FOOTPRINT_TEXTURE = new ResourceLocation("textures/particle/footprint.png");
    }
}
