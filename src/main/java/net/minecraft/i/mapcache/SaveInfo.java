package net.minecraft.i.mapcache;

import net.minecraft.world.GameType;

public class SaveInfo implements Comparable
{
    private final String fileName;

    /** Map name. */
    private final String displayName;
    private final long lastPlayed;
    private final long sizeOnDisk;
    private final boolean requiresConversion;

    /** The game mode. */
    private final GameType gameMode;
    private final boolean hardcore;
    private final boolean cheats;

    /**
     * Argument order differs from field order: par8 is requiresConversion, par9 hardcore and par10
     * cheats.
     */
    public SaveInfo(String par1Str, String par2Str, long par3, long par5, GameType par7EnumGameType, boolean par8, boolean par9, boolean par10)
    {
        this.fileName = par1Str;
        this.displayName = par2Str;
        this.lastPlayed = par3;
        this.sizeOnDisk = par5;
        this.gameMode = par7EnumGameType;
        this.requiresConversion = par8;
        this.hardcore = par9;
        this.cheats = par10;
    }

    /**
     * gets the FileName
     */
    public String getFileName()
    {
        return this.fileName;
    }

    /**
     * gets the DisplayName
     */
    public String getDisplayName()
    {
        return this.displayName;
    }

    /**
     * gets the SizeOnDisk
     */
    public long getSizeOnDisk()
    {
        return this.sizeOnDisk;
    }

    public boolean isRequiresConversion()
    {
        return this.requiresConversion;
    }

    /**
     * Gets the LastPlayed
     */
    public long getLastPlayed()
    {
        return this.lastPlayed;
    }

    /**
     * Newer saves sort first; equal times fall back to ascending file name. With lastPlayed 200
     * against 100 this returns -1, so the 200 save comes first.
     */
    public int compareByRecency(SaveInfo par1SaveInfo)
    {
        return this.lastPlayed < par1SaveInfo.lastPlayed ? 1 : (this.lastPlayed > par1SaveInfo.lastPlayed ? -1 : this.fileName.compareTo(par1SaveInfo.fileName));
    }

    /**
     * Gets the game mode.
     */
    public GameType getGameMode()
    {
        return this.gameMode;
    }

    public boolean isHardcore()
    {
        return this.hardcore;
    }

    public boolean hasCheats()
    {
        return this.cheats;
    }

    /**
     * Any object that is not a SaveInfo throws ClassCastException here.
     */
    @Override
    public int compareTo(Object par1Obj)
    {
        return this.compareByRecency((SaveInfo)par1Obj);
    }
}
