/*
 * Draws flat 2D shapes with immediate-mode OpenGL, mainly rectangles with any mix of rounded and
 * square corners. Each primitive is emitted between beginPrimitive and endPrimitive, wrapped in
 * beginGl and endGl, which set up blending and disable texturing and depth for the draw, then
 * restore them and reset the colour to white. drawRoundedRectCorners builds the shape from up to
 * four triangle-fan corners plus filled rectangles from drawQuad, and the rounded-rect shortcuts
 * only choose which corners to round.
 */
package app.ui.render;

import java.awt.Color;

import app.client.MenuToggle;

import net.minecraft.client.glstate.GlStateManager;

import org.lwjgl.opengl.GL11;

public class GlRenderUtils implements MenuToggle {

    // Rounded corners are drawn as triangle fans; corners left square are filled with small rects.
    public static void drawRoundedRectCorners(double x, double y, double width, double height, double radius, Color color, boolean roundTopRight, boolean roundBottomRight, boolean roundTopLeft, boolean roundBottomLeft) {
        // Each corner radius is radius/2, and rightEdge and bottomEdge are the offsets of the
        // right and bottom strips, so the shape spans x to x+width and y to y+height; e.g. width
        // 100, height 40, radius 10 gives r 5, rightEdge 95, bottomEdge 35.
        double rightEdge = width - radius / 2;
        double bottomEdge = height - radius / 2;
        float cornerRadiusTL = (float) radius / 2.0F;
        if (roundTopLeft) {
            beginGl();
            if (color != null) {
                setColor(color);
            }
            beginPrimitive(GL11.GL_TRIANGLE_FAN);
            // Degrees 180-270 cover the upper-left quarter in screen space, where y grows
            // downward, and each step converts degrees to radians. The fan pivots on the first arc
            // point and the centre closes it, which still fills the convex quarter disc.
            for (double t = 180.0; t <= 270.0; t += 1.0) {
                double angle = t * Math.PI * 2.0 / 360.0;
                vertex(x + cornerRadiusTL * Math.cos(angle) + cornerRadiusTL, y + cornerRadiusTL * Math.sin(angle) + cornerRadiusTL);
            }
            vertex(x + cornerRadiusTL, y + cornerRadiusTL);
            endPrimitive();
            endGl();
        }
        float cornerRadiusBR = (float) radius / 2.0F;
        if (roundBottomRight) {
            beginGl();
            if (color != null) {
                setColor(color);
            }
            enableGl(GL11.GL_LINE_SMOOTH);
            beginPrimitive(GL11.GL_TRIANGLE_FAN);
            // 0-90 degrees sweep the lower-right quarter around (x+rightEdge, y+bottomEdge).
            for (double t = 0.0; t <= 90.0; t += 1.0) {
                double angle = t * Math.PI * 2.0 / 360.0;
                vertex(x + rightEdge + cornerRadiusBR * Math.cos(angle), y + bottomEdge + cornerRadiusBR * Math.sin(angle));
            }
            vertex(x + rightEdge, y + bottomEdge);
            endPrimitive();
            disableGl(GL11.GL_LINE_SMOOTH);
            endGl();
        }
        float cornerRadiusTR = (float) radius / 2.0F;
        if (roundTopRight) {
            beginGl();
            if (color != null) {
                setColor(color);
            }
            enableGl(GL11.GL_LINE_SMOOTH);
            beginPrimitive(GL11.GL_TRIANGLE_FAN);
            for (double t = 270.0; t <= 360.0; t += 1.0) {
                double angle = t * Math.PI * 2.0 / 360.0;
                vertex(x + rightEdge + cornerRadiusTR * Math.cos(angle), y + cornerRadiusTR * Math.sin(angle) + cornerRadiusTR);
            }
            vertex(x + rightEdge, y + cornerRadiusTR);
            endPrimitive();
            disableGl(GL11.GL_LINE_SMOOTH);
            endGl();
        }
        float cornerRadiusBL = (float) radius / 2.0F;
        if (roundBottomLeft) {
            beginGl();
            if (color != null) {
                setColor(color);
            }
            enableGl(GL11.GL_LINE_SMOOTH);
            beginPrimitive(GL11.GL_TRIANGLE_FAN);
            for (double t = 90.0; t <= 180.0; t += 1.0) {
                double angle = t * Math.PI * 2.0 / 360.0;
                vertex(x + cornerRadiusBL * Math.cos(angle) + cornerRadiusBL, y + bottomEdge + cornerRadiusBL * Math.sin(angle));
            }
            vertex(x + cornerRadiusBL, y + bottomEdge);
            endPrimitive();
            disableGl(GL11.GL_LINE_SMOOTH);
            endGl();
        }
        // Centre body; with the example numbers it is 90 by 30 at (x+5, y+5).
        drawFilledRect(x + radius / 2, y + radius / 2, rightEdge - radius / 2, bottomEdge - radius / 2, color);
        // Side strips stop at the bottom strip when that corner is rounded; otherwise they extend
        // by r to y+height and fill the square corner themselves.
        drawFilledRect(x, y + radius / 2, radius / 2.0, roundBottomLeft ? bottomEdge - radius / 2 : bottomEdge, color);
        drawFilledRect(x + rightEdge, y + radius / 2, radius / 2.0, roundBottomRight ? bottomEdge - radius / 2 : bottomEdge, color);
        if (!roundTopRight) {
            drawFilledRect(x + rightEdge, y, radius / 2, radius / 2, color);
        }
        if (!roundTopLeft) {
            drawFilledRect(x, y, radius / 2, radius / 2, color);
        }
        // Top and bottom strips run between the corners, 90 by 5 in the example.
        drawFilledRect(x + radius / 2, y, rightEdge - radius / 2, radius / 2, color);
        drawFilledRect(x + radius / 2, y + bottomEdge, rightEdge - radius / 2, radius / 2, color);
    }

    public static void drawRoundedRect(double x, double y, double width, double height, double radius, Color color) {
        drawRoundedRectCorners(x, y, width, height, radius, color, true, true, true, true);
    }

    public static void drawBottomRoundedRect(double x, double y, double width, double height, double radius, Color color) {
        drawRoundedRectCorners(x, y, width, height, radius, color, false, true, false, true);
    }

    public static void drawTopRoundedRect(double x, double y, double width, double height, double radius, Color color) {
        drawRoundedRectCorners(x, y, width, height, radius, color, true, false, true, false);
    }

    /**
     * Blending mixes by source alpha, and texturing, face culling, alpha test and depth test are
     * turned off so flat, possibly translucent shapes draw over whatever is already on screen.
     * Each call is paired with endGl.
     */
    public static void beginGl() {
        enableGl(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        disableGl(GL11.GL_TEXTURE_2D);
        disableGl(GL11.GL_CULL_FACE);
        GlStateManager.disableAlpha();
        GlStateManager.disableDepth();
    }

    public static void endGl() {
        // Turns depth, alpha test, culling and texturing back on and blending off, whatever their
        // earlier state, then resets the colour to white, which later null-coloured draws inherit.
        GlStateManager.enableDepth();
        GlStateManager.enableAlpha();
        enableGl(GL11.GL_CULL_FACE);
        enableGl(GL11.GL_TEXTURE_2D);
        disableGl(GL11.GL_BLEND);
        setColor(Color.white);
    }

    public static void enableGl(int x) {
        GL11.glEnable(x);
    }

    public static void disableGl(int x) {
        GL11.glDisable(x);
    }

    public static void setColor(Color color) {
        // A null colour falls back to white, and channels are scaled from 0-255 to 0-1.
        if (color == null) {
            color = Color.white;
        }

        setColorRgba(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, color.getAlpha() / 255.0F);
    }

    public static void setColorRgba(double r, double g, double b, double a) {
        GL11.glColor4d(r, g, b, a);
    }

    public void setColorRgb(double r, double g, double b) {
        setColorRgba(r, g, b, 1.0);
    }

    public void setColorHalfAlpha(Color color, int alpha) {
        if (color == null) {
            color = Color.white;
        }

        setColorRgba(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, 0.5);
    }

    public static void endPrimitive() {
        GL11.glEnd();
    }

    public static void beginPrimitive(int x) {
        GL11.glBegin(x);
    }

    public static void drawQuad(double x, double y, double width, double height, boolean fill, Color color) {
        beginGl();
        // With a null colour the quad draws in the current GL colour, which is white after any
        // earlier endGl.
        if (color != null) {
            setColor(color);
        }
        // Filled quads are one fan of the four corners; outlines use GL_LINES, which pairs
        // vertices, so the eight vertices give the top, bottom, left and right edges.
        beginPrimitive(fill ? GL11.GL_TRIANGLE_FAN : GL11.GL_LINES);
        vertex(x, y);
        vertex(x + width, y);
        vertex(x + width, y + height);
        vertex(x, y + height);
        if (!fill) {
            vertex(x, y);
            vertex(x, y + height);
            vertex(x + width, y);
            vertex(x + width, y + height);
        }
        endPrimitive();
        endGl();
    }

    public void drawQuadWithoutColor(double x, double y, double width, double height, boolean fill) {
        drawQuad(x, y, width, height, fill, null);
    }

    public static void drawFilledRect(double x, double y, double width, double height, Color color) {
        drawQuad(x, y, width, height, true, color);
    }

    public void drawFilledRectUncolored(double x, double y, double width, double height) {
        drawQuad(x, y, width, height, true, null);
    }

    public static void vertex(double x, double y) {
        GL11.glVertex2d(x, y);
    }
}
