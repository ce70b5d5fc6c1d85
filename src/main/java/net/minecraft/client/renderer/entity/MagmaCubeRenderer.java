package net.minecraft.client.renderer.entity;

import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.monster.MagmaCube;
import net.minecraft.resources.ResourceLocation;

public class MagmaCubeRenderer extends LeashedMobRenderer
{
    private static final ResourceLocation TEXTURE;
    
    @Override
    protected void preRenderCallback(final LivingBase entity, final float partialTicks) {
        this.applyScale((MagmaCube)entity, partialTicks);
    }
    
    public MagmaCubeRenderer(final RenderManager rendermanagerIn) {
        super(rendermanagerIn, new SlimeModel(), 0.25f);
    }
    
    @Override
    protected ResourceLocation getEntityTexture(final Entity entity) {
        return this.getTexture((MagmaCube)entity);
    }
    
    protected ResourceLocation getTexture(final MagmaCube magmaCube) {
        return MagmaCubeRenderer.TEXTURE;
    }
    
    static {
        TEXTURE = new ResourceLocation("textures/entity/slime/magmacube.png");
    }
    
    /**
     * Example: size 2, squish factor 1 gives squish 1/(1/2 + 1) ≈ 0.667, so x/z scale ≈ 1.333 and
     * y scale 3.0. A negative factor flattens and widens instead, and a larger size damps the
     * effect.
     */
    protected void applyScale(final MagmaCube magmaCube, final float partialTicks) {
        // squash vertically and stretch horizontally by the interpolated squish factor
        final int size = magmaCube.getSize();
        final float squish = 1.0f / ((magmaCube.prevSquishFactor + (magmaCube.squishFactor - magmaCube.prevSquishFactor) * partialTicks) / (size * 0.5f + 1.0f) + 1.0f);
        final float sizeScale = (float)size;
        GlStateManager.scale(squish * sizeScale, 1.0f / squish * sizeScale, squish * sizeScale);
    }
}
