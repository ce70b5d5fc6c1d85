package net.minecraft.client.chat;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.renderer.ItemLighting;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

class ItemList extends SlotList {
    public int selected;
    final TextureManager owner;

    public ItemList(TextureManager owners) {
        super(owners.mc, owners.width, owners.height, 80, owners.height - 37, 24);
        // -1 matches no slot index, so no row is highlighted before the first click.
        selected = -1;
        owner = owners;
    }

    private void drawStack(int x, int y, Item stack, int meta) {
        drawSlotFrame(x + 1, y + 1);
        GlStateManager.pushMatrix();
        ItemLighting.enable();
        // The item sits one pixel inside the frame drawn at x + 1.
        owner.itemRenderer.renderItemIntoGUI(new ItemStack(stack, 1, meta), x + 2, y + 2);
        ItemLighting.disable();
        GlStateManager.popMatrix();
    }

    private void drawSlotFrame(int x, int y) {
        drawTexturedRect(x, y, 0, 0);
    }

    private void drawTexturedRect(int x, int y, int ox, int oy) {
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        mc.getTextureManager().bindTexture(DrawUtil.slotTexture);
        // 1/128: texture coordinates are given in pixels of a 128-pixel sheet
        float factor = 0.0078125F;
        float factor2 = 0.0078125F;
        // Draws an 18x18 patch from (ox, oy); with ox = 0, u spans 0 to 18/128 = 0.140625.
        int width = 18;
        int height = 18;
        RenderSystem renderSystem = RenderSystem.getInstance();
        ChunkRenderBuffer worldrenderer = renderSystem.getBuffer();
        // Mode 7 is GL_QUADS: the four vertices below form one quad.
        worldrenderer.begin(7, DefaultVertexFormats.POSITION_TEX);
        worldrenderer.pos(x + 0, y + height, owner.zLevel).tex((ox + 0) * factor, (oy + height) * factor2).endVertex();
        worldrenderer.pos(x + width, y + height, owner.zLevel).tex((ox + width) * factor, (oy + height) * factor2).endVertex();
        worldrenderer.pos(x + width, y + 0, owner.zLevel).tex((ox + width) * factor, (oy + 0) * factor2).endVertex();
        worldrenderer.pos(x + 0, y + 0, owner.zLevel).tex((ox + 0) * factor, (oy + 0) * factor2).endVertex();
        renderSystem.draw();
    }

    @Override
    protected int getSize() {
        // The size comes from the static entries list shared by every instance.
        return TextureManager.entries.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
        selected = index;
        // Must run before the next line, which reads the tooltip through owner.selection.selected
        // (the screen's list's selected row) rather than the clicked index.
        owner.updateSelection();
        owner.description.setText(TextureManager.entries.get(owner.selection.selected).tooltip);
    }

    @Override
    protected boolean isSelected(int slotIndex) {
        if (slotIndex == selected) return true;
        return false;
    }

    @Override
    protected void drawBackground() {
    }

    @Override
    protected void drawSlot(int slotIndex, int xPos, int yPos, int heightIn, int mouseXIn, int mouseYIn) {
        ItemEntry entry = TextureManager.entries.get(slotIndex);
        drawStack(xPos, yPos, entry.stack, entry.meta);
        // The label starts 5 pixels right of the 18-pixel slot frame.
        owner.fontRenderer.drawString(entry.label, xPos + 18 + 5, yPos + 6, 0xFFFFFF);
    }
}
