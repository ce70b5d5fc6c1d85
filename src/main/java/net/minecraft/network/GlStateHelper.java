package net.minecraft.network;

import net.minecraft.client.glstate.RenderSystem;

public class GlStateHelper
{
  /**
   * This single mutable static is shared by INSTANCE and every other helper. Reassigning it
   * redirects them all.
   */
  public static RenderSystem renderSystem = RenderSystem.create();
  public static final GlStateHelper INSTANCE = new GlStateHelper();
  
  /**
   * This is the only call that goes to the render system directly. The others go through
   * getGlState().
   */
  public void enableBlend() {
    renderSystem.enableBlend();
  }
  
  /**
   * Returns this so that calls can be chained, as vertex does too.
   */
  public GlStateHelper translate(double x, double y, double z) {
    renderSystem.getGlState().translate(x, y, z);
    return this;
  }
  
  public void color(float red, float green, float blue, float alpha) {
    renderSystem.getGlState().color(red, green, blue, alpha);
  }
  
  public void blendFunc(short first, short second) {
    renderSystem.getGlState().blendFunc(first, second);
  }
  
  public void scale(float x, float y, float z) {
    renderSystem.getGlState().scale(x, y, z);
  }
  
  public void bindTexture(int id, InventoryWrapper inventory) {
    renderSystem.getGlState().bindTexture(id, inventory.getDelegate());
  }
  
  public void disableBlend() {
    renderSystem.getGlState().disableBlend();
  }
  
  public void rotate(double x, double y, double z) {
    renderSystem.getGlState().rotate(x, y, z);
  }
  
  public BufferBuilder beginQuads(int left, int top, int right, int bottom) {
    return new BufferBuilder(renderSystem.getGlState().begin(left, top, right, bottom));
  }
  
  public GlStateHelper vertex(double x, double y) {
    renderSystem.getGlState().vertex(x, y);
    return this;
  }
}
