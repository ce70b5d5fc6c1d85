// Stand-in for the game's WorldInfo (a level's saved settings: seed, world type, generator options); only the members the first commit calls.
package net.minecraft.i.mapcache;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

/**
 * Plain fields behind getters and setters, kept in memory only. Unlike the game's WorldInfo, the
 * copy constructor does not copy the weather (rain and thunder flags and times) or the host
 * player's data, so they stay at their defaults, and applySettings leaves the commands flag as it
 * was, where the game's takes it from the settings.
 */
public class WorldInfo
{
    private long seed;
    private WorldType terrainType;
    private String generatorOptions;
    private String worldName = "";
    private GameType gameType = GameType.SURVIVAL;
    private boolean mapFeaturesEnabled = true;
    private boolean hardcore;
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private BlockPos spawn = BlockPos.ORIGIN;
    private boolean allowCommands;
    /** The single-player host's saved data, or null. */
    private net.minecraft.nbt.NbtCompound playerTag;
    /** The weather, and the ticks each of rain and thunder is to keep on or off. */
    private boolean raining;
    private boolean thundering;
    private int rainTime;
    private int thunderTime;

    public WorldInfo(long seed, WorldType terrainType, String generatorOptions)
    {
        this.seed = seed;
        this.terrainType = terrainType;
        this.generatorOptions = generatorOptions;
    }

    /** A copy of another world's info (a secondary dimension's, derived from the main world's). */
    public WorldInfo(WorldInfo other)
    {
        this.seed = other.seed;
        this.terrainType = other.terrainType;
        this.generatorOptions = other.generatorOptions;
        this.worldName = other.worldName;
        this.gameType = other.gameType;
        this.mapFeaturesEnabled = other.mapFeaturesEnabled;
        this.hardcore = other.hardcore;
        this.difficulty = other.difficulty;
        this.spawn = other.spawn;
        this.allowCommands = other.allowCommands;
    }

    public WorldInfo(WorldSettings settings, String worldName)
    {
        this.applySettings(settings);
        this.worldName = worldName;
    }

    /** Takes the seed, game type, structures, hardcore flag, world type and generator options of the settings. */
    public void applySettings(WorldSettings settings)
    {
        this.seed = settings.getSeed();
        this.gameType = settings.getGameType();
        this.mapFeaturesEnabled = settings.isMapFeaturesEnabled();
        this.hardcore = settings.getHardcoreEnabled();
        this.terrainType = settings.getTerrainType();
        this.generatorOptions = settings.getGeneratorOptions();
    }

    public boolean isRaining()
    {
        return this.raining;
    }

    public void setRaining(boolean raining)
    {
        this.raining = raining;
    }

    public boolean isThundering()
    {
        return this.thundering;
    }

    public void setThundering(boolean thundering)
    {
        this.thundering = thundering;
    }

    public void setRainTime(int ticks)
    {
        this.rainTime = ticks;
    }

    public void setThunderTime(int ticks)
    {
        this.thunderTime = ticks;
    }

    public boolean areCommandsAllowed()
    {
        return this.allowCommands;
    }

    public net.minecraft.nbt.NbtCompound getPlayerInfo()
    {
        return this.playerTag;
    }

    public BlockPos getSpawn()
    {
        return this.spawn;
    }

    public void setSpawn(BlockPos spawn)
    {
        this.spawn = spawn;
    }

    public int getSpawnX()
    {
        return this.spawn.getX();
    }

    public int getSpawnY()
    {
        return this.spawn.getY();
    }

    public int getSpawnZ()
    {
        return this.spawn.getZ();
    }

    public String getWorldName()
    {
        return this.worldName;
    }

    public void setWorldName(String worldName)
    {
        this.worldName = worldName;
    }

    public GameType getGameType()
    {
        return this.gameType;
    }

    public void setGameType(GameType gameType)
    {
        this.gameType = gameType;
    }

    public boolean isMapFeaturesEnabled()
    {
        return this.mapFeaturesEnabled;
    }

    public boolean isHardcore()
    {
        return this.hardcore;
    }

    public EnumDifficulty getDifficulty()
    {
        return this.difficulty;
    }

    public void setDifficulty(EnumDifficulty difficulty)
    {
        this.difficulty = difficulty;
    }

    public long getSeed()
    {
        return this.seed;
    }

    public WorldType getTerrainType()
    {
        return this.terrainType;
    }

    public void setTerrainType(WorldType terrainType)
    {
        this.terrainType = terrainType;
    }

    public String getGeneratorOptions()
    {
        return this.generatorOptions;
    }

}
