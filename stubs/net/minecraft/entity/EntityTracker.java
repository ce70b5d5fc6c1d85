// Stand-in for the game's entity tracker of a server world: which players are near enough to each tracked entity to be sent its updates.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.world.World;

public class EntityTracker
{
    /** Players farther than this many blocks do not track an entity. */
    private static final double RANGE = 64.0D;
    private final World world;
    private final Map<Entity, Set<ServerPlayer>> trackingPlayers = new HashMap<Entity, Set<ServerPlayer>>();

    public EntityTracker(World world)
    {
        this.world = world;
    }

    public void trackEntity(Entity entity)
    {
        if (!this.trackingPlayers.containsKey(entity))
        {
            this.trackingPlayers.put(entity, new HashSet<ServerPlayer>());
        }
    }

    public void untrackEntity(Entity entity)
    {
        this.trackingPlayers.remove(entity);
    }

    public void removePlayerFromTrackers(ServerPlayer player)
    {
        for (Set<ServerPlayer> players : this.trackingPlayers.values())
        {
            players.remove(player);
        }
    }

    /** Each tracked entity is tracked by the world's players within range, itself aside. */
    public void updateTrackedEntities()
    {
        for (Map.Entry<Entity, Set<ServerPlayer>> entry : this.trackingPlayers.entrySet())
        {
            entry.getValue().clear();

            for (Player player : this.world.playerEntities)
            {
                if (player != entry.getKey() && player instanceof ServerPlayer && player.getDistanceSqToEntity(entry.getKey()) <= RANGE * RANGE)
                {
                    entry.getValue().add((ServerPlayer)player);
                }
            }
        }
    }

    /** Sends the packet to the players tracking the entity. */
    public void sendToTracking(Entity entity, net.minecraft.network.codec.PacketHandler packet)
    {
        Set<ServerPlayer> players = this.trackingPlayers.get(entity);

        if (players != null)
        {
            for (ServerPlayer player : players)
            {
                player.connection.sendPacket(packet);
            }
        }
    }

    /** Sends the packet to the players tracking the entity, and to the entity itself when it is a player. */
    public void sendToAllTracking(Entity entity, net.minecraft.network.codec.PacketHandler packet)
    {
        this.sendToTracking(entity, packet);

        if (entity instanceof ServerPlayer)
        {
            ((ServerPlayer)entity).connection.sendPacket(packet);
        }
    }

    /** Once the chunk is sent to the player, the player tracks the entities in it that are within range. */
    public void updateVisibility(ServerPlayer player, net.minecraft.world.chunk.Chunk chunk)
    {
        for (Map.Entry<Entity, Set<ServerPlayer>> entry : this.trackingPlayers.entrySet())
        {
            Entity entity = entry.getKey();

            if (entity != player && net.minecraft.resources.MathHelper.floor(entity.posX) >> 4 == chunk.chunkX && net.minecraft.resources.MathHelper.floor(entity.posZ) >> 4 == chunk.chunkZ && player.getDistanceSqToEntity(entity) <= RANGE * RANGE)
            {
                entry.getValue().add(player);
            }
        }
    }

    /** After a change in what the player may see (such as spectating), who tracks what is worked out again. */
    public void updateTracking(ServerPlayer player)
    {
        this.updateTrackedEntities();
    }
}
