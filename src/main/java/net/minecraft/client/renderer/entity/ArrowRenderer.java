package net.minecraft.client.renderer.entity;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the arrow as two end quads and four shaft quads, all inside one pushed matrix.
 */
public class ArrowRenderer extends Render {
   private static final ResourceLocation arrowTexture = new ResourceLocation("textures/entity/arrow.png");

   public ArrowRenderer(RenderManager manager) {
      super(manager);
   }

   public void doRender(EntityArrow arrow, double x, double y, double z, float yaw, float partialTicks) {
      this.bindEntityTexture(arrow);
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
      GlStateManager.pushMatrix();
      GlStateManager.translate((float)x, (float)y, (float)z);
      // Blends yaw between ticks: prev 10, current 20 and partialTicks 0.5 give 15, then -90 is
      // applied.
      GlStateManager.rotate(arrow.prevRotationYaw + (arrow.rotationYaw - arrow.prevRotationYaw) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
      GlStateManager.rotate(arrow.prevRotationPitch + (arrow.rotationPitch - arrow.prevRotationPitch) * partialTicks, 0.0F, 0.0F, 1.0F);
      RenderSystem system = RenderSystem.getInstance();
      ChunkRenderBuffer render = system.getBuffer();
      int textureIndex = 0;
      float shaftMinU = 0.0F;
      float shaftMaxU = 0.5F;
      // V is measured in 32nds. With textureIndex 0 the shaft uses 0 to 5/32 (0.15625) and the end
      // uses 5/32 to 10/32.
      float shaftMinV = (float)(0 + textureIndex * 10) / 32.0F;
      float shaftMaxV = (float)(5 + textureIndex * 10) / 32.0F;
      float endMinU = 0.0F;
      float endMaxU = 0.15625F;
      float endMinV = (float)(5 + textureIndex * 10) / 32.0F;
      float endMaxV = (float)(10 + textureIndex * 10) / 32.0F;
      float scale = 0.05625F;
      GlStateManager.enableRescaleNormal();
      // Shake counts down with partialTicks. The wobble applies only while shake is above zero,
      // and it shrinks as shake does.
      float shake = (float)arrow.arrowShake - partialTicks;
      if (shake > 0.0F) {
         float shakeAngle = -MathHelper.sin(shake * 3.0F) * shake;
         GlStateManager.rotate(shakeAngle, 0.0F, 0.0F, 1.0F);
      }

      GlStateManager.rotate(45.0F, 1.0F, 0.0F, 0.0F);
      GlStateManager.scale(scale, scale, scale);
      // Shifts 4 model units, which after the 0.05625 scale is 0.225 blocks.
      GlStateManager.translate(-4.0F, 0.0F, 0.0F);
      GL11.glNormal3f(scale, 0.0F, 0.0F);
      // Mode 7 is GL_QUADS, so every four vertices make one quad.
      render.begin(7, DefaultVertexFormats.POSITION_TEX);
      render.pos(-7.0D, -2.0D, -2.0D).tex(endMinU, endMinV).endVertex();
      render.pos(-7.0D, -2.0D, 2.0D).tex(endMaxU, endMinV).endVertex();
      render.pos(-7.0D, 2.0D, 2.0D).tex(endMaxU, endMaxV).endVertex();
      render.pos(-7.0D, 2.0D, -2.0D).tex(endMinU, endMaxV).endVertex();
      system.draw();
      // Same square with reversed winding and a flipped normal, so the end shows from both sides.
      GL11.glNormal3f(-scale, 0.0F, 0.0F);
      render.begin(7, DefaultVertexFormats.POSITION_TEX);
      render.pos(-7.0D, 2.0D, -2.0D).tex(endMinU, endMinV).endVertex();
      render.pos(-7.0D, 2.0D, 2.0D).tex(endMaxU, endMinV).endVertex();
      render.pos(-7.0D, -2.0D, 2.0D).tex(endMaxU, endMaxV).endVertex();
      render.pos(-7.0D, -2.0D, -2.0D).tex(endMinU, endMaxV).endVertex();
      system.draw();

      // Four 90° turns about X total 360°, putting one shaft quad on each side.
      for(int i = 0; i < 4; ++i) {
         GlStateManager.rotate(90.0F, 1.0F, 0.0F, 0.0F);
         GL11.glNormal3f(0.0F, 0.0F, scale);
         render.begin(7, DefaultVertexFormats.POSITION_TEX);
         render.pos(-8.0D, -2.0D, 0.0D).tex(shaftMinU, shaftMinV).endVertex();
         render.pos(8.0D, -2.0D, 0.0D).tex(shaftMaxU, shaftMinV).endVertex();
         render.pos(8.0D, 2.0D, 0.0D).tex(shaftMaxU, shaftMaxV).endVertex();
         render.pos(-8.0D, 2.0D, 0.0D).tex(shaftMinU, shaftMaxV).endVertex();
         system.draw();
      }

      GlStateManager.disableRescaleNormal();
      GlStateManager.popMatrix();
      // Runs after popMatrix, so the base pass sees the matrix without these transforms.
      super.doRender(arrow, x, y, z, yaw, partialTicks);
   }

   protected ResourceLocation getEntityTexture(EntityArrow entity) {
      return arrowTexture;
   }

   @Override
   protected ResourceLocation getEntityTexture(Entity entity) {
      return this.getEntityTexture((EntityArrow)entity);
   }

   @Override
   public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
      this.doRender((EntityArrow)entity, x, y, z, yaw, partialTicks);
   }
}
