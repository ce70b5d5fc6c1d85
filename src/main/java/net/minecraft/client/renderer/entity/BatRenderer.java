package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBat;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.ResourceLocation;

public class BatRenderer extends LeashedMobRenderer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/bat.png");

    public BatRenderer(RenderManager renderManager)
    {
        super(renderManager, new ModelBat(), 0.25F);
    }

    protected ResourceLocation getTexture(EntityBat entity)
    {
        return TEXTURE;
    }

    protected void preRenderCallback(EntityBat entity, float partialTicks)
    {
        // Draws the bat at 35% of the model's size.
        GlStateManager.scale(0.35F, 0.35F, 0.35F);
    }

    /**
     * The offset is applied before the inherited rotations, so those rotations act on the shifted
     * position.
     */
    protected void applyRotations(EntityBat entity, float ageInTicks, float rotationYaw, float partialTicks)
    {
        // A flying bat bobs up and down within plus or minus 0.1 as a sine of its age; a hanging
        // bat sits at a fixed offset of -0.1.
        if (!entity.isHanging())
        {
            GlStateManager.translate(0.0F, MathHelper.sin(ageInTicks * 0.3F) * 0.1F, 0.0F);
        }
        else
        {
            GlStateManager.translate(0.0F, -0.1F, 0.0F);
        }

        super.rotateEntity(entity, ageInTicks, rotationYaw, partialTicks);
    }

    /**
     * The overrides below cast to EntityBat; any other entity type throws.
     */
    @Override
    protected void preRenderCallback(LivingBase entity, float partialTicks)
    {
        this.preRenderCallback((EntityBat)entity, partialTicks);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity)
    {
        return this.getTexture((EntityBat)entity);
    }

    @Override
    protected void rotateEntity(LivingBase entity, float ageInTicks, float rotationYaw, float partialTicks)
    {
        this.applyRotations((EntityBat)entity, ageInTicks, rotationYaw, partialTicks);
    }
}
