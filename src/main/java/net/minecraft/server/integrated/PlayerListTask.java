package net.minecraft.server.integrated;

import com.google.common.collect.Lists;

import java.util.Iterator;

import net.minecraft.entity.player.ServerPlayer;

/**
 * When run, removes every player currently listed on the server, one by one.
 */
class PlayerListTask implements Runnable
{
    private static final String classId = "CL_00002380";
    final IntegratedServer server;

    PlayerListTask(IntegratedServer server)
    {
        this.server = server;
    }

    public void run()
    {
        // Iterate over a copy, since removing players changes the list
        Iterator iterator = Lists.newArrayList(this.server.getPlayerList().getPlayers()).iterator();

        while (iterator.hasNext())
        {
            ServerPlayer player = (ServerPlayer)iterator.next();
            // Each removal goes through the player list itself, so the copy above stays
            // unaffected.
            this.server.getPlayerList().removePlayer(player);
        }
    }
}
