/*
 * A server world that, after each normal tick, can hold the time of day inside a day-only or
 * night-only window and hand a pending update to PacketHandler, depending on GameAccess settings.
 * Before the regular weather update it can also clear rain and thunder. The pending update is a
 * static flag in GameAccess that tick reads and resets, so each request is handled once.
 */
package app.proximity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraft.i.mapcache.WorldInfo;
import net.minecraft.i.mapcache.SaveHandler;
import net.minecraft.network.packet.data.FloatBytePacket;

public class SleepHandler extends WorldServer
{
    private MinecraftServer netHandler;

    public SleepHandler(MinecraftServer netHandler, SaveHandler saveHandler, WorldInfo worldInfo, int dimension, net.minecraft.profiler.Profiler worldSettings)
    {
        super(netHandler, saveHandler, worldInfo, dimension, worldSettings);
        this.netHandler = netHandler;
    }

    @Override
    public void tick()
    {
        super.tick();


        // Time is adjusted after super.tick, so it corrects the time the superclass has just
        // advanced.
        if (!GameAccess.isTimeDefault())
        {
            adjustTime();
        }

        if (GameAccess.updatePending)
        {
            // The flag is cleared before handling, so a request raised during handlePacket stays
            // set for the next tick.
            GameAccess.updatePending = false;
            PacketHandler.handlePacket(GameAccess.getGameInstance(), this);
        }
    }


    @Override
    protected void updateWeather()
    {
        // Weather is cleared before super.updateWeather runs, so the superclass works on the reset
        // state.
        if (!GameAccess.isWeatherEnabled())
        {
            wakeUpPlayer();
        }

        super.updateWeather();
    }


    // Stops rain and thunder and tells the players about it
    private void wakeUpPlayer()
    {
        // Does nothing unless either weather flag is set. Players then receive the three game
        // state packets.
        if ((worldInfo.isThundering()) || (worldInfo.isRaining()))
        {
            worldInfo.setThunderTime(0);
            worldInfo.setThundering(false);
            setThunderStrength(0.0F);
            worldInfo.setRainTime(0);
            worldInfo.setRaining(false);
            setRainStrength(0.0F);
            this.netHandler.getPlayerList().sendPacketToAll(new FloatBytePacket(2, 0.0F));
            this.netHandler.getPlayerList().sendPacketToAll(new FloatBytePacket(7, 0.0F));
            this.netHandler.getPlayerList().sendPacketToAll(new FloatBytePacket(8, 0.0F));
        }
    }


    // Keeps the time of day inside the day or night range
    private void adjustTime()
    {
        if (worldInfo.getGameType().getId() == 1)
        {
            long worldTime = getWorldTime();
            // timeOfDay is the position within a 24000-tick day, and worldTime minus timeOfDay is
            // the start of the current day.
            long timeOfDay = worldTime % 24000L;
            if (GameAccess.isTimeDayOnly())
            {
                if (timeOfDay <= 1000L)
                {
                    // Example: worldTime 48500 gives timeOfDay 500, so the time becomes 48000 +
                    // 1001 = 49001.
                    setWorldTime(worldTime - timeOfDay + 1001L);
                }
                if (timeOfDay >= 11000L)
                {
                    // Example: worldTime 59500 gives timeOfDay 11500, so the time jumps to 48000 +
                    // 24001 = 72001, which is tick 1001 of the next day.
                    setWorldTime(worldTime - timeOfDay + 24001L);
                }
            }
            if (GameAccess.isTimeNightOnly())
            {
                if (timeOfDay <= 14000L)
                {
                    // Example: worldTime 30000 gives timeOfDay 6000, so the time becomes 24000 +
                    // 14001 = 38001.
                    setWorldTime(worldTime - timeOfDay + 14001L);
                }
                if (timeOfDay >= 22000L)
                {
                    // Example: worldTime 46500 gives timeOfDay 22500, so the time moves to tick
                    // 14001 of the following day: 24000 + 24000 + 14001 = 62001.
                    setWorldTime(worldTime - timeOfDay + 24000L + 14001L);
                }
            }
        }
    }
}
