/*
 * Fills a w by h RGB texture with repeatable pseudo-random bytes and uploads it to OpenGL when
 * constructed. generateNoise hashes each pixel's x, y and channel number with xorShift, the bytes
 * go into a direct buffer, and the texture is bound for the upload and parameter calls and then
 * unbound.
 */
package wellevia.client;

import java.nio.ByteBuffer;

import net.minecraft.client.glstate.GlStateManager;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class NoiseTexture {
   /**
    * Created in the field initializer, so constructing this class needs a current OpenGL context.
    */
   public int textureId = GL11.glGenTextures();
   public int maxMipLevel = 15;

   public NoiseTexture(int w, int h) {
      byte[] data = this.generateNoise(w, h);
      ByteBuffer b = BufferUtils.createByteBuffer(data.length);
      b.put(data);
      // flip sets the position back to zero, so the upload reads the bytes just written; without
      // it the buffer would show no remaining data.
      b.flip();
      GlStateManager.bindTexture(this.textureId);
      GL11.glTexImage2D(3553, 0, 6407, w, h, 0, 6407, 5121, b);
      GL11.glTexParameteri(3553, 10242, 10497);
      GL11.glTexParameteri(3553, 10243, 10497);
      GL11.glTexParameteri(3553, 10240, 9729);
      GL11.glTexParameteri(3553, 10241, 9729);
      GlStateManager.bindTexture(0);
   }

   public int getTextureId() {
      return this.textureId;
   }

   public void deleteTexture() {
      GlStateManager.deleteTexture(this.textureId);
      // Resetting to 0 means later getTextureId calls no longer return the deleted name.
      this.textureId = 0;
   }

   private int xorShift(int value) {
      value ^= value << 13;
      value ^= value >> 17;
      value ^= value << 5;
      return value;
   }

   private byte noiseByte(int x, int y, int channel) {
      // The % 128 keeps the result between -127 and 127 with the sign of the hash, so the byte
      // cast never wraps.
      return (byte)(this.xorShift((this.xorShift(x) + this.xorShift(y * 19)) * this.xorShift(channel * 23) - channel) % 128);
   }

   private byte[] generateNoise(int w, int h) {
      // Three bytes per pixel, laid out row by row; channels are numbered 1 to 3, so none of them
      // hashes with channel 0.
      byte[] n = new byte[w * h * 3];
      int idx = 0;

      for(int y = 0; y < h; ++y) {
         for(int x = 0; x < w; ++x) {
            for(int c = 1; c < 4; ++c) {
               n[idx++] = this.noiseByte(x, y, c);
            }
         }
      }

      return n;
   }
}
