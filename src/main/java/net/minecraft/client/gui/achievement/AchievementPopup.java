package net.minecraft.client.gui.achievement;

import net.minecraft.client.Minecraft;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.chat.ScaledResolution;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.renderer.ItemLighting;
import net.minecraft.client.renderer.entity.ItemModelManager;
import net.minecraft.resources.I18n;
import net.minecraft.stats.GridAchievement;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the 160 by 32 achievement popup at the top-right corner, using its own projection.
 */
public class AchievementPopup extends DrawUtil
{
    private static final ResourceLocation ACHIEVEMENT_BACKGROUND = new ResourceLocation("textures/gui/achievement/achievement_background.png");
    private Minecraft minecraft;
    private int scaledWidth;
    private int scaledHeight;
    private String title;
    private String description;
    private GridAchievement achievement;
    private long notifyTime;
    public ItemModelManager itemRenderer;
    private boolean taken;

    public AchievementPopup(Minecraft mc)
    {
        minecraft = mc;
        itemRenderer = mc.getRenderItem();
    }

    public void queueAchievement(GridAchievement achievement)
    {
        title = I18n.translate("achievement.get");
        description = achievement.getStatName().getUnformattedText();
        notifyTime = Minecraft.getSystemTime();
        this.achievement = achievement;
        taken = false;
    }

    public void queueTakenAchievement(GridAchievement achievement)
    {
        title = achievement.getStatName().getUnformattedText();
        description = achievement.getDescription();
        // Delayed start: for the first 2500 ms the elapsed fraction is negative, which keeps the
        // popup far above the screen.
        notifyTime = Minecraft.getSystemTime() + 2500L;
        this.achievement = achievement;
        taken = true;
    }

    private void setupOverlayProjection()
    {
        GlStateManager.viewport(0, 0, minecraft.displayWidth, minecraft.displayHeight);
        GlStateManager.matrixMode(5889);
        GlStateManager.loadIdentity();
        GlStateManager.matrixMode(5888);
        GlStateManager.loadIdentity();
        scaledWidth = minecraft.displayWidth;
        scaledHeight = minecraft.displayHeight;
        ScaledResolution scaledResolution = new ScaledResolution(minecraft);
        scaledWidth = scaledResolution.getScaledWidth();
        scaledHeight = scaledResolution.getScaledHeight();
        GlStateManager.clear(256);
        GlStateManager.matrixMode(5889);
        GlStateManager.loadIdentity();
        // The depth range of 1000 to 3000, with the -2000 shift below, places z 0 in the middle.
        GlStateManager.ortho(0.0D, scaledWidth, scaledHeight, 0.0D, 1000D, 3000D);
        GlStateManager.matrixMode(5888);
        GlStateManager.loadIdentity();
        GlStateManager.translate(0.0F, 0.0F, -2000F);
    }

    public void drawAchievement()
    {
        if (achievement == null || notifyTime == 0L || Minecraft.getMinecraft().player == null)
        {
            return;
        }

        // Fraction of a 3000 ms display, where 1.0 means a normal popup has finished.
        double sysTimePassed = (double)(Minecraft.getSystemTime() - notifyTime) / 3000D;

        if(!taken)
        {
            if(sysTimePassed < 0.0D || sysTimePassed > 1.0D)
            {
                // Zeroing notifyTime makes later calls return at the first check until something
                // is queued again.
                notifyTime = 0L;
                return;
            }
        } else
        if(sysTimePassed > 0.5D)
        {
            // Held at the midpoint, so a taken popup stays fully shown until clear() is called.
            sysTimePassed = 0.5D;
        }

        setupOverlayProjection();
        GlStateManager.pushMatrix();
        GlStateManager.disableLighting();
        GlStateManager.depthMask(false);
        double offset = sysTimePassed * 2D;

        if(offset > 1.0D)
        {
            offset = 2D - offset;
        }

        // Slides the popup in during the first quarter and out during the last quarter
        offset *= 4D;
        offset = 1.0D - offset;

        if(offset < 0.0D)
        {
            offset = 0.0D;
        }

        // Two squarings give the fourth power for an eased slide: 0.5 left gives 0.0625, so j is
        // -2. A normal popup is fully shown from 375 ms to 2625 ms.
        offset *= offset;
        offset *= offset;
        int i = scaledWidth - 160;
        int j = 0 - (int)(offset * 36D);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.enableBlend();
        minecraft.getTextureManager().bindTexture(ACHIEVEMENT_BACKGROUND);
        GlStateManager.enableAlpha();
        drawTexturedRect(i, j, 96, 202, 160, 32);

        if(taken)
        {
            // Taken popups show only the description, wrapped at 120 pixels.
            minecraft.fontRenderer.drawSplitString(description, i + 30, j + 7, 120, -1);
        }
        else
        {
            minecraft.fontRenderer.drawString(title, i + 30, j + 7, -256);
            minecraft.fontRenderer.drawString(description, i + 30, j + 18, -1);
        }

        ItemLighting.disable();
        GlStateManager.enableAlpha();
        GlStateManager.disableBlend();
        GlStateManager.enableLighting();
        GlStateManager.enableDepth();
        itemRenderer.renderItemIntoGUI(achievement.icon, i + 8, j + 8);
        GlStateManager.enableAlpha();
        GlStateManager.depthMask(true);
        GlStateManager.popMatrix();
    }

    public void clear()
    {
        achievement = null;
        notifyTime = 0L;
    }
}
