/*
 * Maps blend-mode names to integer ids and sets the GL state for drawing with each mode.
 * parseBlend turns a name into an id, and an unknown name is reported and falls back to ADD.
 * applyBlend then sets alpha testing, blending, blend factors and the current color for that id,
 * and finally re-enables 2D texturing. applyAlpha repeats the ADD setup alone.
 */
package app.proximity;

import net.minecraft.client.glstate.GlStateManager;

/**
 * Blend mode ids, parsing of their names and the GL state setup for each.
 */
public class BlendFuncs {
    /**
     * Ids run from 0 to 8 and serve as the switch cases in applyBlend, so any new mode needs both
     * a constant and a case.
     */
    public static final int ALPHA = 0;
    public static final int ADD = 1;
    public static final int SUBTRACT = 2;
    public static final int MULTIPLY = 3;
    public static final int DODGE = 4;
    public static final int BURN = 5;
    public static final int SCREEN = 6;
    public static final int OVERLAY = 7;
    public static final int REPLACE = 8;
    /**
     * DEFAULT shares ADD's id 1, so a fallback is indistinguishable from an explicit "add".
     */
    public static final int DEFAULT = ADD;

    public static int parseBlend(String blendName) {
        // A null name returns the default silently, while an unrecognised name also reports an
        // error.
        if (blendName == null) return DEFAULT;

        // Matching ignores case and surrounding spaces, e.g. " Multiply " becomes "multiply" and
        // returns 3.
        String lower = blendName.toLowerCase().trim();
        if (lower.equals("alpha")) return ALPHA;
        if (lower.equals("add")) return ADD;
        if (lower.equals("subtract")) return SUBTRACT;
        if (lower.equals("multiply")) return MULTIPLY;
        if (lower.equals("dodge")) return DODGE;
        if (lower.equals("burn")) return BURN;
        if (lower.equals("screen")) return SCREEN;
        if (lower.equals("overlay")) return OVERLAY;
        if (lower.equals("replace")) return REPLACE;

        // The message shows the normalised text, not the caller's original spelling.
        GameAccess.reportError("Unknown blend: " + lower);
        return DEFAULT;
    }

    // The int pairs are OpenGL blend factors (source, destination)
    public static void applyBlend(int blend, float opacity) {
        switch (blend) {
            case ALPHA:
                GlStateManager.disableAlpha();
                GlStateManager.enableBlend();
                GlStateManager.blendFunc(770, 771);
                // ALPHA and ADD carry opacity in the color's alpha channel only.
                GlStateManager.color(1.0F, 1.0F, 1.0F, opacity);
                break;
            case ADD:
                GlStateManager.disableAlpha();
                GlStateManager.enableBlend();
                GlStateManager.blendFunc(770, 1);
                GlStateManager.color(1.0F, 1.0F, 1.0F, opacity);
                break;
            case SUBTRACT:
                GlStateManager.disableAlpha();
                GlStateManager.enableBlend();
                GlStateManager.blendFunc(775, 0);
                // From here on, most modes scale the RGB channels by opacity and keep alpha at 1.
                // MULTIPLY instead sets all four channels to opacity.
                GlStateManager.color(opacity, opacity, opacity, 1.0F);
                break;
            case MULTIPLY:
                GlStateManager.disableAlpha();
                GlStateManager.enableBlend();
                GlStateManager.blendFunc(774, 771);
                GlStateManager.color(opacity, opacity, opacity, opacity);
                break;
            case DODGE:
                GlStateManager.disableAlpha();
                GlStateManager.enableBlend();
                GlStateManager.blendFunc(1, 1);
                GlStateManager.color(opacity, opacity, opacity, 1.0F);
                break;
            case BURN:
                GlStateManager.disableAlpha();
                GlStateManager.enableBlend();
                GlStateManager.blendFunc(0, 769);
                GlStateManager.color(opacity, opacity, opacity, 1.0F);
                break;
            case SCREEN:
                GlStateManager.disableAlpha();
                GlStateManager.enableBlend();
                GlStateManager.blendFunc(1, 769);
                GlStateManager.color(opacity, opacity, opacity, 1.0F);
                break;
            case OVERLAY:
                GlStateManager.disableAlpha();
                GlStateManager.enableBlend();
                GlStateManager.blendFunc(774, 768);
                GlStateManager.color(opacity, opacity, opacity, 1.0F);
                break;
            case REPLACE:
                // REPLACE is the only mode that enables the alpha test and disables blending, so
                // here opacity reaches only the color alpha.
                GlStateManager.enableAlpha();
                GlStateManager.disableBlend();
                GlStateManager.color(1.0F, 1.0F, 1.0F, opacity);
                break;
            // An unknown id changes nothing here but still reaches enableTexture2D() below.
            default:
                break;
        }
        GlStateManager.enableTexture2D();
    }

    /**
     * Same calls as applyBlend(ADD, opacity), but without the closing enableTexture2D().
     */
    public static void applyAlpha(float opacity) {
        // Callers that need texturing on must enable it themselves after this call.
        GlStateManager.disableAlpha();
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(770, 1);
        GlStateManager.color(1.0F, 1.0F, 1.0F, opacity);
    }
}
