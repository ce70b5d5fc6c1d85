package net.minecraft.network.packet.data;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.scoreboard.NameTagVisibility;
import net.minecraft.scoreboard.ScorePlayerTeam;

/**
 * Which fields travel depends on mode. Modes 0 and 2 carry display name, prefix, suffix, flags,
 * nametag visibility and color. Modes 0, 3 and 4 carry a player list. Any other mode carries only
 * the team name and mode.
 */
public class UpdateTeams implements PacketHandler
{
    /**
     * A unique name for the team. (Shared with scoreboard).
     */
    private String teamName = "";

    /**
     * A longer string that is usually displayed in scoreboard instead of teamName.
     */
    private String displayName = "";

    /** A string that is displayed before the name of a team member.*/
    private String prefix = "";

    /** A string that is displayed after the name of a team member.*/
    private String suffix = "";

    /** format rule for displaying nametags */
    private String nameTagVisibility;

    private int color;

    /**
     * A list of players that are a member of this team.
     */
    private Collection players;

    /** mode of packet sent */
    private int mode;

    /** friendlyFlags for certain modes */
    private int friendlyFlags;

    /**
     * These defaults are what readData leaves when the mode omits those fields: visibility ALWAYS,
     * color -1 and an empty player list.
     */
    public UpdateTeams()
    {
        nameTagVisibility = NameTagVisibility.ALWAYS.internalName;
        color = -1;
        players = Lists.newArrayList();
    }

    /**
     * Creates a packet from the specified team with the specified mode.
     */
    public UpdateTeams(ScorePlayerTeam par1ScorePlayerTeam, int par2)
    {
        nameTagVisibility = NameTagVisibility.ALWAYS.internalName;
        color = -1;
        players = Lists.newArrayList();
        teamName = par1ScorePlayerTeam.getName();
        this.mode = par2;

        // Modes 0 and 2 copy every team property. Only mode 0 adds the full member list as well.
        if (par2 == 0 || par2 == 2)
        {
            displayName = par1ScorePlayerTeam.getDisplayName();
            prefix = par1ScorePlayerTeam.getPrefix();
            suffix = par1ScorePlayerTeam.getSuffix();
            friendlyFlags = par1ScorePlayerTeam.getFriendlyFlags();
            nameTagVisibility = par1ScorePlayerTeam.getNameTagVisibility().internalName;
            color = par1ScorePlayerTeam.getColor().getId();
        }

        if (par2 == 0)
        {
            players.addAll(par1ScorePlayerTeam.getMembers());
        }
    }

    /**
     * Creates a packet from the team specified, the method (which should be 3 or 4) and a collection of players.
     */
    public UpdateTeams(ScorePlayerTeam par1ScorePlayerTeam, Collection par2Collection, int par3)
    {
        nameTagVisibility = NameTagVisibility.ALWAYS.internalName;
        color = -1;
        players = Lists.newArrayList();

        // Only modes 3 and 4 accept a bare player list. A null or empty collection is refused, so
        // these packets always name at least one player.
        if (par3 != 3 && par3 != 4)
        {
            throw new IllegalArgumentException("Method must be join or leave for player constructor");
        }
        else if (par2Collection != null && !par2Collection.isEmpty())
        {
            this.mode = par3;
            teamName = par1ScorePlayerTeam.getName();
            players.addAll(par2Collection);
        }
        else
        {
            throw new IllegalArgumentException("Players cannot be null/empty");
        }
    }

    @Override
    public void readData(PacketBuffer par1DataInputStream)
    {
        teamName = par1DataInputStream.readString(16);
        // mode is read as a signed byte. It decides both sections below, which must follow the
        // same order as writeData.
        mode = par1DataInputStream.readByte();

        if (mode == 0 || mode == 2)
        {
            displayName = par1DataInputStream.readString(32);
            prefix = par1DataInputStream.readString(16);
            suffix = par1DataInputStream.readString(16);
            friendlyFlags = par1DataInputStream.readByte();
            nameTagVisibility = par1DataInputStream.readString(32);
            // Read as a signed byte, so the default color -1 round-trips as -1.
            color = par1DataInputStream.readByte();
        }

        if (mode == 0 || mode == 3 || mode == 4)
        {
            // The count comes straight from the input. Names are appended to the current list,
            // which is empty on a freshly constructed packet, and each name is read with a 40
            // limit.
            int count = par1DataInputStream.readVarInt();

            for (int i = 0; i < count; ++i)
            {
                players.add(par1DataInputStream.readString(40));
            }
        }
    }

    @Override
    public void writeData(PacketBuffer par1DataOutputStream)
    {
        par1DataOutputStream.writeString(teamName);
        par1DataOutputStream.writeByte(mode);

        if (mode == 0 || mode == 2)
        {
            par1DataOutputStream.writeString(displayName);
            par1DataOutputStream.writeString(prefix);
            par1DataOutputStream.writeString(suffix);
            par1DataOutputStream.writeByte(friendlyFlags);
            par1DataOutputStream.writeString(nameTagVisibility);
            par1DataOutputStream.writeByte(color);
        }

        if (mode == 0 || mode == 3 || mode == 4)
        {
            par1DataOutputStream.writeVarInt(players.size());

            // The loop body is empty; the update clause writes each name in iteration order after
            // the count. Every element must be a String for the cast.
            for (Iterator iterator = players.iterator(); iterator.hasNext(); par1DataOutputStream.writeString((String)iterator.next()))
            {
                ;
            }
        }
    }

    public void handle(net.minecraft.network.packet.PacketHandler par1NetHandler)
    {
        par1NetHandler.handle(this);
    }

    public String getTeamName()
    {
        return teamName;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public String getPrefix()
    {
        return prefix;
    }

    public String getSuffix()
    {
        return suffix;
    }

    public Collection getPlayers()
    {
        return players;
    }

    public int getMode()
    {
        return mode;
    }

    public int getFriendlyFlags()
    {
        return friendlyFlags;
    }

    public int getColor()
    {
        return color;
    }

    public String getNameTagVisibility()
    {
        return nameTagVisibility;
    }

    @Override
    public void handlePacket(ComponentConsumer il)
    {
        handle((net.minecraft.network.packet.PacketHandler) il);
    }
}
