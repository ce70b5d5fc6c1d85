package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer2;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for Steve.
 */
public class SteveRenderer extends LeashedMobRenderer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/steve.png");
    protected ModelBiped model;
    protected float scale;

    /**
     * Adds the held item layer after the head layer from the four-argument constructor, so the
     * head layer is drawn first.
     */
    public SteveRenderer(RenderManager renderManager, ModelBiped model, float shadowSize)
    {
        this(renderManager, model, shadowSize, 1.0F);
        this.addLayer(new HeldItemLayer2(this));
    }

    /**
     * Adds no held item layer; callers using this form directly get only the head layer.
     */
    public SteveRenderer(RenderManager renderManager, ModelBiped model, float shadowSize, float scale)
    {
        super(renderManager, model, shadowSize);
        this.model = model;
        this.scale = scale;
        // The head layer is tied to this model's head, so it follows that part's pose.
        this.addLayer(new CustomHeadLayer(model.head));
    }

    protected ResourceLocation getTexture(MobEntity entity)
    {
        return TEXTURE;
    }

    /**
     * Lifts the model by 0.1875, which is 3/16 of a block.
     */
    @Override
    public void preRender()
    {
        GlStateManager.translate(0.0F, 0.1875F, 0.0F);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity)
    {
        return this.getTexture((MobEntity)entity);
    }
}
