package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.Sheep;
import net.minecraft.resources.ResourceLocation;

public class CowRenderer extends LeashedMobRenderer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/cow/cow.png");

    /**
     * Model and shadow size come from the caller, so one renderer class can serve several cow
     * models.
     */
    public CowRenderer(RenderManager renderManager, ModelBase model, float shadowSize)
    {
        super(renderManager, model, shadowSize);
    }

    protected ResourceLocation getTexture(Sheep entity)
    {
        return TEXTURE;
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity)
    {
        // A non-Sheep entity (the cow) makes this cast throw.
        return this.getTexture((Sheep)entity);
    }
}
