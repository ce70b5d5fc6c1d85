package net.minecraft.block.material;

public class MapColor
{
    /**
     * Must stay declared above the constants: static fields initialise in source order, and each
     * constructor below writes into this array, so a later declaration leaves it null during those
     * calls.
     */
    public static final MapColor[] COLOURS_BY_ID = new MapColor[64];
    public static final MapColor NONE = new MapColor(0, 0);
    public static final MapColor GRASS = new MapColor(1, 8368696);
    public static final MapColor SAND = new MapColor(2, 16247203);
    public static final MapColor WOOL = new MapColor(3, 13092807);
    public static final MapColor FIRE = new MapColor(4, 16711680);
    public static final MapColor ICE = new MapColor(5, 10526975);
    public static final MapColor IRON = new MapColor(6, 10987431);
    public static final MapColor FOLIAGE = new MapColor(7, 31744);
    public static final MapColor SNOW = new MapColor(8, 16777215);
    public static final MapColor CLAY = new MapColor(9, 10791096);
    public static final MapColor DIRT = new MapColor(10, 9923917);
    public static final MapColor STONE = new MapColor(11, 7368816);
    public static final MapColor WATER = new MapColor(12, 4210943);
    public static final MapColor WOOD = new MapColor(13, 9402184);
    public static final MapColor QUARTZ = new MapColor(14, 16776437);
    public static final MapColor ORANGE = new MapColor(15, 14188339);
    public static final MapColor MAGENTA = new MapColor(16, 11685080);
    public static final MapColor LIGHT_BLUE = new MapColor(17, 6724056);
    public static final MapColor YELLOW = new MapColor(18, 15066419);
    public static final MapColor LIME = new MapColor(19, 8375321);
    public static final MapColor PINK = new MapColor(20, 15892389);
    public static final MapColor GRAY = new MapColor(21, 5000268);
    public static final MapColor LIGHT_GRAY = new MapColor(22, 10066329);
    public static final MapColor CYAN = new MapColor(23, 5013401);
    public static final MapColor PURPLE = new MapColor(24, 8339378);
    public static final MapColor BLUE = new MapColor(25, 3361970);
    public static final MapColor BROWN = new MapColor(26, 6704179);
    public static final MapColor GREEN = new MapColor(27, 6717235);
    public static final MapColor RED = new MapColor(28, 10040115);
    public static final MapColor BLACK = new MapColor(29, 1644825);
    public static final MapColor GOLD = new MapColor(30, 16445005);
    public static final MapColor DIAMOND = new MapColor(31, 6085589);
    public static final MapColor LAPIS = new MapColor(32, 4882687);
    public static final MapColor EMERALD = new MapColor(33, 55610);
    public static final MapColor OBSIDIAN = new MapColor(34, 8476209);
    public static final MapColor NETHERRACK = new MapColor(35, 7340544);
    /**
     * Not final, so the RGB value can change after construction while colourIndex cannot.
     */
    public int colourValue;
    public final int colourIndex;
    private static final String CLASS_ID = "CL_00000544";

    private MapColor(int id, int colour)
    {
        // Only ids 0 to 63 fit the table. A second colour with the same id silently replaces the
        // earlier entry in COLOURS_BY_ID.
        if (id >= 0 && id <= 63)
        {
            this.colourIndex = id;
            this.colourValue = colour;
            COLOURS_BY_ID[id] = this;
        }
        else
        {
            throw new IndexOutOfBoundsException("Map colour ID must be between 0 and 63 (inclusive)");
        }
    }

    /**
     * Scales each RGB channel by a brightness picked from the shade (0 to 3) and returns an opaque ARGB colour.
     */
    public int getShadedColour(int shade)
    {
        // Any shade outside 0 to 3 keeps this default, giving the same result as shade 1.
        int brightness = 220;

        if (shade == 3)
        {
            brightness = 135;
        }

        if (shade == 2)
        {
            brightness = 255;
        }

        if (shade == 1)
        {
            brightness = 220;
        }

        if (shade == 0)
        {
            brightness = 180;
        }

        // Integer division truncates each channel. For example, GRASS 8368696 is R127 G178 B56,
        // and shade 0 (180) gives 89, 125, 39, so the result is 0xFF597D27. The alpha bits are
        // always set.
        return 0xFF000000 | (this.colourValue >> 16 & 255) * brightness / 255 << 16 | (this.colourValue >> 8 & 255) * brightness / 255 << 8 | (this.colourValue & 255) * brightness / 255;
    }
}
