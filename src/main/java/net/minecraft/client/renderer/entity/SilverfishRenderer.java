package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.resources.ResourceLocation;

/**
 * Fixed texture and a 0.3 shadow. The overrides cast to EntitySilverfish, so only silverfish may
 * be passed in.
 */
public class SilverfishRenderer extends LeashedMobRenderer {

    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/silverfish.png");

    public SilverfishRenderer(RenderManager renderManager) {
        super(renderManager, new ModelSilverfish(), 0.3F);
    }

    /**
     * Returns the constant 180 for every silverfish, replacing the inherited value.
     */
    protected float getDeathMaxRotation(EntitySilverfish silverfish) {
        return 180.0F;
    }

    protected ResourceLocation getEntityTexture(EntitySilverfish silverfish) {
        return TEXTURE;
    }

    @Override
    protected float getDeathMaxRotation(EntityLivingBase entity) {
        return getDeathMaxRotation((EntitySilverfish) entity);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return getEntityTexture((EntitySilverfish) entity);
    }
}
