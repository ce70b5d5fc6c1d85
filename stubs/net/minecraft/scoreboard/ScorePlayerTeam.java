// Stand-in for the game's scoreboard team (names, prefix and suffix, options and member names); only the members the first commit calls.
package net.minecraft.scoreboard;

import com.google.common.collect.Sets;

import java.util.Collection;

import net.minecraft.resources.ChatFormatting;

public class ScorePlayerTeam extends Team
{
    private final String name;
    private final Collection<String> members = Sets.newLinkedHashSet();
    private String displayName;
    private String prefix = "";
    private String suffix = "";
    /**
     * Stays 0 in this stub; the game's team starts with friendly fire and invisible-teammate sight
     * on, giving 3.
     */
    private int friendlyFlags;
    private NameTagVisibility nameTagVisibility = NameTagVisibility.ALWAYS;
    private ChatFormatting color = ChatFormatting.RESET;

    public ScorePlayerTeam(String name)
    {
        this.name = name;
        this.displayName = name;
    }

    public String getName()
    {
        return this.name;
    }

    public String getDisplayName()
    {
        return this.displayName;
    }

    public String getPrefix()
    {
        return this.prefix;
    }

    public void setPrefix(String prefix)
    {
        this.prefix = prefix;
    }

    public String getSuffix()
    {
        return this.suffix;
    }

    public int getFriendlyFlags()
    {
        return this.friendlyFlags;
    }

    public NameTagVisibility getNameTagVisibility()
    {
        return this.nameTagVisibility;
    }

    public ChatFormatting getColor()
    {
        return this.color;
    }

    public void setColor(ChatFormatting color)
    {
        this.color = color;
    }

    public Collection<String> getMembers()
    {
        return this.members;
    }
}
