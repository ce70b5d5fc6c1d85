package net.minecraft.client.renderer.entity;

import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.model.ModelLeashKnot;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLeashKnot;
import net.minecraft.resources.ResourceLocation;

public class LeadKnotRenderer extends Render {
   private static final ResourceLocation leadKnotTexture = new ResourceLocation("textures/entity/lead_knot.png");
   private ModelLeashKnot leadKnotModel = new ModelLeashKnot();

   public LeadKnotRenderer(RenderManager manager) {
      super(manager);
   }

   public void doRender(EntityLeashKnot leashKnot, double x, double y, double z, float yaw, float partialTicks) {
      GlStateManager.pushMatrix();
      GlStateManager.disableLighting();
      GlStateManager.translate((float)x, (float)y, (float)z);
      // One model unit is 1/16 (0.0625) of a block.
      float scale = 0.0625F;
      GlStateManager.enableRescaleNormal();
      // Flips X and Y before the model renders.
      GlStateManager.scale(-1.0F, -1.0F, 1.0F);
      GlStateManager.enableLighting();
      this.bindEntityTexture(leashKnot);
      this.leadKnotModel.render(leashKnot, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, scale);
      // Restores the matrix before the base pass draws.
      GlStateManager.popMatrix();
      super.doRender(leashKnot, x, y, z, yaw, partialTicks);
   }

   protected ResourceLocation getEntityTexture(EntityLeashKnot entity) {
      return leadKnotTexture;
   }

   @Override
   protected ResourceLocation getEntityTexture(Entity entity) {
      return this.getEntityTexture((EntityLeashKnot)entity);
   }

   @Override
   public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
      // Casts, so any entity that is not an EntityLeashKnot throws ClassCastException.
      this.doRender((EntityLeashKnot)entity, x, y, z, yaw, partialTicks);
   }
}
