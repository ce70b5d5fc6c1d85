package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.IlIIIlllllIllIl.ai.goal.PoisonBiteMonster;
import net.minecraft.resources.ResourceLocation;

/**
 * Fixed texture and a 0.3 shadow. The overrides cast to PoisonBiteMonster (the silverfish), so only silverfish may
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
    protected float getDeathMaxRotation(PoisonBiteMonster silverfish) {
        return 180.0F;
    }

    protected ResourceLocation getEntityTexture(PoisonBiteMonster silverfish) {
        return TEXTURE;
    }

    @Override
    protected float getDeathMaxRotation(LivingBase entity) {
        return getDeathMaxRotation((PoisonBiteMonster) entity);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return getEntityTexture((PoisonBiteMonster) entity);
    }
}
