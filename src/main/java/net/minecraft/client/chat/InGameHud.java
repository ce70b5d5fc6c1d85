package net.minecraft.client.chat;

import app.client.ClientMain;
import app.proximity.ColorOverrides;
import app.proximity.GameAccess;
import app.state.impl.NoopState;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.renderer.ItemLighting;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.renderer.entity.ItemModelManager;
import net.minecraft.client.glstate.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.Textures;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.resources.I18n;
import net.minecraft.entity.Attributes;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.player.Player;
import net.minecraft.inventory.ItemInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.scoreboard.Team;
import net.minecraft.block.material.Material;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.util.FoodStats;
import net.minecraft.resources.HitType;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.TimeFormat;
import net.minecraft.world.border.WorldBorder;

public class InGameHud extends DrawUtil
{
    private static final ResourceLocation vignetteTexture = new ResourceLocation("textures/misc/vignette.png");
    private static final ResourceLocation widgetsTexture = new ResourceLocation("textures/gui/widgets.png");
    private static final ResourceLocation pumpkinBlurTexture = new ResourceLocation("textures/misc/pumpkinblur.png");
    private final Random rand = new Random();
    private final Minecraft mc;
    private final ItemModelManager renderItem;
    private final ChatGui chatGui;
    private final PlayerTabOverlay2 playerList;
    /**
     * Advanced once per tick(); drives the heart flash, the wobble, the food jitter, the chat and
     * the random seed.
     */
    private int updateCounter;

    /** The string specifying which record music is playing */
    private String recordPlaying = "";

    /** How many ticks the record playing message will be displayed */
    private int recordPlayingUpFor;
    private boolean recordIsPlaying;
    /**
     * Previous frame vignette brightness (slowly changes by 1% each frame)
     */
    public float vignetteBrightness = 1.0F;
    private int remainingHighlightTicks;

    /**
     * The ItemStack that is currently being highlighted
     */
    private ItemStack highlightingItemStack;
    private final DebugOverlay debugOverlay;
    private final IconTexture spectatorGui;

    private final PlayerTabOverlay scoreboardSidebar;
    private int titleRemainingTicks;
    private String title = "";
    private String subtitle = "";
    private int titleFadeIn;
    private int titleDisplayTime;
    private int titleFadeOut;
    /**
     * lastHealth is the health seen on the previous frame. displayHealth lags behind it for the
     * flash effect.
     */
    private int lastHealth = 0;
    private int displayHealth = 0;
    private long lastSystemTime = 0L;
    /**
     * The updateCounter value at which the heart flash stops.
     */
    private long healthUpdateCounter = 0L;
    private static final String __OBFID = "CL_00000661";

    public InGameHud(Minecraft mc)
    {
        this.mc = mc;
        this.renderItem = mc.getRenderItem();
        this.debugOverlay = new DebugOverlay(mc);
        this.spectatorGui = new IconTexture(mc);
        this.chatGui = new ChatGui(mc);
        this.playerList = new PlayerTabOverlay2(mc);
        this.scoreboardSidebar = new PlayerTabOverlay(mc, this);

        // Title timings must be set here: setTitles adds them up as soon as the first title
        // arrives.
        this.resetTitleTimes();
    }

    /**
     * Defaults give 10 + 70 + 20 = 100 ticks for each new title.
     */
    public void resetTitleTimes()
    {
        this.titleFadeIn = 10;
        this.titleDisplayTime = 70;
        this.titleFadeOut = 20;
    }

    public void renderGameOverlay(float partialTicks)
    {
        ScaledResolution res = new ScaledResolution(this.mc);
        int width = res.getScaledWidth();
        int height = res.getScaledHeight();
        this.mc.entityRenderer.setupOverlayRendering();
        GlStateManager.enableBlend();

        if (GameAccess.isVignetteEnabled())
        {
            this.renderWorldBorder(this.mc.player.getBrightness(partialTicks), res);
        }
        else
        {
            // Without the vignette, depth and blending are still set so the later steps start from
            // the same state either way.
            GlStateManager.enableDepth();
            GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        }

        ItemStack helmet = this.mc.player.getEquipmentInSlot(4);

        if (this.mc.gameSettings.thirdPersonView == 0 && helmet != null && helmet.getItem() == Item.getItemFromBlock(Blocks.PUMPKIN))
        {
            this.renderPumpkinBlur(res);
        }

        if (!this.mc.player.isPotionActive(Potion.NAUSEA))
        {
            // Portal time is interpolated between the last two ticks, so the overlay fades
            // smoothly between ticks.
            float portalStrength = this.mc.player.prevTimeInPortal + (this.mc.player.timeInPortal - this.mc.player.prevTimeInPortal) * partialTicks;

            if (portalStrength > 0.0F)
            {
                this.renderPortal(portalStrength, res);
            }
        }

        if (this.mc.playerController.gameType.isCreative())
        {
            this.spectatorGui.renderSpectatorIcons(res, partialTicks);
        }
        else
        {
            this.renderHorseHotbar(res, partialTicks);
        }

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.getTextureManager().bindTexture(ICONS);
        GlStateManager.enableBlend();

        // The crosshair is drawn only in first person (thirdPersonView 0) and when shouldDrawHud
        // allows it. The blend mode is changed only around this draw.
        if (this.shouldDrawHud() && this.mc.gameSettings.thirdPersonView < 1)
        {
            GlStateManager.tryBlendFuncSeparate(775, 769, 1, 0);
            GlStateManager.enableAlpha();
            drawTexturedRect(width / 2 - 7, height / 2 - 7, 0, 0, 16, 16);
        }

        // Restores the blend mode the later HUD parts expect after the crosshair's special blend.
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        this.mc.mcProfiler.startSection("bossHealth");
        this.renderAchievement();
        this.mc.mcProfiler.endSection();

        if (this.mc.playerController.gameType.isSurvival())
        {
            this.renderPlayerStats(res);
        }

        GlStateManager.disableBlend();

        if (this.mc.player.getSleepTimer() > 0)
        {
            this.mc.mcProfiler.startSection("sleep");
            GlStateManager.disableDepth();
            GlStateManager.disableAlpha();
            int sleepTimer = this.mc.player.getSleepTimer();
            // The overlay darkens over the first 100 sleep ticks, then lightens over the next 10.
            // At 105 ticks, sleepFade is 1 - 5 / 10 = 0.5, and alpha is 220 * 0.5 = 110.
            float sleepFade = (float)sleepTimer / 100.0F;

            if (sleepFade > 1.0F)
            {
                sleepFade = 1.0F - (float)(sleepTimer - 100) / 10.0F;
            }

            drawRect(0, 0, width, height, (int)(220.0F * sleepFade) << 24 | 1052704);
            GlStateManager.enableAlpha();
            GlStateManager.enableDepth();
            this.mc.mcProfiler.endSection();
        }

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        int hotbarX = width / 2 - 91;

        if (this.mc.player.isRidingHorse())
        {
            this.renderJumpBar(res, hotbarX);
        }
        else if (this.mc.playerController.gameType.hasExperienceBar())
        {
            this.renderExpBar(res, hotbarX);
        }

        if (this.mc.gameSettings.showCrosshair && !this.mc.playerController.gameType.isCreative())
        {
            this.renderSelectedItemName(res);
        }
        else if (this.mc.player.isSpectatingEntity())
        {
            this.spectatorGui.renderCrosshair(res);
        }

        if (this.mc.isDemo())
        {
            this.renderDemo(res);
        }

        if (this.mc.gameSettings.showDebugInfo)
        {
            this.debugOverlay.render(res);
        }

        if (this.recordPlayingUpFor > 0)
        {
            this.mc.mcProfiler.startSection("overlayMessage");
            // Messages last 60 ticks. Alpha = left * 255 / 20, so the text is fully opaque for the
            // first 40 ticks and fades over the last 20. With 10 ticks left, alpha is 127.
            float messageFade = (float)this.recordPlayingUpFor - partialTicks;
            int messageAlpha = (int)(messageFade * 255.0F / 20.0F);

            if (messageAlpha > 255)
            {
                messageAlpha = 255;
            }

            if (messageAlpha > 8)
            {
                GlStateManager.pushMatrix();
                GlStateManager.translate(width / 2, height - 68, 0.0F);
                GlStateManager.enableBlend();
                GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
                int textColor = 16777215;

                if (this.recordIsPlaying)
                {
                    // For a playing record the hue cycles with the remaining time. The mask drops
                    // the alpha byte so the fade alpha can be added below.
                    textColor = MathHelper.hsbToRgb(messageFade / 50.0F, 0.7F, 0.6F) & 16777215;
                }

                this.getFontRenderer().drawString(this.recordPlaying, -this.getFontRenderer().getStringWidth(this.recordPlaying) / 2, -4, textColor + (messageAlpha << 24 & -16777216));
                GlStateManager.disableBlend();
                GlStateManager.popMatrix();
            }

            this.mc.mcProfiler.endSection();
        }

        if (this.titleRemainingTicks > 0)
        {
            this.mc.mcProfiler.startSection("titleAndSubtitle");
            // Fade timing with the defaults 10/70/20 (100 ticks total). At 95 ticks left, 5 ticks
            // of fade-in give alpha 5 * 255 / 10 = 127. At 10 ticks left, fade-out gives 10 * 255
            // / 20 = 127. In between, alpha stays 255.
            float titleFade = (float)this.titleRemainingTicks - partialTicks;
            int titleAlpha = 255;

            if (this.titleRemainingTicks > this.titleFadeOut + this.titleDisplayTime)
            {
                float fadeInTicks = (float)(this.titleFadeIn + this.titleDisplayTime + this.titleFadeOut) - titleFade;
                titleAlpha = (int)(fadeInTicks * 255.0F / (float)this.titleFadeIn);
            }

            if (this.titleRemainingTicks <= this.titleFadeOut)
            {
                titleAlpha = (int)(titleFade * 255.0F / (float)this.titleFadeOut);
            }

            // The clamp keeps the alpha within one byte before it is shifted into the top byte of
            // the colour.
            titleAlpha = MathHelper.clamp(titleAlpha, 0, 255);

            // Text with an alpha of 8 or less is not drawn at all.
            if (titleAlpha > 8)
            {
                GlStateManager.pushMatrix();
                GlStateManager.translate(width / 2, height / 2, 0.0F);
                GlStateManager.enableBlend();
                GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
                GlStateManager.pushMatrix();
                GlStateManager.scale(4.0F, 4.0F, 4.0F);
                int titleColorAlpha = titleAlpha << 24 & -16777216;
                this.getFontRenderer().drawKey(this.title, -this.getFontRenderer().getStringWidth(this.title) / 2, -10.0F, 16777215 | titleColorAlpha, true);
                GlStateManager.popMatrix();
                GlStateManager.pushMatrix();
                GlStateManager.scale(2.0F, 2.0F, 2.0F);
                this.getFontRenderer().drawKey(this.subtitle, -this.getFontRenderer().getStringWidth(this.subtitle) / 2, 5.0F, 16777215 | titleColorAlpha, true);
                GlStateManager.popMatrix();
                GlStateManager.disableBlend();
                GlStateManager.popMatrix();
            }

            this.mc.mcProfiler.endSection();
        }

        Scoreboard scoreboard = this.mc.world.getScoreboard();
        ScoreObjective belowNameObjective = null;
        Team team = scoreboard.getPlayersTeam(this.mc.player.getName());

        if (team != null)
        {
            int colorIndex = team.getColor().getId();

            if (colorIndex >= 0)
            {
                // A team colour with an index of 0 or more selects display slot 3 plus that index.
                // That objective wins over the general sidebar slot 1.
                belowNameObjective = scoreboard.getObjectiveInDisplaySlot(3 + colorIndex);
            }
        }

        ScoreObjective sidebarObjective = belowNameObjective != null ? belowNameObjective : scoreboard.getObjectiveInDisplaySlot(1);

        if (sidebarObjective != null)
        {
            this.renderScoreboardSidebar(sidebarObjective, res);
        }

        GlStateManager.enableBlend();
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        GlStateManager.disableAlpha();
        GlStateManager.pushMatrix();
        GlStateManager.translate(0.0F, height - 48, 0.0F);
        this.mc.mcProfiler.startSection("chat");
        this.chatGui.render(this.updateCounter);
        this.mc.mcProfiler.endSection();
        GlStateManager.popMatrix();
        ScoreObjective chatObjective = scoreboard.getObjectiveInDisplaySlot(0);

        // The tab list needs the key held and one of these: not an integrated server, more than
        // one known player, or an objective in slot 0.
        if (this.mc.gameSettings.keyBindPlayerList.isKeyDown() && (!this.mc.isIntegratedServerRunning() || this.mc.player.sendQueue.getPlayerInfoMap().size() > 1 || chatObjective != null))
        {
            this.scoreboardSidebar.setVisible(true);
            this.scoreboardSidebar.renderPlayerList(width, scoreboard, chatObjective);
        }
        else
        {
            this.scoreboardSidebar.setVisible(false);
        }

        // Lets listeners draw on top of the finished HUD
        ClientMain.onEvent(new NoopState());
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.disableLighting();
        GlStateManager.enableAlpha();
    }

    protected void renderHorseHotbar(ScaledResolution res, float partialTicks)
    {
        Entity renderViewEntity = this.mc.getRenderViewEntity();

        if (!(renderViewEntity instanceof Player))
        {
            return;
        }

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.getTextureManager().bindTexture(widgetsTexture);
        Player hudPlayer = (Player)this.mc.getRenderViewEntity();
        int centerX = res.getScaledWidth() / 2;
        // zLevel -90 puts the hotbar background behind the items rendered next. It must be
        // restored, because zLevel is shared by the later textured draws.
        float savedZLevel = this.zLevel;
        this.zLevel = -90.0F;
        drawTexturedRect(centerX - 91, res.getScaledHeight() - 22, 0, 0, 182, 22);
        // The selection frame is 24 wide, two pixels wider than a slot, so it starts one pixel
        // left and up. It moves 20 pixels per selected slot.
        drawTexturedRect(centerX - 91 - 1 + hudPlayer.inventory.currentItem * 20, res.getScaledHeight() - 22 - 1, 0, 22, 24, 22);
        this.zLevel = savedZLevel;
        GlStateManager.enableRescaleNormal();
        GlStateManager.enableBlend();
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        ItemLighting.enable();
        int slot;

        for (slot = 0; slot < 9; ++slot)
        {
            // Items sit 2 pixels in from each 20-pixel slot (center - 90 + slot * 20 + 2).
            this.renderHotbarItem(slot, res.getScaledWidth() / 2 - 90 + slot * 20 + 2, res.getScaledHeight() - 16 - 3, partialTicks, hudPlayer);
        }

        ItemLighting.disable();
        GlStateManager.disableRescaleNormal();
        GlStateManager.disableBlend();
    }

    public void renderJumpBar(ScaledResolution res, int x)
    {
        this.mc.mcProfiler.startSection("jumpBar");
        this.mc.getTextureManager().bindTexture(ICONS);
        float jumpPower = this.mc.player.getHorseJumpPower();
        int barWidth = 182;
        // Fill width is power * 183. A power of 0.5 gives 91 pixels, and nothing is drawn at 0 or
        // below.
        int filledWidth = (int)(jumpPower * (barWidth + 1));
        int barY = res.getScaledHeight() - 32 + 3;
        drawTexturedRect(x, barY, 0, 84, barWidth, 5);

        if (filledWidth > 0)
        {
            drawTexturedRect(x, barY, 0, 89, filledWidth, 5);
        }

        this.mc.mcProfiler.endSection();
    }

    public void renderExpBar(ScaledResolution res, int x)
    {
        this.mc.mcProfiler.startSection("expBar");
        this.mc.getTextureManager().bindTexture(ICONS);
        int filledWidth;

        if (this.mc.player.getExperience() > 0)
        {
            int barWidth = 182;
            // Fill width is progress * 183, so 0.25 progress gives 45 pixels.
            filledWidth = (int)(this.mc.player.expProgress * (float)(barWidth + 1));
            int barY = res.getScaledHeight() - 32 + 3;
            drawTexturedRect(x, barY, 0, 64, barWidth, 5);

            if (filledWidth > 0)
            {
                drawTexturedRect(x, barY, 0, 69, filledWidth, 5);
            }
        }

        this.mc.mcProfiler.endSection();

        if (this.mc.player.experienceLevel > 0)
        {
            this.mc.mcProfiler.startSection("expLevel");
            int color = 8453920;

            if (GameAccess.isCustomColorsEnabled())
            {
                color = ColorOverrides.tintExpLevel(color);
            }

            String levelText = "" + this.mc.player.experienceLevel;
            int textX = (res.getScaledWidth() - this.getFontRenderer().getStringWidth(levelText)) / 2;
            int textY = res.getScaledHeight() - 31 - 4;
            int shadowColor = 0;
            // The four black copies offset by one pixel form an outline. The coloured text must be
            // drawn last, on top of them.
            this.getFontRenderer().drawString(levelText, textX + 1, textY, 0);
            this.getFontRenderer().drawString(levelText, textX - 1, textY, 0);
            this.getFontRenderer().drawString(levelText, textX, textY + 1, 0);
            this.getFontRenderer().drawString(levelText, textX, textY - 1, 0);
            this.getFontRenderer().drawString(levelText, textX, textY, color);
            this.mc.mcProfiler.endSection();
        }
    }

    public void renderSelectedItemName(ScaledResolution res)
    {
        this.mc.mcProfiler.startSection("selectedItemName");

        if (this.remainingHighlightTicks > 0 && this.highlightingItemStack != null)
        {
            String itemName = this.highlightingItemStack.getDisplayName();

            if (this.highlightingItemStack.hasDisplayName())
            {
                itemName = ChatFormatting.ITALIC + itemName;
            }

            int textX = (res.getScaledWidth() - this.getFontRenderer().getStringWidth(itemName)) / 2;
            int textY = res.getScaledHeight() - 59;

            // Outside survival no health or food rows are drawn, so the name sits 14 pixels lower.
            if (!this.mc.playerController.gameType.isSurvival())
            {
                textY += 14;
            }

            // Full opacity until 10 ticks remain: 40 ticks gives 1024, clamped to 255. At 5 ticks
            // it gives 128. Shifted left 24, 255 becomes a negative int, which still forms a valid
            // colour with the white low bits.
            int alpha = (int)((float)this.remainingHighlightTicks * 256.0F / 10.0F);

            if (alpha > 255)
            {
                alpha = 255;
            }

            if (alpha > 0)
            {
                GlStateManager.pushMatrix();
                GlStateManager.enableBlend();
                GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
                this.getFontRenderer().drawStringWithShadow(itemName, (float)textX, (float)textY, 16777215 + (alpha << 24));
                GlStateManager.disableBlend();
                GlStateManager.popMatrix();
            }
        }

        this.mc.mcProfiler.endSection();
    }

    public void renderDemo(ScaledResolution res)
    {
        this.mc.mcProfiler.startSection("demo");
        String demoText = "";
        // The 120500 world-tick limit is used both for the expired check and for the countdown: at
        // tick 100500, 20000 ticks remain.
        if (this.mc.world.getWorldTime() >= 120500L)
        {
            demoText = I18n.translate("demo.demoExpired");
        }
        else
        {
            demoText = I18n.translate("demo.remainingTime", TimeFormat.formatTime((int)(120500L - this.mc.world.getWorldTime())));
        }

        int textWidth = this.getFontRenderer().getStringWidth(demoText);
        this.getFontRenderer().drawStringWithShadow(demoText, res.getScaledWidth() - textWidth - 10, 5.0F, 16777215);
        this.mc.mcProfiler.endSection();
    }

    /**
     * Returns false when debug info is shown, unless the player is a spectator or the GUI is
     * hidden. When gameMode reports creative, returns true if playerController is set, or if the
     * aimed block's tile entity is an Inventory; otherwise false. In every other case, returns
     * true.
     */
    protected boolean shouldDrawHud()
    {
        if (this.mc.gameSettings.showDebugInfo && !this.mc.player.isSpectator() && !this.mc.gameSettings.hideGui)
        {
            return false;
        }
        else if (this.mc.playerController.gameType.isCreative())
        {
            if (this.mc.playerController != null)
            {
                return true;
            }
            else
            {
                if (this.mc.objectMouseOver != null && this.mc.objectMouseOver.type == HitType.BLOCK)
                {
                    BlockPos blockPos = this.mc.objectMouseOver.getBlockPos();

                    if (this.mc.world.getTileEntity(blockPos) instanceof ItemInventory)
                    {
                        return true;
                    }
                }

                return false;
            }
        }
        else
        {
            return true;
        }
    }

    public void renderPlayerList(ScaledResolution res)
    {
        this.playerList.render(res.getScaledWidth() - 10, 10);
    }

    private void renderScoreboardSidebar(ScoreObjective objective, ScaledResolution res)
    {
        Scoreboard scoreboard = objective.getScoreboard();
        Collection collection = scoreboard.getSortedScores(objective);
        ArrayList list1 = Lists.newArrayList(Iterables.filter(collection, new ScoreFilter(this)));
        ArrayList list;

        // Only the last 15 entries of the filtered, sorted list are shown.
        if (list1.size() > 15)
        {
            list = Lists.newArrayList(Iterables.skip(list1, list1.size() - 15));
        }
        else
        {
            list = list1;
        }

        // The panel width is the widest of the title and every "name: points" row, so the layout
        // needs this first pass before drawing.
        int i = this.getFontRenderer().getStringWidth(objective.getDisplayName());
        Iterator iterator = list.iterator();
        Score scoreplayerteam;

        while (iterator.hasNext())
        {
            scoreplayerteam = (Score)iterator.next();
            Team scoreplayerteam1 = scoreboard.getPlayersTeam(scoreplayerteam.getPlayerName());
            String s1 = Team.formatPlayerName(scoreplayerteam1, scoreplayerteam.getPlayerName()) + ": " + ChatFormatting.RED + scoreplayerteam.getScorePoints();
            i = Math.max(i, this.getFontRenderer().getStringWidth(s1));
        }

        int listHeight = list.size() * this.getFontRenderer().FONT_HEIGHT;
        // Rows are drawn upward from listTop: entry 1 is one line above it, and each later entry
        // one line higher. The last entry is therefore the top row, and the objective title is
        // drawn above it.
        int listTop = res.getScaledHeight() / 2 + listHeight / 3;
        int margin = 3;
        int listLeft = res.getScaledWidth() - i - margin;
        int index = 0;
        iterator = list.iterator();

        while (iterator.hasNext())
        {
            scoreplayerteam = (Score)iterator.next();
            ++index;
            Team scoreplayerteam2 = scoreboard.getPlayersTeam(scoreplayerteam.getPlayerName());
            String nameText = Team.formatPlayerName(scoreplayerteam2, scoreplayerteam.getPlayerName());
            String pointsText = "" + ChatFormatting.RED + scoreplayerteam.getScorePoints();
            int rowY = listTop - index * this.getFontRenderer().FONT_HEIGHT;
            int rowRight = res.getScaledWidth() - margin + 2;
            drawRect(listLeft - 2, rowY, rowRight, rowY + this.getFontRenderer().FONT_HEIGHT, 1342177280);
            this.getFontRenderer().drawString(nameText, listLeft, rowY, 553648127);
            this.getFontRenderer().drawString(pointsText, rowRight - this.getFontRenderer().getStringWidth(pointsText), rowY, 553648127);

            if (index == list.size())
            {
                String displayName = objective.getDisplayName();
                drawRect(listLeft - 2, rowY - this.getFontRenderer().FONT_HEIGHT - 1, rowRight, rowY - 1, 1610612736);
                drawRect(listLeft - 2, rowY - 1, rowRight, rowY, 1342177280);
                this.getFontRenderer().drawString(displayName, listLeft + i / 2 - this.getFontRenderer().getStringWidth(displayName) / 2, rowY - this.getFontRenderer().FONT_HEIGHT, 553648127);
            }
        }
    }

    private void renderPlayerStats(ScaledResolution res)
    {
        Entity renderViewEntity = this.mc.getRenderViewEntity();

        if (!(renderViewEntity instanceof Player))
        {
            return;
        }

        Player hudPlayer = (Player)this.mc.getRenderViewEntity();
        int health = MathHelper.floor(hudPlayer.getHealth());
        // Hearts flash while healthUpdateCounter is ahead of updateCounter, in 3-tick phases: with
        // 17 ticks left, 17 / 3 = 5 is odd, so they flash; with 15 left, 5 again; with 12 left, 4,
        // so they don't.
        boolean flashing = this.healthUpdateCounter > this.updateCounter && (this.healthUpdateCounter - this.updateCounter) / 3L % 2L == 1L;

        if (health < this.lastHealth && hudPlayer.hurtTime > 0)
        {
            this.lastSystemTime = Minecraft.getSystemTime();
            this.healthUpdateCounter = (long)(this.updateCounter + 20);
        }
        else if (health > this.lastHealth && hudPlayer.hurtTime > 0)
        {
            this.lastSystemTime = Minecraft.getSystemTime();
            this.healthUpdateCounter = (long)(this.updateCounter + 10);
        }

        // displayHealth catches up with the real health only once a full second passes without a
        // new hurt change. Until then the old value is drawn as the flashing outline behind the
        // hearts.
        if (Minecraft.getSystemTime() - this.lastSystemTime > 1000L)
        {
            this.lastHealth = health;
            this.displayHealth = health;
            this.lastSystemTime = Minecraft.getSystemTime();
        }

        this.lastHealth = health;
        int displayed = this.displayHealth;
        // The seed depends only on updateCounter, so the low-health jitter stays the same in every
        // frame of one tick instead of shaking each frame.
        this.rand.setSeed((long)(this.updateCounter * 312871));
        boolean absorbFlag = false;
        FoodStats foodStats = hudPlayer.getFoodStats();
        int foodLevel = foodStats.getFoodLevel();
        int prevFoodLevel = foodStats.getPrevFoodLevel();
        AttributeInstance maxHealthAttr = hudPlayer.getEntityAttribute(Attributes.MAX_HEALTH);
        int left = res.getScaledWidth() / 2 - 91;
        int right = res.getScaledWidth() / 2 + 91;
        int rowY = res.getScaledHeight() - 39;
        float maxHealth = (float)maxHealthAttr.getAttributeValue();
        float absorption = hudPlayer.getAbsorptionAmount();
        // Rows of ten hearts, a partly filled row counting as one: 20 max health plus 20
        // absorption gives 2 rows. rowHeight then stays 10 and shrinks by one per extra row, never
        // below 3. For example, 100 in total gives 5 rows at 7 pixels.
        int healthRows = MathHelper.ceil((maxHealth + absorption) / 2.0F / 10.0F);
        int rowHeight = Math.max(10 - (healthRows - 2), 3);
        // The armor row (and air row) sits above the top heart row, so it rises as rows are added.
        int airY = rowY - (healthRows - 1) * rowHeight - 10;
        float remainingHealth = absorption;
        final int armor = hudPlayer.getTotalArmorValue();
        int wobbleIndex = -1;

        if (hudPlayer.isPotionActive(Potion.REGENERATION))
        {
            // Regeneration lifts one heart per tick in turn. With 20 max health the cycle is 25
            // ticks, so hearts 0 to 9 bounce and indexes 10 to 24 match no heart, giving a pause.
            wobbleIndex = this.updateCounter % MathHelper.floor(maxHealth + 5.0F);
        }

        this.mc.mcProfiler.startSection("armor");
        int slot;
        int row;

        for (slot = 0; slot < 10; ++slot)
        {
            if (armor > 0)
            {
                row = left + slot * 8;

                // Each icon covers two armor points. With armor 7, slots 0 to 2 are full, slot 3
                // is half (7 == 3 * 2 + 1) and slots 4 to 9 are empty.
                if (slot * 2 + 1 < armor)
                {
                    drawTexturedRect(row, airY, 34, 9, 9, 9);
                }

                if (slot * 2 + 1 == armor)
                {
                    drawTexturedRect(row, airY, 25, 9, 9, 9);
                }

                if (slot * 2 + 1 > armor)
                {
                    drawTexturedRect(row, airY, 16, 9, 9, 9);
                }
            }
        }

        this.mc.mcProfiler.endStartSection("health");

        // Hearts are drawn from the last index down to 0, so absorption is used up on the highest
        // slots first. With max 20 and absorption 4, slots 11 and 10 show absorption and slots 9
        // to 0 show health.
        for (slot = MathHelper.ceil((maxHealth + absorption) / 2.0F) - 1; slot >= 0; --slot)
        {
            int textureX = 16;

            if (hudPlayer.isPotionActive(Potion.POISON))
            {
                textureX += 36;
            }
            else if (hudPlayer.isPotionActive(Potion.WITHER))
            {
                textureX += 72;
            }

            int flashOffset = 0;

            if (flashing)
            {
                flashOffset = 1;
            }

            int heartRow = MathHelper.ceil((float)(slot + 1) / 10.0F) - 1;
            int heartX = left + slot % 10 * 8;
            int heartY = rowY - heartRow * rowHeight;

            if (health <= 4)
            {
                heartY += this.rand.nextInt(2);
            }

            if (slot == wobbleIndex)
            {
                heartY -= 2;
            }

            int heartTheme = 0;

            if (hudPlayer.world.getWorldInfo().isHardcore())
            {
                heartTheme = 5;
            }

            drawTexturedRect(heartX, heartY, 16 + flashOffset * 9, 9 * heartTheme, 9, 9);

            // The flash layer shows the lagging displayHealth value, so lost health is briefly
            // visible behind the current hearts.
            if (flashing)
            {
                if (slot * 2 + 1 < displayed)
                {
                    drawTexturedRect(heartX, heartY, textureX + 54, 9 * heartTheme, 9, 9);
                }

                if (slot * 2 + 1 == displayed)
                {
                    drawTexturedRect(heartX, heartY, textureX + 63, 9 * heartTheme, 9, 9);
                }
            }

            if (remainingHealth <= 0.0F)
            {
                if (slot * 2 + 1 < health)
                {
                    drawTexturedRect(heartX, heartY, textureX + 36, 9 * heartTheme, 9, 9);
                }

                if (slot * 2 + 1 == health)
                {
                    drawTexturedRect(heartX, heartY, textureX + 45, 9 * heartTheme, 9, 9);
                }
            }
            else
            {
                // A half absorption icon is used only on the first absorption heart, and only when
                // the absorption total is odd.
                if (remainingHealth == absorption && absorption % 2.0F == 1.0F)
                {
                    drawTexturedRect(heartX, heartY, textureX + 153, 9 * heartTheme, 9, 9);
                }
                else
                {
                    drawTexturedRect(heartX, heartY, textureX + 144, 9 * heartTheme, 9, 9);
                }

                remainingHealth -= 2.0F;
            }
        }

        Entity ridingEntity = hudPlayer.ridingEntity;

        // Mount health replaces the food row only when the ridden entity is a LivingBase. Riding
        // anything else shows neither.
        if (ridingEntity == null)
        {
            this.mc.mcProfiler.endStartSection("food");

            for (slot = 0; slot < 10; ++slot)
            {
                int foodY = rowY;
                int foodTextureX = 16;
                int foodBackground = 0;

                if (hudPlayer.isPotionActive(Potion.HUNGER))
                {
                    foodTextureX += 36;
                    foodBackground = 13;
                }

                // With zero saturation the food icons jitter by -1, 0 or +1. The modulus shrinks
                // as food runs out: food 20 gives every 61 ticks, food 0 gives every tick.
                if (hudPlayer.getFoodStats().getSaturationLevel() <= 0.0F && this.updateCounter % (foodLevel * 3 + 1) == 0)
                {
                    foodY = rowY + (this.rand.nextInt(3) - 1);
                }

                if (absorbFlag)
                {
                    foodBackground = 1;
                }

                row = right - slot * 8 - 9;
                drawTexturedRect(row, foodY, 16 + foodBackground * 9, 27, 9, 9);

                if (absorbFlag)
                {
                    if (slot * 2 + 1 < prevFoodLevel)
                    {
                        drawTexturedRect(row, foodY, foodTextureX + 54, 27, 9, 9);
                    }

                    if (slot * 2 + 1 == prevFoodLevel)
                    {
                        drawTexturedRect(row, foodY, foodTextureX + 63, 27, 9, 9);
                    }
                }

                if (slot * 2 + 1 < foodLevel)
                {
                    drawTexturedRect(row, foodY, foodTextureX + 36, 27, 9, 9);
                }

                if (slot * 2 + 1 == foodLevel)
                {
                    drawTexturedRect(row, foodY, foodTextureX + 45, 27, 9, 9);
                }
            }
        }
        else if (ridingEntity instanceof LivingBase)
        {
            this.mc.mcProfiler.endStartSection("mountHealth");
            LivingBase mount = (LivingBase)ridingEntity;
            int mountHearts = (int)Math.ceil((double)mount.getHealth());
            float mountMaxHealth = mount.getMaxHealth();
            // One icon per two mount health points, rounded, capped at 30 icons: max 53 gives 26
            // icons, drawn as rows of 10, 10 and 6.
            int mountHeartCount = (int)(mountMaxHealth + 0.5F) / 2;

            if (mountHeartCount > 30)
            {
                mountHeartCount = 30;
            }

            int mountY = rowY;
            int heartOffset = 0;

            while (mountHeartCount > 0)
            {
                int rowCount = Math.min(mountHeartCount, 10);
                mountHeartCount -= rowCount;

                for (int col = 0; col < rowCount; ++col)
                {
                    int texY = 52;
                    int mountFlash = 0;

                    if (absorbFlag)
                    {
                        mountFlash = 1;
                    }

                    int mountX = right - col * 8 - 9;
                    drawTexturedRect(mountX, mountY, texY + mountFlash * 9, 9, 9, 9);

                    if (col * 2 + 1 + heartOffset < mountHearts)
                    {
                        drawTexturedRect(mountX, mountY, texY + 36, 9, 9, 9);
                    }

                    if (col * 2 + 1 + heartOffset == mountHearts)
                    {
                        drawTexturedRect(mountX, mountY, texY + 45, 9, 9, 9);
                    }
                }

                mountY -= 10;
                // Each row moves 10 pixels up and advances the index by 20 half-hearts, so the
                // comparisons below continue from the row beneath.
                heartOffset += 20;
            }
        }

        this.mc.mcProfiler.endStartSection("air");

        if (hudPlayer.isInsideOf(Material.WATER))
        {
            int air = this.mc.player.getAir();
            // 300 air fills 10 bubbles. At 300, bubbles = 9 and poppedBubbles = 1, giving 9 full
            // bubbles and one popping. At 150, 4 full and 1 popping. The "- 2" makes a bubble show
            // as popping just before it disappears.
            int bubbles = MathHelper.floorDouble((air - 2) * 10.0D / 300.0D);
            int poppedBubbles = MathHelper.floorDouble(air * 10.0D / 300.0D) - bubbles;

            for (slot = 0; slot < bubbles + poppedBubbles; ++slot)
            {
                if (slot < bubbles)
                {
                    drawTexturedRect(right - slot * 8 - 9, airY, 16, 18, 9, 9);
                }
                else
                {
                    drawTexturedRect(right - slot * 8 - 9, airY, 25, 18, 9, 9);
                }
            }
        }

        this.mc.mcProfiler.endSection();
    }

    private void renderAchievement()
    {
        if (BossStatus.bossName != null && BossStatus.statusBarTime > 0)
        {
            --BossStatus.statusBarTime;
            FontRenderer fontRenderer = this.mc.fontRenderer;
            ScaledResolution scaledresolution = new ScaledResolution(this.mc);
            int width = scaledresolution.getScaledWidth();
            int barWidth = 182;
            int barX = width / 2 - barWidth / 2;
            int filledWidth = (int)(BossStatus.healthScale * (float)(barWidth + 1));
            int barY = 12;
            drawTexturedRect(barX, barY, 0, 74, barWidth, 5);
            drawTexturedRect(barX, barY, 0, 74, barWidth, 5);

            if (filledWidth > 0)
            {
                drawTexturedRect(barX, barY, 0, 79, filledWidth, 5);
            }

            String bossName = BossStatus.bossName;
            int nameColor = 16777215;

            if (GameAccess.isCustomColorsEnabled())
            {
                nameColor = ColorOverrides.tintBossBar(nameColor);
            }

            this.getFontRenderer().drawStringWithShadow(bossName, (float)(width / 2 - this.getFontRenderer().getStringWidth(bossName) / 2), (float)(barY - 10), nameColor);
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            this.mc.getTextureManager().bindTexture(ICONS);
        }
    }

    private void renderPumpkinBlur(ScaledResolution res)
    {

        GlStateManager.disableDepth();
        GlStateManager.depthMask(false);
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.disableAlpha();
        this.mc.getTextureManager().bindTexture(pumpkinBlurTexture);
        RenderSystem renderSystem = RenderSystem.getInstance();
        ChunkRenderBuffer buffer = renderSystem.getBuffer();
        buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
        // One screen-sized quad at depth -90 with depth writes off, so the overlay does not hide
        // the HUD drawn after it. Depth writes are turned back on below.
        buffer.pos(0.0D, res.getScaledHeight(), -90.0D).tex(0.0D, 1.0D).endVertex();
        buffer.pos(res.getScaledWidth(), res.getScaledHeight(), -90.0D).tex(1.0D, 1.0D).endVertex();
        buffer.pos(res.getScaledWidth(), 0.0D, -90.0D).tex(1.0D, 0.0D).endVertex();
        buffer.pos(0.0D, 0.0D, -90.0D).tex(0.0D, 0.0D).endVertex();
        renderSystem.draw();
        GlStateManager.depthMask(true);
        GlStateManager.enableDepth();
        GlStateManager.enableAlpha();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private void renderWorldBorder(float brightness, ScaledResolution res)
    {
        float distance;

        if (!GameAccess.isVignetteEnabled())
        {
            GlStateManager.enableDepth();
            GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        }
        else
        {
            float targetBrightness = MathHelper.clamp(1.0F - brightness, 0.0F, 1.0F);
            WorldBorder worldborder = this.mc.world.getWorldBorder();
            float minDistance = (float)worldborder.getDistanceToBorder(this.mc.player);
            // The warning reach is the larger of the border's warning distance and the lesser of
            // the damage product and the distance the border still has to shrink.
            double dmg = Math.min(worldborder.getDamageBuffer() * (double)worldborder.getDamageAmount() * 1000.0D, Math.abs(worldborder.getTargetSize() - worldborder.getDiameter()));
            double warningDistance = Math.max((double)worldborder.getWarningDistance(), dmg);

            if ((double)minDistance < warningDistance)
            {
                // Tint strength grows linearly toward the border. Halfway into the warning reach
                // it is 0.5, and at the border it is 1.
                distance = 1.0F - (float)((double)minDistance / warningDistance);
            }
            else
            {
                distance = 0.0F;
            }

            // The vignette moves 1% of the way toward 1 - brightness per call. From 1.0 toward a
            // target of 0.2, the first call gives 0.992, so changes in light fade in slowly.
            this.vignetteBrightness = (float)((double)this.vignetteBrightness + (double)(targetBrightness - this.vignetteBrightness) * 0.01D);
            GlStateManager.disableDepth();
            GlStateManager.depthMask(false);
            GlStateManager.tryBlendFuncSeparate(0, 769, 1, 0);

            // Near the border, the red-free tint replaces the brightness vignette for this frame.
            // vignetteBrightness still keeps easing.
            if (distance > 0.0F)
            {
                GlStateManager.color(0.0F, distance, distance, 1.0F);
            }
            else
            {
                GlStateManager.color(this.vignetteBrightness, this.vignetteBrightness, this.vignetteBrightness, 1.0F);
            }

            this.mc.getTextureManager().bindTexture(vignetteTexture);

            RenderSystem renderSystem = RenderSystem.getInstance();
            ChunkRenderBuffer buffer = renderSystem.getBuffer();
            buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
            buffer.pos(0.0D, res.getScaledHeight(), -90.0D).tex(0.0D, 1.0D).endVertex();
            buffer.pos(res.getScaledWidth(), res.getScaledHeight(), -90.0D).tex(1.0D, 1.0D).endVertex();
            buffer.pos(res.getScaledWidth(), 0.0D, -90.0D).tex(1.0D, 0.0D).endVertex();
            buffer.pos(0.0D, 0.0D, -90.0D).tex(0.0D, 0.0D).endVertex();
            renderSystem.draw();

            GlStateManager.depthMask(true);
            GlStateManager.enableDepth();
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        }
    }

    private void renderPortal(float portalAlpha, ScaledResolution res)
    {
        // Below 1 the strength is remapped as s^4 * 0.8 + 0.2. For example, 0.5 becomes 0.25. The
        // caller only passes values above 0, so the overlay starts at no less than about 0.2
        // opacity.
        if (portalAlpha < 1.0F)
        {
            float squared = portalAlpha * portalAlpha;
            portalAlpha = squared * squared * 0.8F + 0.2F;
        }

        GlStateManager.disableAlpha();
        GlStateManager.disableDepth();
        GlStateManager.depthMask(false);
        GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
        GlStateManager.color(1.0F, 1.0F, 1.0F, portalAlpha);
        this.mc.getTextureManager().bindTexture(Textures.BLOCKS);
        TextureAtlasSprite sprite = this.mc.getBlockTextures().getTextureMap().getSprite(Blocks.PORTAL.getBlockState());
        float minU = sprite.getMinU();
        float minV = sprite.getMinV();
        float maxU = sprite.getMaxU();
        float maxV = sprite.getMaxV();

        RenderSystem renderSystem = RenderSystem.getInstance();
        ChunkRenderBuffer buffer = renderSystem.getBuffer();
        buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
        buffer.pos(0.0D, res.getScaledHeight(), -90.0D).tex(minU, maxV).endVertex();
        buffer.pos(res.getScaledWidth(), res.getScaledHeight(), -90.0D).tex(maxU, maxV).endVertex();
        buffer.pos(res.getScaledWidth(), 0.0D, -90.0D).tex(maxU, minV).endVertex();
        buffer.pos(0.0D, 0.0D, -90.0D).tex(minU, minV).endVertex();
        renderSystem.draw();

        GlStateManager.depthMask(true);
        GlStateManager.enableDepth();
        GlStateManager.enableAlpha();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private void renderHotbarItem(int slot, int x, int y, float partialTicks, Player hudPlayer)
    {
        ItemStack stack = hudPlayer.inventory.mainInventory[slot];

        if (stack != null)
        {
            float popTime = (float)stack.animationsToGo - partialTicks;

            if (popTime > 0.0F)
            {
                GlStateManager.pushMatrix();
                // popScale = 1 + popTime / 5. At 5 ticks left it is 2, so the item is squashed to
                // half width and stretched to 1.5 times its height around its lower centre (x + 8,
                // y + 12).
                float popScale = 1.0F + popTime / 5.0F;
                GlStateManager.translate((float)(x + 8), (float)(y + 12), 0.0F);
                GlStateManager.scale(1.0F / popScale, (popScale + 1.0F) / 2.0F, 1.0F);
                GlStateManager.translate((float)(-(x + 8)), (float)(-(y + 12)), 0.0F);
            }

            this.renderItem.renderItemIntoGUI(stack, x, y);

            if (popTime > 0.0F)
            {
                GlStateManager.popMatrix();
            }

            // Overlays are drawn after the pop transform is popped, so counts and bars are never
            // scaled.
            this.renderItem.renderItemOverlays(this.mc.fontRenderer, stack, x, y);
        }
    }

    /**
     * The update tick for the ingame UI
     */
    public void tick()
    {
        if (this.recordPlayingUpFor > 0)
        {
            --this.recordPlayingUpFor;
        }

        if (this.titleRemainingTicks > 0)
        {
            --this.titleRemainingTicks;

            // Text is cleared when the timer reaches zero, so an expired subtitle does not
            // reappear with a later title.
            if (this.titleRemainingTicks <= 0)
            {
                this.title = "";
                this.subtitle = "";
            }
        }

        // Advanced after the timers, once per game tick, independent of the frame rate.
        ++this.updateCounter;
        this.playerList.tick();

        if (this.mc.player != null)
        {
            ItemStack currentItem = this.mc.player.inventory.getCurrentItem();

            if (currentItem == null)
            {
                this.remainingHighlightTicks = 0;
            }
            else if (this.highlightingItemStack != null && currentItem.getItem() == this.highlightingItemStack.getItem() && ItemStack.areItemTagsEqual(currentItem, this.highlightingItemStack) && (currentItem.isItemStackDamageable() || currentItem.getMetadata() == this.highlightingItemStack.getMetadata()))
            {
                if (this.remainingHighlightTicks > 0)
                {
                    --this.remainingHighlightTicks;
                }
            }
            else
            {
                // A new selection shows its name for 40 ticks. The fade in renderSelectedItemName
                // only starts in the last 10 of them.
                this.remainingHighlightTicks = 40;
            }

            // Stored every tick, so the comparison is always against the previous tick's stack.
            this.highlightingItemStack = currentItem;
        }
    }

    public void setRecordNowPlaying(String displayName)
    {
        this.setRecordMessage(I18n.translate("record.nowPlaying", displayName), true);
    }

    public void setRecordMessage(String displayName, boolean playing)
    {
        this.recordPlaying = displayName;
        this.recordPlayingUpFor = 60;
        this.recordIsPlaying = playing;
    }

    /**
     * Only the first matching branch applies: passing a title ignores the subtitle and timings in
     * the same call. A subtitle alone only stores the text and does not start the timer, so it
     * appears with the next title. A call with only timings keeps any negative value unchanged and
     * restarts the timer only if a title is already showing.
     */
    public void setTitles(String title, String subtitle, int fadeIn, int display, int fadeOut)
    {
        // All-null text with all-negative timings clears the title and subtitle at once.
        if (title == null && subtitle == null && fadeIn < 0 && display < 0 && fadeOut < 0)
        {
            this.title = "";
            this.subtitle = "";
            this.titleRemainingTicks = 0;
        }
        else if (title != null)
        {
            this.title = title;
            this.titleRemainingTicks = this.titleFadeIn + this.titleDisplayTime + this.titleFadeOut;
        }
        else if (subtitle != null)
        {
            this.subtitle = subtitle;
        }
        else
        {
            if (fadeIn >= 0)
            {
                this.titleFadeIn = fadeIn;
            }

            if (display >= 0)
            {
                this.titleDisplayTime = display;
            }

            if (fadeOut >= 0)
            {
                this.titleFadeOut = fadeOut;
            }

            if (this.titleRemainingTicks > 0)
            {
                this.titleRemainingTicks = this.titleFadeIn + this.titleDisplayTime + this.titleFadeOut;
            }
        }
    }

    public void setRecordPlaying(Component component, boolean playing)
    {
        this.setRecordMessage(component.getUnformattedText(), playing);
    }

    public ChatGui getChatGui()
    {
        return this.chatGui;
    }

    public int getUpdateCounter()
    {
        return this.updateCounter;
    }

    public FontRenderer getFontRenderer()
    {
        return this.mc.fontRenderer;
    }

    public IconTexture getSpectatorGui()
    {
        return this.spectatorGui;
    }

    public PlayerTabOverlay getScoreboardSidebar()
    {
        return this.scoreboardSidebar;
    }

    public void clearScoreboard()
    {
        this.scoreboardSidebar.reset();
    }
}
