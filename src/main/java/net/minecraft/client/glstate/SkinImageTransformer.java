package net.minecraft.client.glstate;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.awt.image.ImageObserver;

public class SkinImageTransformer implements ImageTransformer
{
    private int[] pixels;
    private int width;
    private int height;
    private static final String __OBFID = "CL_00000956";

    @Override
    public BufferedImage transform(BufferedImage image)
    {
        if (image == null)
        {
            return null;
        }
        else
        {
            width = 64;
            height = 64;
            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();
            int scale;

            for (scale = 1; width < imageWidth || height < imageHeight; scale *= 2)
            {
                width *= 2;
                height *= 2;
            }

            BufferedImage bufferedImage1 = new BufferedImage(width, height, 2);
            Graphics graphics = bufferedImage1.getGraphics();
            graphics.drawImage(image, 0, 0, (ImageObserver)null);

            // Half-height skins: fill the lower half with mirrored copies of the leg and arm parts
            if (image.getHeight() == 32 * scale)
            {
                graphics.drawImage(bufferedImage1, 24 * scale, 48 * scale, 20 * scale, 52 * scale, 4 * scale, 16 * scale, 8 * scale, 20 * scale, (ImageObserver)null);
                graphics.drawImage(bufferedImage1, 28 * scale, 48 * scale, 24 * scale, 52 * scale, 8 * scale, 16 * scale, 12 * scale, 20 * scale, (ImageObserver)null);
                graphics.drawImage(bufferedImage1, 20 * scale, 52 * scale, 16 * scale, 64 * scale, 8 * scale, 20 * scale, 12 * scale, 32 * scale, (ImageObserver)null);
                graphics.drawImage(bufferedImage1, 24 * scale, 52 * scale, 20 * scale, 64 * scale, 4 * scale, 20 * scale, 8 * scale, 32 * scale, (ImageObserver)null);
                graphics.drawImage(bufferedImage1, 28 * scale, 52 * scale, 24 * scale, 64 * scale, 0 * scale, 20 * scale, 4 * scale, 32 * scale, (ImageObserver)null);
                graphics.drawImage(bufferedImage1, 32 * scale, 52 * scale, 28 * scale, 64 * scale, 12 * scale, 20 * scale, 16 * scale, 32 * scale, (ImageObserver)null);
                graphics.drawImage(bufferedImage1, 40 * scale, 48 * scale, 36 * scale, 52 * scale, 44 * scale, 16 * scale, 48 * scale, 20 * scale, (ImageObserver)null);
                graphics.drawImage(bufferedImage1, 44 * scale, 48 * scale, 40 * scale, 52 * scale, 48 * scale, 16 * scale, 52 * scale, 20 * scale, (ImageObserver)null);
                graphics.drawImage(bufferedImage1, 36 * scale, 52 * scale, 32 * scale, 64 * scale, 48 * scale, 20 * scale, 52 * scale, 32 * scale, (ImageObserver)null);
                graphics.drawImage(bufferedImage1, 40 * scale, 52 * scale, 36 * scale, 64 * scale, 44 * scale, 20 * scale, 48 * scale, 32 * scale, (ImageObserver)null);
                graphics.drawImage(bufferedImage1, 44 * scale, 52 * scale, 40 * scale, 64 * scale, 40 * scale, 20 * scale, 44 * scale, 32 * scale, (ImageObserver)null);
                graphics.drawImage(bufferedImage1, 48 * scale, 52 * scale, 44 * scale, 64 * scale, 52 * scale, 20 * scale, 56 * scale, 32 * scale, (ImageObserver)null);
            }

            graphics.dispose();
            pixels = ((DataBufferInt)bufferedImage1.getRaster().getDataBuffer()).getData();
            fillOpaque(0, 0, 32 * scale, 16 * scale);
            clearRegion(32 * scale, 0, 64 * scale, 32 * scale);
            fillOpaque(0, 16 * scale, 64 * scale, 32 * scale);
            clearRegion(0, 32 * scale, 16 * scale, 48 * scale);
            clearRegion(16 * scale, 32 * scale, 40 * scale, 48 * scale);
            clearRegion(40 * scale, 32 * scale, 56 * scale, 48 * scale);
            clearRegion(0, 48 * scale, 16 * scale, 64 * scale);
            fillOpaque(16 * scale, 48 * scale, 48 * scale, 64 * scale);
            clearRegion(48 * scale, 48 * scale, 64 * scale, 64 * scale);
            return bufferedImage1;
        }
    }

    @Override
    public void reset() {}

    // Makes the region fully transparent unless it already contains transparent pixels
    private void clearRegion(int startX, int startY, int endX, int endY)
    {
        if (!hasTransparency(startX, startY, endX, endY))
        {
            for (int x = startX; x < endX; ++x)
            {
                for (int y = startY; y < endY; ++y)
                {
                    pixels[x + y * width] &= 16777215;
                }
            }
        }
    }

    private void fillOpaque(int startX, int startY, int endX, int endY)
    {
        for (int x = startX; x < endX; ++x)
        {
            for (int y = startY; y < endY; ++y)
            {
                pixels[x + y * width] |= -16777216;
            }
        }
    }

    private boolean hasTransparency(int startX, int startY, int endX, int endY)
    {
        for (int x = startX; x < endX; ++x)
        {
            for (int y = startY; y < endY; ++y)
            {
                int pixel = pixels[x + y * width];

                if ((pixel >> 24 & 255) < 128)
                {
                    return true;
                }
            }
        }

        return false;
    }
}
