/*
 * Immediate-mode OpenGL helpers for 2D GUI shapes and 3D block outlines. Colour setters turn
 * packed ints or Color objects into 0–1 GL colour, either directly through GL11 or through
 * GlStateManager. Drawing is bracketed by begin/end pairs (beginRender/endRender,
 * beginBlend/endBlend) that switch blending, texturing, depth and alpha test and then restore
 * them, so each begin needs its matching end. The world-space helpers share one Frustum and expect
 * camera-relative coordinates.
 */
package app.ui.render;

import app.util.GameRefs;
import compat.ShaderState;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.glstate.frustum.Frustum;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;

import org.lwjgl.opengl.GL11;

import wellevia.client.Shaders;

public class RenderUtils implements GameRefs {
   /**
    * Shared by every isInFrustum call. Its position is overwritten on each call.
    */
   private static Frustum frustum = new Frustum();

   /**
    * The border comes from filling the full rectangle in white when darkText is set, or black
    * otherwise, then filling it inset by 1 with fillColor. The label is centred with integer
    * maths: x=10, w=100 and a label 30 wide give 10+50-15 = 45. Both branches compute that
    * position; they differ only in the drawString overload. Colour -1 is opaque white.
    */
   public static void drawLabeledBox(int x, int y, int w, int h, String label, Color fillColor, double radius, boolean centered, boolean darkText) {
      GlRenderUtils.drawRoundedRect((double)x, (double)y, (double)w, (double)h, radius, darkText ? Color.white : Color.black);
      GlRenderUtils.drawRoundedRect((double)(x + 1), (double)(y + 1), (double)(w - 2), (double)(h - 2), radius, fillColor);
      if (centered) {
         renderer.drawString(label, (float)(x + w / 2 - renderer.getStringWidth(label) / 2), (float)(y + h / 2 - renderer.FONT_HEIGHT / 2), -1);
      } else {
         renderer.drawString(label, x + w / 2 - renderer.getStringWidth(label) / 2, y + h / 2 - renderer.FONT_HEIGHT / 2, -1);
      }

   }

   /**
    * The top byte is ignored, so the result is always opaque. For example, 0x80FF8000 gives red
    * 1.0, green 128/255 ≈ 0.5, blue 0 and alpha 1.0.
    */
   public static Color toColor(int rgb) {
      return new Color((float)(rgb >> 16 & 255) / 255.0F, (float)(rgb >> 8 & 255) / 255.0F, (float)(rgb & 255) / 255.0F, 1.0F);
   }

   public static void setColor(double r, double g, double b, double a) {
      GL11.glColor4d(r, g, b, a);
   }

   public void setColorRgb(double r, double g, double b) {
      setColor(r, g, b, 1.0D);
   }

   public static void setColor(Color color) {
      if (color == null) {
         color = Color.white;
      }

      setColor((double)((float)color.getRed() / 255.0F), (double)((float)color.getGreen() / 255.0F), (double)((float)color.getBlue() / 255.0F), (double)((float)color.getAlpha() / 255.0F));
   }

   /**
    * Alpha comes from the top byte, so 0x80FFFFFF gives white at about 0.5 alpha.
    */
   public static void setColorWithAlpha(int click) {
      setColor(click, (float)(click >> 24 & 255) / 255.0F);
   }

   /**
    * 3008 is GL_ALPHA_TEST, 3042 GL_BLEND, 3553 GL_TEXTURE_2D, 770/771
    * SRC_ALPHA/ONE_MINUS_SRC_ALPHA, and 2848 GL_LINE_SMOOTH, with hint 3154/4354 asking for the
    * nicest line smoothing. When disableDepth is set, depth writes and GL_DEPTH_TEST (2929) go
    * off, so the drawing shows through geometry.
    */
   public static void beginRender(boolean disableDepth) {
      if (disableDepth) {
         GL11.glDepthMask(false);
         GL11.glDisable(2929);
      }

      GL11.glDisable(3008);
      GL11.glEnable(3042);
      GL11.glDisable(3553);
      GL11.glBlendFunc(770, 771);
      GL11.glEnable(2848);
      GL11.glHint(3154, 4354);
      GL11.glLineWidth(1.0F);
   }

   /**
    * Must get the same flag as beginRender, or depth testing is left off or switched on wrongly.
    * The colour is reset to opaque white so later drawing is not tinted.
    */
   public static void endRender(boolean disableDepth) {
      if (disableDepth) {
         GL11.glDepthMask(true);
         GL11.glEnable(2929);
      }

      GL11.glEnable(3553);
      GL11.glDisable(3042);
      GL11.glEnable(3008);
      GL11.glDisable(2848);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
   }

   /**
    * Only the RGB of color is used. Alpha is fixed at 0.5, and the int argument is ignored.
    */
   public void setColorHalfAlpha(Color color, int unused) {
      if (color == null) {
         color = Color.white;
      }

      setColor((double)((float)color.getRed() / 255.0F), (double)((float)color.getGreen() / 255.0F), (double)((float)color.getBlue() / 255.0F), 0.5D);
   }

   public static void setColor(int hex, float a) {
      GlStateManager.color((float)(hex >> 16 & 0xFF) / 255.0F, (float)(hex >> 8 & 0xFF) / 255.0F, (float)(hex & 0xFF) / 255.0F, a);
   }

   /**
    * Unlike setColor(Color), there is no null fallback here, so color must not be null.
    */
   public static void setColorF(Color color) {
      float alpha = (float)color.getAlpha();
      GL11.glColor4f((float)color.getRed() / 255.0F, (float)color.getGreen() / 255.0F, (float)color.getBlue() / 255.0F, alpha / 255.0F);
   }

   /**
    * For example, 0x80FF0000 sets pure red at alpha 128/255 ≈ 0.5.
    */
   public static void setColorArgb(int click) {
      GL11.glColor4f((float)(click >> 16 & 0xFF) / 255.0F, (float)(click >> 8 & 0xFF) / 255.0F, (float)(click & 0xFF) / 255.0F, (float)(click >> 24 & 0xFF) / 255.0F);
   }

   public static void resetColor() {
      GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
   }

   /**
    * An entity flagged to ignore the frustum check counts as visible even when its box is out of
    * view.
    */
   public static boolean canSee(Entity entity) {
      return isInFrustum(entity.getEntityBoundingBox()) || entity.ignoreFrustumCheck;
   }

   private static boolean isInFrustum(AxisAlignedBB boundingBox) {
      Entity viewEntity = Minecraft.getMinecraft().getRenderViewEntity();
      frustum.setPosition(viewEntity.posX, viewEntity.posY, viewEntity.posZ);
      return frustum.isBoxInFrustum(boundingBox);
   }

   public void pushMatrix() {
      GL11.glPushMatrix();
   }

   public void popMatrix() {
      GL11.glPopMatrix();
   }

   public static void enableGl(int cap) {
      GL11.glEnable(cap);
   }

   public static void disableGl(int cap) {
      GL11.glDisable(cap);
   }

   /**
    * 2884 is GL_CULL_FACE. With culling, depth test and alpha test all off, GUI shapes draw
    * whatever their winding and always land on top.
    */
   public static void beginBlend() {
      enableGl(3042);
      GL11.glBlendFunc(770, 771);
      disableGl(3553);
      disableGl(2884);
      GlStateManager.disableDepth();
      GlStateManager.disableAlpha();
   }

   /**
    * This leaves the GL colour white, not whatever it was before beginBlend.
    */
   public static void endBlend() {
      GlStateManager.enableAlpha();
      GlStateManager.enableDepth();
      enableGl(2884);
      enableGl(3553);
      disableGl(3042);
      setColor(Color.white);
   }

   /**
    * 2881, 2848 and 2832 are polygon, line and point smoothing.
    */
   public void enableSmoothing() {
      enableGl(2881);
      enableGl(2848);
      enableGl(2832);
   }

   public void disableSmoothing() {
      disableGl(2832);
      disableGl(2848);
      disableGl(2881);
   }

   public static void beginPrimitive(int mode) {
      GL11.glBegin(mode);
   }

   public static void endPrimitive() {
      GL11.glEnd();
   }

   public static void vertex(double x, double y) {
      GL11.glVertex2d(x, y);
   }

   /**
    * A null color keeps the current GL colour. In outline mode, the eight vertices pair into four
    * GL_LINES segments: top (x,y)-(x+w,y), bottom (x+w,y+h)-(x,y+h), left (x,y)-(x,y+h) and right
    * (x+w,y)-(x+w,y+h).
    */
   public static void drawRect(double x, double y, double w, double h, boolean filled, Color color) {
      beginBlend();
      if (color != null) {
         setColor(color);
      }

      // 6 = GL_TRIANGLE_FAN for a filled quad, 1 = GL_LINES for the outline
      beginPrimitive(filled ? 6 : 1);
      vertex(x, y);
      vertex(x + w, y);
      vertex(x + w, y + h);
      vertex(x, y + h);
      if (!filled) {
         vertex(x, y);
         vertex(x, y + h);
         vertex(x + w, y);
         vertex(x + w, y + h);
      }

      endPrimitive();
      endBlend();
   }

   public void drawQuadWithoutColor(double x, double y, double w, double h, boolean filled) {
      drawRect(x, y, w, h, filled, (Color)null);
   }

   public static void drawFilledRect(double x, double y, double w, double h, Color color) {
      drawRect(x, y, w, h, true, color);
   }

   public static void drawFilledRect(double x, double y, double w, double h, int hex) {
      // The top byte is alpha, so 0x00FF00 is fully transparent, while 0xFF00FF00 is opaque green.
      drawRect(x, y, w, h, true, new Color((float)(hex >> 16 & 0xFF) / 255.0F, (float)(hex >> 8 & 0xFF) / 255.0F, (float)(hex & 0xFF) / 255.0F, (float)(hex >> 24 & 0xFF) / 255.0F));
   }

   public void drawRectNoColor(double x, double y, double w, double h) {
      drawRect(x, y, w, h, true, (Color)null);
   }

   /**
    * Outlines the block at pos in translucent black 2.5-wide lines, offset by the player's
    * interpolated position. Nothing is drawn if pos is null or outside the world border. Texturing
    * and depth writes are off while drawing and restored after. The shader pipeline's texture
    * state is switched in step when ShaderState is active.
    */
   public static void drawEntityOutline(Player entity, BlockPos pos, int color, float partialTicks) {
      if (pos != null) {
         GlStateManager.enableBlend();
         GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
         GlStateManager.color(0.0F, 0.0F, 0.0F, 0.4F);
         GL11.glLineWidth(2.5F);
         GlStateManager.disableTexture2D();
         if (ShaderState.isActive()) {
            Shaders.disableTexture2D();
         }

         GlStateManager.depthMask(false);
         float expand = 0.002F;
         Block block = mc.world.getBlockState(pos).getOwner();
         if (mc.world.getWorldBorder().contains(pos)) {
            // The block's bounds are refreshed for its state at pos before its selection box is
            // read.
            block.setBlockBoundsBasedOnState(mc.world, pos);
            // Interpolates between ticks: a lastTickPosX of 10, a posX of 11 and partialTicks of
            // 0.25 give 10.25.
            double renderX = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * (double)partialTicks;
            double renderY = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * (double)partialTicks;
            double renderZ = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * (double)partialTicks;
            // Growing the box by 0.002 on each side puts the lines just outside the block faces.
            // The offset turns world coordinates into player-relative ones.
            AxisAlignedBB box = block.getSelectedBoundingBox(mc.world, pos).expand((double)expand, (double)expand, (double)expand).offset(-renderX, -renderY, -renderZ);
            drawBoxOutline(box);
         }

         GlStateManager.depthMask(true);
         GlStateManager.enableTexture2D();
         if (ShaderState.isActive()) {
            Shaders.enableTexture2D();
         }

         GlStateManager.disableBlend();
      }

   }

   /**
    * Draws the box's twelve edges at the given coordinates, so callers must pass camera-relative
    * values. Mode 3 (GL_LINE_STRIP) draws the bottom and top rectangles, each closed by repeating
    * its first corner. Mode 1 (GL_LINES) then pairs eight vertices into the four vertical edges.
    */
   public static void drawBoxOutline(AxisAlignedBB boundingBox) {
      RenderSystem rs = RenderSystem.getInstance();
      ChunkRenderBuffer vb = rs.getBuffer();
      vb.begin(3, DefaultVertexFormats.POSITION);
      vb.pos(boundingBox.minX, boundingBox.minY, boundingBox.minZ).endVertex();
      vb.pos(boundingBox.maxX, boundingBox.minY, boundingBox.minZ).endVertex();
      vb.pos(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ).endVertex();
      vb.pos(boundingBox.minX, boundingBox.minY, boundingBox.maxZ).endVertex();
      vb.pos(boundingBox.minX, boundingBox.minY, boundingBox.minZ).endVertex();
      rs.draw();
      vb.begin(3, DefaultVertexFormats.POSITION);
      vb.pos(boundingBox.minX, boundingBox.maxY, boundingBox.minZ).endVertex();
      vb.pos(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ).endVertex();
      vb.pos(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ).endVertex();
      vb.pos(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ).endVertex();
      vb.pos(boundingBox.minX, boundingBox.maxY, boundingBox.minZ).endVertex();
      rs.draw();
      vb.begin(1, DefaultVertexFormats.POSITION);
      vb.pos(boundingBox.minX, boundingBox.minY, boundingBox.minZ).endVertex();
      vb.pos(boundingBox.minX, boundingBox.maxY, boundingBox.minZ).endVertex();
      vb.pos(boundingBox.maxX, boundingBox.minY, boundingBox.minZ).endVertex();
      vb.pos(boundingBox.maxX, boundingBox.maxY, boundingBox.minZ).endVertex();
      vb.pos(boundingBox.maxX, boundingBox.minY, boundingBox.maxZ).endVertex();
      vb.pos(boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ).endVertex();
      vb.pos(boundingBox.minX, boundingBox.minY, boundingBox.maxZ).endVertex();
      vb.pos(boundingBox.minX, boundingBox.maxY, boundingBox.maxZ).endVertex();
      rs.draw();
   }
}
