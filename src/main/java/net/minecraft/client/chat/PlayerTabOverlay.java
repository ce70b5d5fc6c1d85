package net.minecraft.client.chat;

import com.google.common.collect.Ordering;
import com.mojang.authlib.GameProfile;

import java.util.List;

import net.minecraft.scoreboard.RenderType;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetworkPlayerInfo;
import java.util.Collection;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.SkinType;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.resources.Component;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.GameType;

public class PlayerTabOverlay extends DrawUtil
{
    /**
     * Sorts non-spectators first, then by team name, then by profile name; see
     * PlayerInfoComparator.
     */
    private static final Ordering ENTRY_ORDER = Ordering.from(new PlayerInfoComparator());
    private final Minecraft minecraft;
    private final InGameHud guiIngame;
    private Component footer;
    private Component header;
    /**
     * System time at which the list was last opened. Each entry stores it so drawScore can tell
     * whether that entry was already drawn during the current opening.
     */
    private long visibleSince;

    /** Whether or not the player list is currently visible */
    private boolean visible;

    public PlayerTabOverlay(Minecraft mcIn, InGameHud guiIngameIn)
    {
        this.minecraft = mcIn;
        this.guiIngame = guiIngameIn;
    }

    public String getDisplayName(NetworkPlayerInfo networkPlayerInfoIn)
    {
        // Uses the server-supplied display name when present, otherwise the profile name formatted
        // by the player's team.
        return networkPlayerInfoIn.getDisplayName() != null ? networkPlayerInfoIn.getDisplayName().getFormattedText() : ScorePlayerTeam.formatPlayerName(networkPlayerInfoIn.getPlayerTeam(), networkPlayerInfoIn.getGameProfile().getName());
    }

    /**
     * Marks the player list as shown or hidden, remembering the time it was opened.
     */
    public void setVisible(boolean visibleIn)
    {
        // Only a hidden-to-shown change sets a new time, so repeated calls while open keep the
        // same opening.
        if (visibleIn && !this.visible)
        {
            this.visibleSince = Minecraft.getSystemTime();
        }

        this.visible = visibleIn;
    }

    /**
     * Renders the playerlist, its background, headers and footers.
     */
    public void renderPlayerList(int width, Scoreboard scoreboardIn, ScoreObjective scoreObjectiveIn)
    {
        Collection<NetworkPlayerInfo> playerInfoCollection = this.minecraft.getNetHandler().getPlayerInfoMap();
        // Sorts a copy, so the shared player collection keeps its own order.
        List<NetworkPlayerInfo> list = ENTRY_ORDER.sortedCopy(playerInfoCollection);
        int maxNameWidth = 0;
        int maxScoreWidth = 0;

        for (NetworkPlayerInfo networkplayerinfo : list)
        {
            int textWidth = this.minecraft.fontRenderer.getStringWidth(this.getDisplayName(networkplayerinfo));
            maxNameWidth = Math.max(maxNameWidth, textWidth);

            if (scoreObjectiveIn != null && scoreObjectiveIn.getRenderType() != RenderType.HEARTS)
            {
                textWidth = this.minecraft.fontRenderer.getStringWidth(" " + scoreboardIn.getValueFromObjective(networkplayerinfo.getGameProfile().getName(), scoreObjectiveIn).getScorePoints());
                maxScoreWidth = Math.max(maxScoreWidth, textWidth);
            }
        }

        // At most 80 entries are drawn. The name and score widths above are measured over every
        // entry, before this cut.
        list = list.subList(0, Math.min(list.size(), 80));
        int entryCount = list.size();
        int rows = entryCount;
        int columns;

        // add columns until no column holds more than 20 entries
        for (columns = 1; rows > 20; rows = (entryCount + columns - 1) / columns)
        {
            ++columns;
        }

        boolean showHeads = this.minecraft.isIntegratedServerRunning() || this.minecraft.getNetHandler().getNetworkManager().isEncrypted();
        int scoreColumnWidth;

        if (scoreObjectiveIn != null)
        {
            if (scoreObjectiveIn.getRenderType() == RenderType.HEARTS)
            {
                // hearts take a fixed width
                scoreColumnWidth = 90;
            }
            else
            {
                scoreColumnWidth = maxScoreWidth;
            }
        }
        else
        {
            scoreColumnWidth = 0;
        }

        // Each column holds an optional 9 px head, the widest name, the score and 13 px for the
        // ping icon. The whole table is capped at width - 50. Example: width 400, 3 columns
        // needing 150 each gives min(450, 350) / 3 = 116.
        int columnWidth = Math.min(columns * ((showHeads ? 9 : 0) + maxNameWidth + scoreColumnWidth + 13), width - 50) / columns;
        // Centres the columns horizontally, with a 5 px gap between them.
        int left = width / 2 - (columnWidth * columns + (columns - 1) * 5) / 2;
        int y = 10;
        // Starts at the column width and grows to fit the widest header or footer line, so the
        // backgrounds cover the text.
        int tableWidth = columnWidth * columns + (columns - 1) * 5;
        List<String> headerLines = null;
        List<String> footerLines = null;

        if (this.header != null)
        {
            headerLines = this.minecraft.fontRenderer.listFormattedStringToWidth(this.header.getFormattedText(), width - 50);

            for (String s : headerLines)
            {
                tableWidth = Math.max(tableWidth, this.minecraft.fontRenderer.getStringWidth(s));
            }
        }

        if (this.footer != null)
        {
            footerLines = this.minecraft.fontRenderer.listFormattedStringToWidth(this.footer.getFormattedText(), width - 50);

            for (String s2 : footerLines)
            {
                tableWidth = Math.max(tableWidth, this.minecraft.fontRenderer.getStringWidth(s2));
            }
        }

        int lineWidth;
        String displayName;

        if (headerLines != null)
        {
            drawRect(width / 2 - tableWidth / 2 - 1, y - 1, width / 2 + tableWidth / 2 + 1, y + headerLines.size() * this.minecraft.fontRenderer.FONT_HEIGHT, Integer.MIN_VALUE);

            for (String s1 : headerLines)
            {
                lineWidth = this.minecraft.fontRenderer.getStringWidth(s1);
                this.minecraft.fontRenderer.drawString(s1, (float)(width / 2 - lineWidth / 2), (float)y, -1);
                y += this.minecraft.fontRenderer.FONT_HEIGHT;
            }

            // One pixel of space between the header and the table.
            ++y;
        }

        // Each row is 9 px tall: an 8 px bar plus a 1 px gap.
        drawRect(width / 2 - tableWidth / 2 - 1, y - 1, width / 2 + tableWidth / 2 + 1, y + rows * 9, Integer.MIN_VALUE);

        for (int index = 0; index < entryCount; ++index)
        {
            // Entries fill the first column top to bottom before moving to the next one.
            int column = index / rows;
            int row = index % rows;
            int x = left + column * columnWidth + column * 5;
            int rowY = y + row * 9;
            drawRect(x, rowY, x + columnWidth, rowY + 8, 553648127);
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.enableBlend();
            GlStateManager.disableAlpha();
            GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);

            if (index < list.size())
            {
                NetworkPlayerInfo entry = list.get(index);
                displayName = this.getDisplayName(entry);
                GameProfile gameprofile = entry.getGameProfile();

                if (showHeads)
                {
                    Player skinInfo = this.minecraft.world.getPlayerEntityByUUID(gameprofile.getId());
                    int upsideDown = skinInfo != null && skinInfo.isWearing(SkinType.CAPE) && (gameprofile.getName().equals("UpsideDownOne") || gameprofile.getName().equals("UpsideDownTwo")) ? 1 : 0;
                    this.minecraft.getTextureManager().bindTexture(entry.getLocationSkin());
                    drawTexturedRect(x, rowY, 8.0F, (float)(8 + (upsideDown != 0 ? 8 : 0)), 8, 8 * (upsideDown != 0 ? -1 : 1), 8, 8, 64.0F, 64.0F);

                    if (skinInfo != null && skinInfo.isWearing(SkinType.HAT))
                    {
                        drawTexturedRect(x, rowY, 40.0F, (float)(8 + (upsideDown != 0 ? 8 : 0)), 8, 8 * (upsideDown != 0 ? -1 : 1), 8, 8, 64.0F, 64.0F);
                    }

                    x += 9;
                }

                // Spectators are drawn in italics with a different colour, and get no score below.
                if (entry.getGameMode() == GameType.SPECTATOR)
                {
                    displayName = ChatFormatting.ITALIC + displayName;
                    this.minecraft.fontRenderer.drawString(displayName, (float)x, (float)rowY, -1862270977);
                }
                else
                {
                    this.minecraft.fontRenderer.drawString(displayName, (float)x, (float)rowY, -1);
                }

                if (scoreObjectiveIn != null && entry.getGameMode() != GameType.SPECTATOR)
                {
                    // Scores line up just past the widest name, not past this entry's own name.
                    int scoreStart = x + maxNameWidth + 1;
                    int scoreEnd = scoreStart + scoreColumnWidth;

                    // A score area of 5 px or less is left empty.
                    if (scoreEnd - scoreStart > 5)
                    {
                        this.drawScore(scoreObjectiveIn, rowY, gameprofile.getName(), scoreStart, scoreEnd, entry);
                    }
                }

                // Passes the column's left edge, undoing the head offset. drawPing places the icon
                // against the column's right edge.
                this.drawPing(columnWidth, x - (showHeads ? 9 : 0), rowY, entry);
            }
        }

        if (footerLines != null)
        {
            y = y + rows * 9 + 1;
            drawRect(width / 2 - tableWidth / 2 - 1, y - 1, width / 2 + tableWidth / 2 + 1, y + footerLines.size() * this.minecraft.fontRenderer.FONT_HEIGHT, Integer.MIN_VALUE);

            for (String s4 : footerLines)
            {
                lineWidth = this.minecraft.fontRenderer.getStringWidth(s4);
                this.minecraft.fontRenderer.drawString(s4, (float)(width / 2 - lineWidth / 2), (float)y, -1);
                y += this.minecraft.fontRenderer.FONT_HEIGHT;
            }
        }
    }

    protected void drawPing(int columnWidth, int x, int y, NetworkPlayerInfo networkPlayerInfoIn)
    {
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        this.minecraft.getTextureManager().bindTexture(ICONS);
        int iconColumn = 0;
        int pingLevel = 0;

        // A negative response time gets its own icon row (5). Otherwise 0-149 ms is 0, below 300
        // is 1, below 600 is 2, below 1000 is 3, and the rest is 4.
        if (networkPlayerInfoIn.getResponseTime() < 0)
        {
            pingLevel = 5;
        }
        else if (networkPlayerInfoIn.getResponseTime() < 150)
        {
            pingLevel = 0;
        }
        else if (networkPlayerInfoIn.getResponseTime() < 300)
        {
            pingLevel = 1;
        }
        else if (networkPlayerInfoIn.getResponseTime() < 600)
        {
            pingLevel = 2;
        }
        else if (networkPlayerInfoIn.getResponseTime() < 1000)
        {
            pingLevel = 3;
        }
        else
        {
            pingLevel = 4;
        }

        // Raises the depth only for this icon and lowers it again, so zLevel is the same
        // afterwards.
        this.zLevel += 100.0F;
        this.drawTexturedRect(x + columnWidth - 11, y, 0 + iconColumn * 10, 176 + pingLevel * 8, 10, 8);
        this.zLevel -= 100.0F;
    }

    private void drawScore(ScoreObjective objective, int y, String name, int xMin, int xMax, NetworkPlayerInfo info)
    {
        int score = objective.getScoreboard().getValueFromObjective(name, objective).getScorePoints();

        if (objective.getRenderType() == RenderType.HEARTS)
        {
            this.minecraft.getTextureManager().bindTexture(ICONS);

            // A health change can only start a blink if this entry was already drawn during the
            // current opening. A loss blinks for 20 ticks and a gain for 10.
            if (this.visibleSince == info.getRenderVisibilityId())
            {
                if (score < info.getLastHealth())
                {
                    info.setLastHealthTime(Minecraft.getSystemTime());
                    info.setDisplayTime((long)(this.guiIngame.getUpdateCounter() + 20));
                }
                else if (score > info.getLastHealth())
                {
                    info.setLastHealthTime(Minecraft.getSystemTime());
                    info.setDisplayTime((long)(this.guiIngame.getUpdateCounter() + 10));
                }
            }

            // After a second without change, or on a new opening, the displayed health catches up
            // with the score.
            if (Minecraft.getSystemTime() - info.getLastHealthTime() > 1000L || this.visibleSince != info.getRenderVisibilityId())
            {
                info.setLastHealth(score);
                info.setDisplayHealth(score);
                info.setLastHealthTime(Minecraft.getSystemTime());
            }

            info.setRenderVisibilityId(this.visibleSince);
            info.setLastHealth(score);
            // Example: score 7 with displayed health 7 fills ceil(3.5) = 4 hearts. Hearts 0-2 are
            // full (2h+1 < 7) and heart 3 is half (2h+1 == 7). At least 10 heart slots are always
            // laid out.
            int filledHearts = MathHelper.ceil((float)Math.max(score, info.getDisplayHealth()) / 2.0F);
            int totalHearts = Math.max(MathHelper.ceil((float)(score / 2)), Math.max(MathHelper.ceil((float)(info.getDisplayHealth() / 2)), 10));
            // hearts blink every few ticks after a health change
            boolean blinking = info.getDisplayTime() > (long)this.guiIngame.getUpdateCounter() && (info.getDisplayTime() - (long)this.guiIngame.getUpdateCounter()) / 3L % 2L == 1L;

            if (filledHearts > 0)
            {
                // Hearts are at most 9 px apart. Example: a 90 px area with 10 hearts gives 86 /
                // 10 = 8.6 px.
                float spacing = Math.min((float)(xMax - xMin - 4) / (float)totalHearts, 9.0F);

                if (spacing > 3.0F)
                {
                    // Empty outlines for slots past the filled hearts.
                    for (int heart = filledHearts; heart < totalHearts; ++heart)
                    {
                        this.drawTexturedRect((float)xMin + (float)heart * spacing, (float)y, blinking ? 25 : 16, 0, 9, 9);
                    }

                    for (int heart = 0; heart < filledHearts; ++heart)
                    {
                        this.drawTexturedRect((float)xMin + (float)heart * spacing, (float)y, blinking ? 25 : 16, 0, 9, 9);

                        if (blinking)
                        {
                            if (heart * 2 + 1 < info.getDisplayHealth())
                            {
                                this.drawTexturedRect((float)xMin + (float)heart * spacing, (float)y, 70, 0, 9, 9);
                            }

                            if (heart * 2 + 1 == info.getDisplayHealth())
                            {
                                this.drawTexturedRect((float)xMin + (float)heart * spacing, (float)y, 79, 0, 9, 9);
                            }
                        }

                        if (heart * 2 + 1 < score)
                        {
                            // Hearts from index 10 on take a different texture column.
                            this.drawTexturedRect((float)xMin + (float)heart * spacing, (float)y, heart >= 10 ? 160 : 52, 0, 9, 9);
                        }

                        if (heart * 2 + 1 == score)
                        {
                            this.drawTexturedRect((float)xMin + (float)heart * spacing, (float)y, heart >= 10 ? 169 : 61, 0, 9, 9);
                        }
                    }
                }
                else
                {
                    // too narrow for hearts: draw the health as coloured text
                    float healthRatio = MathHelper.clamp((float)score / 20.0F, 0.0F, 1.0F);
                    int color = (int)((1.0F - healthRatio) * 255.0F) << 16 | (int)(healthRatio * 255.0F) << 8;
                    String text = "" + (float)score / 2.0F;

                    if (xMax - this.minecraft.fontRenderer.getStringWidth(text + "hp") >= xMin)
                    {
                        text = text + "hp";
                    }

                    this.minecraft.fontRenderer.drawString(text, (float)((xMax + xMin) / 2 - this.minecraft.fontRenderer.getStringWidth(text) / 2), (float)y, color);
                }
            }
        }
        else
        {
            String text = ChatFormatting.YELLOW + "" + score;
            this.minecraft.fontRenderer.drawString(text, (float)(xMax - this.minecraft.fontRenderer.getStringWidth(text)), (float)y, 16777215);
        }
    }

    public void setFooter(Component footerIn)
    {
        this.footer = footerIn;
    }

    public void setHeader(Component headerIn)
    {
        this.header = headerIn;
    }

    public void reset()
    {
        this.header = null;
        this.footer = null;
    }
}
