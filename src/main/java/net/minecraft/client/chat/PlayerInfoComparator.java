package net.minecraft.client.chat;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.world.GameType;

/**
 * Raw Comparator: compare casts both arguments, so anything but NetworkPlayerInfo throws
 * ClassCastException.
 */
class PlayerInfoComparator implements Comparator
{
    public int compareProfiles(NetworkPlayerInfo networkPlayerInfoIn, NetworkPlayerInfo networkPlayerInfoIn2)
    {
        ScorePlayerTeam scoreplayerteam = networkPlayerInfoIn.getPlayerTeam();
        ScorePlayerTeam scoreplayerteam2 = networkPlayerInfoIn2.getPlayerTeam();
        // A player with no team sorts under the empty team name, ahead of named teams.
        return ComparisonChain.start().compareTrueFirst(networkPlayerInfoIn.getGameMode() != GameType.SPECTATOR, networkPlayerInfoIn2.getGameMode() != GameType.SPECTATOR).compare(scoreplayerteam != null ? scoreplayerteam.getName() : "", scoreplayerteam2 != null ? scoreplayerteam2.getName() : "").compare(networkPlayerInfoIn.getGameProfile().getName(), networkPlayerInfoIn2.getGameProfile().getName()).result();
    }

    @Override
    public int compare(Object first, Object second)
    {
        return this.compareProfiles((NetworkPlayerInfo)first, (NetworkPlayerInfo)second);
    }
}
