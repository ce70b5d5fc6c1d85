package net.minecraft.client.model;

/**
 * Immutable pair of pixel coordinates; both fields are fixed at construction.
 */
public class TexturePos
{
    public final int pixelX;
    public final int pixelY;
    
    public TexturePos(int pixelX, int pixelY) {
        this.pixelX = pixelX;
        this.pixelY = pixelY;
    }
}
