/*
 * Produces animated ARGB colours from the system clock, so calling the same method once per frame
 * gives a colour that shifts over time. modeColor picks one of three generators by the
 * ArrayListHud theme mode and uses the row index to offset each row in time; any other mode
 * returns -1, which as an ARGB int is opaque white.
 */
package app.ui.render;

import app.client.ClientMain;
import app.client.module.impl.render.ArrayListHud;
import app.util.Timer;

import java.awt.Color;

public class ColorUtils {
    public Timer timer = new Timer();

    public static Color timedHueColor(int interval, int offset, Color color, float lumaScale) {
        float[] hsb = new float[3];
        Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
        // The clock value lands in 0-359, folds to 0-180, then shifts to 180-360, so the
        // brightness passed below stays in 0.5-1.0; e.g. 300 folds to 60, becomes 240, brightness
        // 0.667. Hue and saturation come from the given colour.
        int hue = (int) (((System.currentTimeMillis()/interval + offset) % 360L));
        if (hue > 180) {
            hue = 360 - hue;
        }
        hue += 180;
        int rgb = Color.HSBtoRGB(hsb[0], hsb[1], hue / 360.0F);
        Color c = new Color(rgb);
        // Alpha is lumaScale times 255 clamped to 0-255, so the 2 that modeColor passes gives 255.
        return new Color(c.getRed(), c.getGreen(), c.getBlue(), Math.max(0, Math.min(255, (int) (lumaScale * 255F))));
    }

    public static int timedHueRgb(int interval, int offset, Color color, float lumaScale) {
        return timedHueColor(interval, offset, color, lumaScale).getRGB();
    }

    public static int rainbowRgb(float period, float saturation, float brightness) {
        // Hue is the position within a cycle of period seconds, in [0,1); a period of 6.5 repeats
        // every 6500 ms.
        return Color.HSBtoRGB(System.currentTimeMillis() % (int) (period * 1000.0F) / (period * 1000.0F), saturation, brightness);
    }

    public static int rainbowRgbOffset(float period, float saturation, float brightness, long delay) {
        // delay shifts the clock by that many milliseconds, so rows with different delays show
        // different hues at once.
        return Color.HSBtoRGB(1 * (System.currentTimeMillis() + delay) % (int) (period * 1000.0F) / (period * 1000.0F), saturation, brightness);
    }

    public static int pulseRgb(float saturation, float brightness, int index, int offsetIndex, int delay) {
        float cycle = 2000.0F;
        float value = (System.currentTimeMillis() + delay) % (int) cycle;
        // wrap the shifted position back into a single cycle
        for (value += (offsetIndex - index) * 9; value > cycle; value -= cycle) ;

        float normalized = (float) (value / cycle);
        // mirror the second half so the hue swings back and forth
        if (normalized > 0.5) {
            normalized = 0.5F - (normalized - 0.5F);
        }
        // Hue ends in 0.5-1.0: at 1500 ms, 0.75 mirrors to 0.25, giving hue 0.75.
        return Color.HSBtoRGB(normalized + 0.5F, saturation, brightness);
    }

    public static int modeColor(int index) {
        int value;

        switch (ArrayListHud.theme.getMode()) {
            case "RainBow":
                value = rainbowRgbOffset(6.5F, 0.5F, 1f, (long) (index * ArrayListHud.index.getValue()));
                break;
            case "Astolfo":
                value = pulseRgb(0.7F, 1f, 1, 4, (int) (index * ArrayListHud.index.getValue() * 1.0 / 3.0));
                break;
            case "Fade":
                // Interval 15 advances the value one step per 15 ms, and each row is 20 steps
                // behind the previous one.
                value = timedHueRgb(15, index * 20, ArrayListHud.color.isSelected("Pink") ? ClientMain.textColor : ClientMain.accentColor, 2);
                break;
            default:
                value = -1;
        }
        return value;
    }
}
