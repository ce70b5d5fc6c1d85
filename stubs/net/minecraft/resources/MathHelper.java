// Stand-in for the game's MathHelper (rounding and trigonometry helpers); only the members the first commit calls.
package net.minecraft.resources;

public class MathHelper
{
    /** The colour of the three channels, each 0 to 1, as 0xRRGGBB. */
    public static int rgb(float red, float green, float blue)
    {
        return (floor(red * 255.0F) << 8 | floor(green * 255.0F)) << 8 | floor(blue * 255.0F);
    }

    public static float sin(float value)
    {
        return (float)Math.sin(value);
    }

    public static float cos(float value)
    {
        return (float)Math.cos(value);
    }

    public static float sqrt(float value)
    {
        return (float)Math.sqrt(value);
    }

    public static float sqrt(double value)
    {
        return (float)Math.sqrt(value);
    }

    public static int floor(float value)
    {
        return (int)Math.floor(value);
    }

    public static int floor(double value)
    {
        return (int)Math.floor(value);
    }

    public static int floorDouble(double value)
    {
        return floor(value);
    }

    public static int ceil(float value)
    {
        return (int)Math.ceil(value);
    }

    public static int ceil(double value)
    {
        return (int)Math.ceil(value);
    }

    public static int abs(int value)
    {
        return value >= 0 ? value : -value;
    }

    public static float abs(float value)
    {
        return value >= 0.0F ? value : -value;
    }

    /** Whether the two differ by less than 1.0E-5. */
    public static boolean epsilonEquals(float a, float b)
    {
        return abs(b - a) < 1.0E-5F;
    }

    public static int clamp(int value, int min, int max)
    {
        return value < min ? min : (value > max ? max : value);
    }

    public static float clamp(float value, float min, float max)
    {
        return value < min ? min : (value > max ? max : value);
    }

    public static double clamp(double value, double min, double max)
    {
        return value < min ? min : (value > max ? max : value);
    }

    /** text read as a double, or fallback when it is not one. */
    public static double parseDoubleOrDefault(String text, double fallback)
    {
        try
        {
            return Double.parseDouble(text);
        }
        catch (NumberFormatException e)
        {
            return fallback;
        }
    }

    public static int parseInt(String text, int fallback)
    {
        try
        {
            return Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
            return fallback;
        }
    }

    public static int parseInt(String text, int fallback, int min)
    {
        return Math.max(min, parseInt(text, fallback));
    }

    /**
     * A random value from min to max inclusive; min when max is not above it.
     */
    /** The mean of the values. */
    public static double getAverage(long[] values)
    {
        long sum = 0L;

        for (long value : values)
        {
            sum += value;
        }

        return (double)sum / (double)values.length;
    }

    public static int getRandomIntegerInRange(java.util.Random random, int min, int max)
    {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    /**
     * The angle moved into -180 (exclusive) to 180 (inclusive) degrees.
     */
    /** The part of the value above the whole number below it (0 to 1). */
    public static double wrap(double value)
    {
        return value - Math.floor(value);
    }

    public static float wrapDegrees(float value)
    {
        value %= 360.0F;

        if (value >= 180.0F)
        {
            value -= 360.0F;
        }

        if (value < -180.0F)
        {
            value += 360.0F;
        }

        return value;
    }

    public static double atan2(double y, double x)
    {
        return Math.atan2(y, x);
    }

    public static int randomInt(java.util.Random random, int min, int max)
    {
        return getRandomIntegerInRange(random, min, max);
    }

    /** Hue, saturation and brightness, each 0 to 1, as 0xFFRRGGBB. */
    public static int hsbToRgb(float hue, float saturation, float brightness)
    {
        return java.awt.Color.HSBtoRGB(hue, saturation, brightness);
    }
}
