package app.proximity;

import net.minecraft.server.IlIllIIlIlIIlII_2;
import net.minecraft.world.t;
import net.minecraft.world.IlIIIlllllIllIl.IIIIIIlIllllIII;
import net.minecraft.world.IlIIIlllllIllIl.lllIIllIIIIlIll;
import net.minecraft.network.dispatch.IIIIIlIlIIIllll.ag;

public class SleepHandler extends t
{
    private IlIllIIlIlIIlII_2 netHandler;

    public SleepHandler(IlIllIIlIlIIlII_2 netHandler, lllIIllIIIIlIll saveHandler, IIIIIIlIllllIII worldInfo, int dimension, net.minecraft.a.lllIIllIIIIlIll worldSettings)
    {
        super(netHandler, saveHandler, worldInfo, dimension, worldSettings);
        this.netHandler = netHandler;
    }

    @Override
    public void IlIllIIlIlIIlII()
    {
        super.IlIllIIlIlIIlII();


        // Runs after the base step, so it overrides any time the base step set.
        if (!GameAccess.isTimeDefault())
        {
            adjustTime();
        }

        if (GameAccess.updatePending)
        {
            // The flag is cleared before handling, so one request is handled only once.
            GameAccess.updatePending = false;
            PacketHandler.handlePacket(GameAccess.getGameInstance(), this);
        }
    }


    @Override
    protected void IIllIIlllIIllIl()
    {
        // Clears the weather before the base step runs.
        if (!GameAccess.isWeatherEnabled())
        {
            wakeUpPlayer();
        }

        super.IIllIIlllIIllIl();
    }


    // Stops rain and thunder and tells the players about it
    private void wakeUpPlayer()
    {
        // Does nothing unless either weather flag is set. Players then receive the three ag
        // packets.
        if ((e_2.IIIIIIlIllllIII()) || (e_2.llIlllllIllIIll()))
        {
            e_2.IIIIIlllIlIlIlI(0);
            e_2.IIIIIlIlIIIllll(false);
            IIlIlllIIlIlIlI(0.0F);
            e_2.IIllIIlllIIllIl(0);
            e_2.IlIllIIlIlIIlII(false);
            lIlllllIlllIlII(0.0F);
            this.netHandler.V().IlIllIIlIlIIlII(new ag(2, 0.0F));
            this.netHandler.V().IlIllIIlIlIIlII(new ag(7, 0.0F));
            this.netHandler.V().IlIllIIlIlIIlII(new ag(8, 0.0F));
        }
    }


    // Keeps the time of day inside the day or night range
    private void adjustTime()
    {
        if (e_2.b().IlIllIIlIlIIlII() == 1)
        {
            // Time only moves forward. For example, 24500 gives time of day 500, which is raised
            // to 25001.
            long worldTime = k();
            long timeOfDay = worldTime % 24000L;
            if (GameAccess.isTimeDayOnly())
            {
                if (timeOfDay <= 1000L)
                {
                    IlIllIIlIlIIlII(worldTime - timeOfDay + 1001L);
                }
                // For example, 11000 jumps to the next day's tick 1, and the next call raises that
                // to 1001.
                if (timeOfDay >= 11000L)
                {
                    IlIllIIlIlIIlII(worldTime - timeOfDay + 24001L);
                }
            }
            if (GameAccess.isTimeNightOnly())
            {
                if (timeOfDay <= 14000L)
                {
                    IlIllIIlIlIIlII(worldTime - timeOfDay + 14001L);
                }
                if (timeOfDay >= 22000L)
                {
                    // The jump lands at 14001 of the next day.
                    IlIllIIlIlIIlII(worldTime - timeOfDay + 24000L + 14001L);
                }
            }
        }
    }
}
