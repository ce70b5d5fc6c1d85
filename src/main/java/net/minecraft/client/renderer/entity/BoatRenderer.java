package net.minecraft.client.renderer.entity;

import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelEnclosure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.painting.EntityBoat;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.ResourceLocation;

public class BoatRenderer extends Render {
   private static final ResourceLocation boatTexture = new ResourceLocation("textures/entity/boat.png");
   protected ModelBase boatModel = new ModelEnclosure();

   public BoatRenderer(RenderManager manager) {
      super(manager);
      this.shadowSize = 0.5F;
   }

   public void doRender(EntityBoat boat, double x, double y, double z, float yaw, float partialTicks) {
      GlStateManager.pushMatrix();
      // Lifts the model 0.25 blocks above the entity position.
      GlStateManager.translate((float)x, (float)y + 0.25F, (float)z);
      GlStateManager.rotate(180.0F - yaw, 0.0F, 1.0F, 0.0F);
      float hitTime = (float)boat.getTimeSinceHit() - partialTicks;
      float damage = (float)boat.getDamageTaken() - partialTicks;
      // Clamped because a negative damage would reverse the rocking direction.
      if (damage < 0.0F) {
         damage = 0.0F;
      }

      // Rocks only while hitTime is positive. hitTime 5, damage 10 and direction 1 give about
      // sin(5)·5 ≈ -4.8°.
      if (hitTime > 0.0F) {
         GlStateManager.rotate(MathHelper.sin(hitTime) * hitTime * damage / 10.0F * (float)boat.getForwardDirection(), 1.0F, 0.0F, 0.0F);
      }

      float scale = 12.0F / 16.0F;
      GlStateManager.scale(scale, scale, scale);
      GlStateManager.scale(1.0F / scale, 1.0F / scale, 1.0F / scale);
      this.bindEntityTexture(boat);
      // Flips X and Y; the model then renders at 0.0625 per model unit.
      GlStateManager.scale(-1.0F, -1.0F, 1.0F);
      this.boatModel.render(boat, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
      GlStateManager.popMatrix();
      super.doRender(boat, x, y, z, yaw, partialTicks);
   }

   protected ResourceLocation getEntityTexture(EntityBoat boat) {
      return boatTexture;
   }

   @Override
   protected ResourceLocation getEntityTexture(Entity entity) {
      return this.getEntityTexture((EntityBoat)entity);
   }

   @Override
   public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
      this.doRender((EntityBoat)entity, x, y, z, yaw, partialTicks);
   }
}
