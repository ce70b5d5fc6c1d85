// Stand-in for the game's integrated server (the server a single-player game runs on its own thread): loads the worlds of the given settings, lists players through IntegratedPlayerList; only the members the first commit calls.
package net.minecraft.server.integrated;

import java.io.File;
import java.net.InetAddress;
import java.net.Proxy;

import net.minecraft.crash.CrashReport;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

public class IntegratedServer extends MinecraftServer
{
    private final WorldSettings settings;

    public IntegratedServer(File dataDir, String owner, String folderName, String worldName, WorldSettings settings)
    {
        super(new File(dataDir, "saves"), Proxy.NO_PROXY, new File(dataDir, USER_CACHE_FILE.getName()));
        this.settings = settings;
        this.setServerOwner(owner);
        this.setFolderName(folderName);
        this.setWorldName(worldName);
        this.setBonusChest(settings.isBonusChestEnabled());
        this.setBuildLimit(256);
        this.setPlayerList(new IntegratedPlayerList(this));
    }

    protected boolean init()
    {
        this.loadAllWorlds(this.getFolderName(), this.getWorldName(), this.settings.getSeed(), this.settings.getTerrainType(), this.settings.getGeneratorOptions());
        this.setMotd(this.getServerOwner() + " - " + this.worlds[0].getWorldInfo().getWorldName());
        return true;
    }

    /** Asks the loop to end once the players are taken off the list. */
    public void initiateShutdown()
    {
        this.addScheduledTask(new PlayerListTask(this));
        this.halt();
    }

    public CrashReport addServerInfoToCrash(CrashReport report)
    {
        report = super.addServerInfoToCrash(report);
        report.getCategory().addDetail("Type", new IntegratedServerNameTask(this));
        return report;
    }

    public boolean isDemo()
    {
        return this.enableNetherOrDemo();
    }

    public GameType getGameType()
    {
        return this.settings.getGameType();
    }

    public EnumDifficulty getDifficulty()
    {
        return this.worlds[0].getDifficulty();
    }

    public boolean isHardcore()
    {
        return this.settings.getHardcoreEnabled();
    }

    /** The permission level of the server's operators. */
    public int getSpawnProtectionSize()
    {
        return 4;
    }

    public boolean canGenerateStructures()
    {
        return this.settings.isMapFeaturesEnabled();
    }

    public boolean isAllowNether()
    {
        return true;
    }

    public boolean isDedicatedServer()
    {
        return false;
    }

    public boolean isDedicatedServerExtra()
    {
        return false;
    }

    public boolean isFlatWorld()
    {
        return this.settings.getTerrainType() == WorldType.FLAT;
    }

    /**
     * Opens the game to the network, on this machine's loopback address only: listens on the port
     * the "server.port" setting names (a free one when unset), and sets the game type and whether
     * every player may use commands; the port, or null when it cannot listen there.
     */
    public String getServerDescription(GameType gameType, boolean allowCheats)
    {
        try
        {
            int port = this.getNetworkSystem().addLanEndpoint(InetAddress.getLoopbackAddress(), Integer.getInteger("server.port", 0));
            this.getPlayerList().setGameType(gameType);
            this.getPlayerList().setCommandsAllowedForAll(allowCheats);
            return String.valueOf(port);
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
