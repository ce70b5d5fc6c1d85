package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBlaze;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.Blaze;
import net.minecraft.resources.ResourceLocation;

public class BlazeRenderer extends LeashedMobRenderer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/blaze.png");

    public BlazeRenderer(RenderManager renderManager)
    {
        // Shadow size is 0.5.
        super(renderManager, new ModelBlaze(), 0.5F);
    }

    protected ResourceLocation getTexture(Blaze entity)
    {
        return TEXTURE;
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity)
    {
        // A non-Blaze entity makes this cast throw.
        return this.getTexture((Blaze)entity);
    }
}
