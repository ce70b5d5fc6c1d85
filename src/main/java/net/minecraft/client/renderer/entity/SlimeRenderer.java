package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.renderer.entity.layers.CreeperChargeLayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobEntity;
import net.minecraft.IlIIIlllllIllIl.ai.goal.Mob;
import net.minecraft.resources.ResourceLocation;

public class SlimeRenderer extends LeashedMobRenderer {

    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/slime/slime.png");

    public SlimeRenderer(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager, model, shadowSize);
        addLayer(new CreeperChargeLayer(this));
    }

    public void doRender(Mob mob, double x, double y, double z, float yaw, float partialTicks) {
        // The shadow grows with slime size. For example, size 4 gives a shadow of 1.0.
        shadowSize = 0.25F * mob.getSlimeSize();
        super.renderLeashed(mob, x, y, z, yaw, partialTicks);
    }

    protected void preRenderSquish(Mob mob, float partialTicks) {
        float size = mob.getSlimeSize();
        // Squish is interpolated between ticks and damped by size. For example, squish 0.5 and
        // size 2 give 0.5/2 + 1 = 1.25, so the factor is 0.8. Width and depth become 1.6 and
        // height 2.5. A squish of 0 scales evenly by size.
        float squishFactor = 1.0F / ((mob.prevSquishAmount + (mob.squishAmount - mob.prevSquishAmount) * partialTicks) / (size * 0.5F + 1.0F) + 1.0F);
        GlStateManager.scale(squishFactor * size, 1.0F / squishFactor * size, squishFactor * size);
    }

    protected ResourceLocation getEntityTexture(Mob mob) {
        return TEXTURE;
    }

    @Override
    protected void preRenderCallback(LivingBase entity, float partialTicks) {
        preRenderSquish((Mob) entity, partialTicks);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return getEntityTexture((Mob) entity);
    }

    @Override
    public void renderLeashed(MobEntity entity, double x, double y, double z, float yaw, float partialTicks) {
        // The cast requires every entity given to this renderer to be a Mob.
        doRender((Mob) entity, x, y, z, yaw, partialTicks);
    }
}
