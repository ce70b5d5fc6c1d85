package net.minecraft.client.renderer.entity;

import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.model.ModelIronGolem;
import net.minecraft.client.renderer.entity.layers.FlowerLayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.resources.ResourceLocation;

public class IronGolemRenderer extends LeashedMobRenderer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/iron_golem.png");

    public IronGolemRenderer(RenderManager renderManagerIn) {
        super(renderManagerIn, new ModelIronGolem(), 0.5F);
        this.addLayer(new FlowerLayer(this));
    }

    protected ResourceLocation getIronGolemTexture(EntityIronGolem entity) {
        return TEXTURE;
    }

    protected void applyWobble(EntityIronGolem bat, float ageInTicks, float rotationYaw, float partialTicks) {
        super.rotateEntity(bat, ageInTicks, rotationYaw, partialTicks);
        // A near-still golem gets no sway.
        if ((double)bat.limbSwingAmount >= 0.01D) {
            // sway sideways in step with the walk cycle
            float period = 13.0F;
            // At partialTicks 1 this is limbSwing itself; the +6 shifts where in the cycle the
            // sway peaks.
            float swingPhase = bat.limbSwing - bat.limbSwingAmount * (1.0F - partialTicks) + 6.0F;
            // Triangle wave in [-1, 1]: phase 0 gives (6.5 - 3.25) / 3.25 = 1 and phase 6.5 gives
            // -1, so the tilt swings up to 6.5 degrees either way about Z.
            float wobble = (Math.abs(swingPhase % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
            GlStateManager.rotate(6.5F * wobble, 0.0F, 0.0F, 1.0F);
        }
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return this.getIronGolemTexture((EntityIronGolem)entity);
    }

    @Override
    protected void rotateEntity(LivingBase bat, float ageInTicks, float rotationYaw, float partialTicks) {
        this.applyWobble((EntityIronGolem)bat, ageInTicks, rotationYaw, partialTicks);
    }
}
