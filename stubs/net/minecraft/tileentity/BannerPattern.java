// Stand-in for the game's banner pattern kinds (each with the short hash name saved in a banner's NBT); only the members the first commit calls.
package net.minecraft.tileentity;

public enum BannerPattern
{
    BASE("base", "b");

    private final String name;
    private final String hashname;

    BannerPattern(String name, String hashname)
    {
        this.name = name;
        this.hashname = hashname;
    }

    public String getHashname()
    {
        return this.hashname;
    }

    /** The pattern saved under that hash name, or null. */
    public static BannerPattern byHash(String hash)
    {
        for (BannerPattern pattern : values())
        {
            if (pattern.hashname.equals(hash))
            {
                return pattern;
            }
        }

        return null;
    }
}
