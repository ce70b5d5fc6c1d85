package net.minecraft.client.glstate;

import java.awt.image.BufferedImage;

public interface ImageTransformer
{
    BufferedImage transform(BufferedImage image);

    void reset();
}
