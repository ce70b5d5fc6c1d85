package net.minecraft.client.chat;

/**
 * Wrapper to adapt between two interfaces
 */
public class SelectableListWrapper extends SlotList
{
    /**
     * Every abstract SlotList hook below forwards to this list, so its row count, spacing and
     * drawing decide the layout.
     */
    private final net.minecraft.network.WidgetProxy list;

    public SelectableListWrapper(net.minecraft.network.WidgetProxy list, int width, int height, int top, int bottom, int spacing)
    {
        super(net.minecraft.client.Minecraft.getInstance(), width, height, top, bottom, spacing);
        this.list = list;
    }

    @Override
    protected int getContentHeight()
    {
        return list.getPreferredHeight();
    }

    @Override
    protected void setState(int index, boolean state, int x, int y)
    {
        list.setState(index, state, x, y);
    }

    @Override
    protected boolean isKeyAccepted(int key)
    {
        return list.isKeyAccepted(key);
    }

    @Override
    protected void reset()
    {
        list.reset();
    }

    @Override
    protected void drawTexture(int index, int posX, int posY, int rowHeight, int mouseX, int mouseY)
    {
        list.drawTexture(index, posX, posY, rowHeight, mouseX, mouseY);
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public int getY()
    {
        return y;
    }

    @Override
    protected int getSpacing()
    {
        return list.getSpacing();
    }

    @Override
    protected int getDefaultY()
    {
        return list.getDefaultY();
    }

    @Override
    public void update()
    {
        super.update();
    }

    @Override
    public void render(int y, int height, float partialTicks)
    {
        if (visible)
        {
            // Store the new y and height before anything else reads them, so this frame's layout
            // and the later clampScroll use them.
            this.y = y;
            this.height = height;
            this.reset();
            // The scrollbar column is 6 wide and starts at getDefaultY().
            int x1 = getDefaultY();
            int x2 = x1 + 6;
            this.applyScroll();
            net.minecraft.client.glstate.GlStateManager.disableLighting();
            net.minecraft.client.glstate.GlStateManager.disableFog();
            net.minecraft.client.glstate.RenderSystem tessellator1 = net.minecraft.client.glstate.RenderSystem.getInstance();
            net.minecraft.client.glstate.ChunkRenderBuffer worldrenderer = tessellator1.getBuffer();
            // Rows are centred in the width, then moved 2 right. For example, x 0, width 200 and
            // row width 220 give 0 + 100 - 110 + 2 = -8.
            int rowLeft = this.x + this.width / 2 - this.getRowWidth() / 2 + 2;
            // Rows start 4 below top and move up by the scroll amount, so scrolled rows can begin
            // above the visible area.
            int rowTop = this.top + 4 - (int)this.scrollAmount;

            if (this.hasHeader)
            {
                drawHeader(rowLeft, rowTop, tessellator1);
            }

            drawEntries(rowLeft, rowTop, y, height);

            // Depth is off so the two fills below paint over any rows drawn outside the top to
            // bottom band.
            net.minecraft.client.glstate.GlStateManager.disableDepth();
            int padding = 4;
            fillGradient(0,top, 255, 255);
            fillGradient(bottom, endY, 255, 255);

            // This state is for the scrollbar quads and is undone after them: texture on, shade
            // model 7424, alpha on, blend off.
            net.minecraft.client.glstate.GlStateManager.enableBlend();
            net.minecraft.client.glstate.GlStateManager.blendFuncSeparate(770, 771, 0, 1);
            net.minecraft.client.glstate.GlStateManager.disableAlpha();
            net.minecraft.client.glstate.GlStateManager.shadeModel(7425);
            net.minecraft.client.glstate.GlStateManager.disableTexture2D();
            // The bar is drawn only when there are items, which also keeps the division by this
            // count at the thumb position from hitting zero.
            int scrollbarX = getItemCount();

            if (scrollbarX > 0)
            {
                // Thumb height is the track length squared over getSpacing(), clamped to 32 ..
                // track - 8. For example, track 200 and spacing 1000 give 40000 / 1000 = 40. A
                // spacing of 0 throws ArithmeticException.
                int height2 = net.minecraft.resources.MathHelper.clamp((bottom - top) * (bottom - top) / getSpacing(), 32, bottom - top - 8);
                // Integer maths, multiplied before dividing. For example, scroll 5, track 200,
                // thumb 40 and 10 items give 5 * 160 / 10 + 32 = 112 when top is 32.
                int lowEnd = (int)this.scrollAmount * (bottom - top - height2) / scrollbarX + top;

                // Keeps the thumb from starting above the track.
                if (lowEnd < top)
                {
                    lowEnd = top;
                }

                // scrollbar track, thumb and thumb highlight
                worldrenderer.begin(7, net.minecraft.client.glstate.vertex.VertexFormats.POSITION_TEX_COLOR);
                worldrenderer.pos(x1, bottom, 0.0D).tex(0.0D, 1.0D).color(0, 0, 0, 255).endVertex();
                worldrenderer.pos(x2, bottom, 0.0D).tex(1.0D, 1.0D).color(0, 0, 0, 255).endVertex();
                worldrenderer.pos(x2, top, 0.0D).tex(1.0D, 0.0D).color(0, 0, 0, 255).endVertex();
                worldrenderer.pos(x1, top, 0.0D).tex(0.0D, 0.0D).color(0, 0, 0, 255).endVertex();
                tessellator1.draw();
                // The grey thumb is drawn after the black track so it covers it.
                worldrenderer.begin(7, net.minecraft.client.glstate.vertex.VertexFormats.POSITION_TEX_COLOR);
                worldrenderer.pos(x1, lowEnd + height2, 0.0D).tex(0.0D, 1.0D).color(128, 128, 128, 255).endVertex();
                worldrenderer.pos(x2, lowEnd + height2, 0.0D).tex(1.0D, 1.0D).color(128, 128, 128, 255).endVertex();
                worldrenderer.pos(x2, lowEnd, 0.0D).tex(1.0D, 0.0D).color(128, 128, 128, 255).endVertex();
                worldrenderer.pos(x1, lowEnd, 0.0D).tex(0.0D, 0.0D).color(128, 128, 128, 255).endVertex();
                tessellator1.draw();
                // The lighter quad is 1 narrower and 1 shorter, so the darker thumb edge shows on
                // the right and bottom.
                worldrenderer.begin(7, net.minecraft.client.glstate.vertex.VertexFormats.POSITION_TEX_COLOR);
                worldrenderer.pos(x1, lowEnd + height2 - 1, 0.0D).tex(0.0D, 1.0D).color(192, 192, 192, 255).endVertex();
                worldrenderer.pos(x2 - 1, lowEnd + height2 - 1, 0.0D).tex(1.0D, 1.0D).color(192, 192, 192, 255).endVertex();
                worldrenderer.pos(x2 - 1, lowEnd, 0.0D).tex(1.0D, 0.0D).color(192, 192, 192, 255).endVertex();
                worldrenderer.pos(x1, lowEnd, 0.0D).tex(0.0D, 0.0D).color(192, 192, 192, 255).endVertex();
                tessellator1.draw();
            }

            this.clampScroll(y, height);
            net.minecraft.client.glstate.GlStateManager.enableTexture2D();
            net.minecraft.client.glstate.GlStateManager.shadeModel(7424);
            net.minecraft.client.glstate.GlStateManager.enableAlpha();
            net.minecraft.client.glstate.GlStateManager.disableBlend();
        }
    }

}
