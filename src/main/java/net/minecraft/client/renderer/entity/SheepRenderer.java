package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.resources.ResourceLocation;

/**
 * Every sheep gets the same texture whatever its state. The override casts to EntitySheep, so
 * other entity types throw ClassCastException.
 */
public class SheepRenderer extends LeashedMobRenderer {

    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/sheep/sheep.png");

    public SheepRenderer(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager, model, shadowSize);
    }

    protected ResourceLocation getEntityTexture(EntitySheep sheep) {
        return TEXTURE;
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return getEntityTexture((EntitySheep) entity);
    }
}
