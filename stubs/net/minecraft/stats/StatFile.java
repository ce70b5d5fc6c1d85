// Stand-in for the game's server-side stat file of a player (the player's stat values, kept in a JSON file of stat id to value in the world's stats folder); only the members the first commit calls.
package net.minecraft.stats;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.Player;
import net.minecraft.resources.StatValue;
import net.minecraft.server.MinecraftServer;

import org.apache.commons.io.FileUtils;

public class StatFile extends StatsTracker
{
    private final MinecraftServer server;
    private final File file;
    /** The stats changed since they were last sent to the player. */
    private final Set<Stat> changed = new HashSet<Stat>();
    private Player player;

    public StatFile(MinecraftServer server, File file)
    {
        this.server = server;
        this.file = file;
    }

    @Override
    public void setStatValue(Player player, Stat stat, int value)
    {
        super.setStatValue(player, stat, value);
        this.changed.add(stat);
    }

    /** Reads the values the file holds; stat ids no longer known are skipped. */
    public void load()
    {
        if (this.file.isFile())
        {
            try
            {
                JsonObject json = new JsonParser().parse(FileUtils.readFileToString(this.file)).getAsJsonObject();

                for (Map.Entry<String, com.google.gson.JsonElement> entry : json.entrySet())
                {
                    Stat stat = StatList.statsById.get(entry.getKey());

                    if (stat != null)
                    {
                        super.setStatValue(null, stat, entry.getValue().getAsInt());
                    }
                }
            }
            catch (IOException | RuntimeException e)
            {
                this.server.setPosition(new net.minecraft.resources.TextComponent("Couldn't read statistics file " + this.file));
            }
        }
    }

    /** Writes every value to the file. */
    public void sendStats()
    {
        JsonObject json = new JsonObject();

        for (Object entry : this.statValues.entrySet())
        {
            Map.Entry<Stat, StatValue> value = (Map.Entry<Stat, StatValue>)entry;
            json.addProperty(value.getKey().statId, value.getValue().getValue());
        }

        try
        {
            FileUtils.writeStringToFile(this.file, json.toString());
        }
        catch (IOException e)
        {
            this.server.setPosition(new net.minecraft.resources.TextComponent("Couldn't save stats to " + this.file));
        }
    }

    /** Marks every value as changed, so the next send carries them all. */
    public void save()
    {
        this.changed.addAll(this.statValues.keySet());
    }

    public void setPlayer(Player player)
    {
        this.player = player;
    }

    /** Whether an achievement changed since the stats were last sent to the player. */
    public boolean hasUnsentAchievement()
    {
        for (Stat stat : this.changed)
        {
            if (stat.isAchievement())
            {
                return true;
            }
        }

        return false;
    }

    /** Sends the player the stats changed since the last send, with their values. */
    public void sendStats(net.minecraft.entity.player.ServerPlayer player)
    {
        Map<Stat, Integer> values = new java.util.HashMap<Stat, Integer>();

        for (Stat stat : this.changed)
        {
            values.put(stat, this.getStatValue(stat));
        }

        this.changed.clear();
        player.connection.sendPacket(new net.minecraft.network.packet.data.SPacketStatistics(values));
    }
}
