package net.minecraft.network;

import net.minecraft.client.chat.SelectableListWrapper;

/**
 * Size, scroll, update and render go to the wrapped list. Every other hook is an empty default
 * meant for subclasses.
 */
public class WidgetProxy
{
  private final SelectableListWrapper widget;
  
  public WidgetProxy(int width, int height, int top, int bottom, int slotHeight)
  {
    widget = new SelectableListWrapper(this, width, height, top, bottom, slotHeight);
  }
  
  public void render(int mouseX, int mouseY, float partialTicks) {
    widget.render(mouseX, mouseY, partialTicks);
  }
  
  public int getWidth() {
    return widget.getWidth();
  }
  
  public int getHeight() {
    return widget.getHeight();
  }
  
  public int getY() {
    return widget.getY();
  }
  
  /**
   * Does nothing here. drawTexture draws only if a subclass overrides this.
   */
  protected void drawTexturedQuad(int x, int y, int u, int v, GlStateHelper helper, int width, int height) {}
  
  public void drawTexture(int x, int y, int u, int v, int width, int height)
  {
    drawTexturedQuad(x, y, u, v, GlStateHelper.INSTANCE, width, height);
  }
  
  public int getPreferredHeight() {
    return 0;
  }
  
  public void setState(int index, boolean active, int mouseX, int mouseY) {}
  
  public boolean isKeyAccepted(int keyCode) {
    return false;
  }
  
  public void reset() {}
  
  public int getSpacing() {
    return 0;
  }
  
  public int getDefaultY() {
    // Derived from width, not from any y value. For example, width 200 gives 100 + 124 = 224.
    return widget.getWidth() / 2 + 124;
  }
  
  public void update() {
    widget.update();
  }
  
  public void setScroll(int amount) {
    widget.setScroll(amount);
  }
  
  public int getScrollOffset() {
    return widget.getScrollOffset();
  }
  
  protected void drawBackground(int x, int y, int width, int height) {}
}
