/*
 * Records per-frame timings into 512-slot ring buffers and draws them as a bar graph over the
 * screen while debug info and the profiler chart or lagometer are shown. The static NanoTimers
 * count only while active is true; sample() runs once per frame, copies the frame time and each
 * timer total into that frame's slot, then resets the timers. renderGraph() reads the buffers, and
 * the time it takes is kept as overheadNanos and subtracted from the next frame time.
 * sampleMemory() marks frames in which used heap fell and keeps the allocation rate shown beside
 * the graph.
 */
package app.proximity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.chat.ScaledResolution;
import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.GameSettings;

import org.lwjgl.opengl.GL11;

public class FrameProfiler {
   private static Minecraft game = null;
   private static GameSettings settings = null;
   private static FontRenderer fontRenderer = null;
   public static boolean active = false;

   public static NanoTimer gameLoopTimer = new NanoTimer();
   public static NanoTimer worldTimer = new NanoTimer();
   public static NanoTimer renderTimer = new NanoTimer();
   public static NanoTimer guiTimer = new NanoTimer();
   public static NanoTimer tickTimer = new NanoTimer();
   public static NanoTimer gcTimer = new NanoTimer();
   public static NanoTimer swapTimer = new NanoTimer();

   /**
    * Must stay a power of two, because slots are picked with sampleIndex & (length - 1); 512 is
    * also the graph width in pixels, one bar per frame.
    */
   private static final int frameSize = 512;

   private static long[] frameTimes = new long[frameSize];
   private static long[] gameLoopTimes = new long[frameSize];
   private static long[] worldTimes = new long[frameSize];
   private static long[] renderTimes = new long[frameSize];
   private static long[] guiTimes = new long[frameSize];
   private static long[] tickTimes = new long[frameSize];
   private static long[] gcTimes = new long[frameSize];
   private static long[] swapTimes = new long[frameSize];
   /**
    * True for frames in which sampleMemory saw used memory fall; those frames are drawn as one
    * orange bar with no breakdown.
    */
   private static boolean[] frameFlags = new boolean[frameSize];

   /**
    * Counts samples without wrapping; only its low bits pick the slot, so sampleIndex & 511 is the
    * next slot to overwrite, the oldest one.
    */
   private static int sampleIndex = 0;
   /**
    * -1 means no frame is being timed yet.
    */
   private static long startNanos = -1;
   /**
    * Time the last renderGraph call took, removed from the next frame time so the graph does not
    * count its own drawing.
    */
   private static long overheadNanos = 0;

   private static long lastSecondMillis = System.currentTimeMillis();
   private static long lastMemoryBytes = usedMemory();
   private static long lastCheckMillis = lastSecondMillis;
   private static long lastMemoryCheck = lastMemoryBytes;

   /**
    * Milliseconds and bytes of growth since the last drop, as of the previous check; they give the
    * rate once the next drop is seen.
    */
   private static long elapsedMillis = 1;
   private static long memoryDelta = 0L;
   /**
    * Last allocation rate in MB per second, drawn as text by renderGraph.
    */
   private static int memoryRate = 0;

   // Tracks the memory allocation rate between drops of the used memory.
   // Returns true if used memory dropped since the last check, i.e. a GC
   // has cleared memory. Worth mentioning when graphing frames.
   public static boolean sampleMemory() {
      long currentTime = System.currentTimeMillis();
      long usedMemory = usedMemory();
      boolean gcEvent = false;

      if (usedMemory < lastMemoryCheck) { // memory was freed, reset stats
         // The rate uses the growth seen up to the previous check: 200,000,000 bytes over 2000 ms
         // gives 200 / 2.0 = 100 MB/s.
         int memoryRatePerSecond = (int) (memoryDelta / 1e6 / (elapsedMillis / 1000.0));

         // Only a positive rate replaces the shown value, so a drop with no recorded growth keeps
         // the old one.
         if (memoryRatePerSecond > 0) {
            memoryRate = memoryRatePerSecond;
         }

         gcEvent = true;
         // lastSecondMillis also drives the fading colour of the rate text in renderGraph.
         lastSecondMillis = currentTime;
         lastMemoryBytes = usedMemory;

         elapsedMillis = 0L;
         memoryDelta = 0L;
      } else {
         // Growth is measured from the level right after the last drop, not from the previous
         // check.
         elapsedMillis = currentTime - lastSecondMillis;
         memoryDelta = usedMemory - lastMemoryBytes;
      }

      lastCheckMillis = currentTime;
      lastMemoryCheck = usedMemory;

      return gcEvent;
   }

   private static long usedMemory() {
      Runtime rt = Runtime.getRuntime();
      return (rt.totalMemory() - rt.freeMemory());
   }

   // Stores the frame time and the timer totals of the finished frame,
   // then resets the timers for the next one.
   public static void sample() {
      if (game == null) {
         game = Minecraft.getMinecraft();
         settings = game.gameSettings;
         fontRenderer = game.fontRenderer;
      }

      // Unless debug info and the chart or lagometer are on, sampling stops; clearing startNanos
      // makes the next active frame only restart the clock, so hidden time is never stored as one
      // long frame.
      if (!settings.showDebugInfo || (!settings.showDebugProfilerChart && !settings.showLagometer)) {
         active = false;
         startNanos = -1L;
         return;
      }

      active = true;
      final long nanos = System.nanoTime();

      // First active frame: there is no full frame yet, so only the start time is taken.
      if (startNanos == -1L) {
         startNanos = nanos;
         return;
      }

      // After 515 samples, 515 & 511 = 3, overwriting the slot written 512 frames earlier.
      final int index = sampleIndex & (frameTimes.length - 1);

      sampleIndex++;
      final boolean gcEvent = sampleMemory();

      frameTimes[index] = (nanos - startNanos) - overheadNanos;
      gameLoopTimes[index] = gameLoopTimer.totalNanos;
      worldTimes[index] = worldTimer.totalNanos;
      renderTimes[index] = renderTimer.totalNanos;
      guiTimes[index] = guiTimer.totalNanos;
      tickTimes[index] = tickTimer.totalNanos;
      gcTimes[index] = gcTimer.totalNanos;
      swapTimes[index] = swapTimer.totalNanos;
      frameFlags[index] = gcEvent;

      // Totals are cleared after copying so each slot holds one frame; reset also drops any
      // running start, so a timer open across this point adds nothing at its stop.
      gameLoopTimer.reset();
      worldTimer.reset();
      renderTimer.reset();
      guiTimer.reset();
      tickTimer.reset();
      gcTimer.reset();
      swapTimer.reset();

      // Read again after the copies so this bookkeeping falls outside the next frame.
      startNanos = System.nanoTime();
   }

   // Graphs the stored timer totals of each frame as stacked bars, newer
   // frames drawn brighter. Lines at 60 and 30 FPS are included
   public static void renderGraph(ScaledResolution r) {
      // settings stays null until sample() has run once.
      if (settings == null || (!settings.showDebugProfilerChart && !settings.showLagometer)) {
         return;
      }

      final long startNs = System.nanoTime();

      // 256 is GL_DEPTH_BUFFER_BIT, so the scene's depth cannot hide the graph; 5889 and 5888
      // select the projection and modelview matrices.
      GlStateManager.clear(256);
      GlStateManager.matrixMode(5889);
      GlStateManager.pushMatrix();
      GlStateManager.disableLighting();
      GlStateManager.loadIdentity();

      // Projection in raw display pixels with y growing down, so the screen bottom is
      // displayHeight.
      GlStateManager.ortho(0.0D, game.displayWidth, game.displayHeight, 0.0D, 1000.0D, 3000.0D);
      GlStateManager.matrixMode(5888);
      GlStateManager.pushMatrix();
      GlStateManager.loadIdentity();
      GlStateManager.translate(0.0F, 0.0F, -2000.0F);
      GL11.glLineWidth(1);
      GlStateManager.disableTexture2D();

      final RenderSystem client = RenderSystem.getInstance();
      final ChunkRenderBuffer buffer = client.getBuffer();
      // Mode 1 is GL_LINES: each pair of vertices below forms one line.
      buffer.begin(1, DefaultVertexFormats.POSITION_COLOR);

      for(int index = 0; index < frameTimes.length; index += 1) {
         final long frameTime = frameTimes[index];
         // Age of the slot sets its brightness: the newest, at sampleIndex - 1, gives 511 and 511
         // * 100 / 512 + 155 = 254; the oldest gives 0 and 155.
         final int historyIndex = index - sampleIndex & (frameTimes.length - 1);
         final int a = historyIndex * 100 / frameTimes.length + 155;
         float barTop = game.displayHeight;
                 
         if (frameFlags[index]) {
            drawBar(index, frameTime, a, a / 2, 0, barTop, buffer);
            continue;
         }
         
         // The whole frame is drawn in grey first and the parts are stacked over it from the
         // bottom, so grey showing above them is time no timer covered.
         drawBar(index, frameTime, a, a, a, barTop, buffer);

         // Each part starts where the one below ended, because drawBar returns its height.
         barTop -= drawBar(index, swapTimes[index], a / 2, a / 2, a / 2, barTop, buffer);
         barTop -= drawBar(index, gcTimes[index], 0, a, 0, barTop, buffer);
         barTop -= drawBar(index, tickTimes[index], a, a, 0, barTop, buffer);
         barTop -= drawBar(index, guiTimes[index], a, 0, 0, barTop, buffer);
         barTop -= drawBar(index, renderTimes[index], a, 0, a, barTop, buffer);
         barTop -= drawBar(index, worldTimes[index], 0, 0, a, barTop, buffer);
         barTop -= drawBar(index, gameLoopTimes[index], 0, a, a, barTop, buffer);
      }

      // At 5 px per ms these lines sit 166 px (30 FPS) and 83 px (60 FPS) above the bottom, across
      // all 512 bars.
      drawBarSpan(0, frameTimes.length, 33333333, 196, 196, 196, game.displayHeight, buffer);
      drawBarSpan(0, frameTimes.length, 16666666, 196, 196, 196, game.displayHeight, buffer);

      client.draw();
      GlStateManager.enableTexture2D();
      // 80 and 160 px above the bottom, so each label starts just below its line.
      final int h0 = game.displayHeight - 64 - 16;
      final int h1 = game.displayHeight - 32 - 128;

      // Draw the 30 and 60 labels with a dark shadow
      game.fontRenderer.drawString("30", 2, h1 + 1, 0xFF777777);
      game.fontRenderer.drawString("30", 1, h1, 0xFFC4C4C4);
      game.fontRenderer.drawString("60", 2, h0 + 1, 0xFF777777);
      game.fontRenderer.drawString("60", 1, h0, 0xFFC4C4C4);

      GlStateManager.matrixMode(5889);
      GlStateManager.popMatrix();
      GlStateManager.matrixMode(5888);
      GlStateManager.popMatrix();
      GlStateManager.enableTexture2D();

      // Fades the rate text from (255,155,20) right after a drop to (170,100,10) one second later;
      // at 500 ms, mem is 0.5 and gives 212, 127, 15.
      final long millis = System.currentTimeMillis() - lastSecondMillis;
      final float pow = 1.0F - (float) (millis / 1e3);
      final float mem = GameAccess.clamp(pow, 0.0F, 1.0F);
      final int r16 = ((int) (170.0F + (mem * (255.0F - 170.0F))) << 16);
      final int g16 = ((int) (100.0F + (mem * (155.0F - 100.0F))) << 8);
      final int b16 = ((int) (10.0F + (mem * (20.0F - 10.0F))));
      final int mbColor = r16 | g16 | b16;
      // Places the text just right of the 512-pixel graph; dividing by the GUI scale turns display
      // pixels into the scaled coordinates text is drawn in.
      final int mbText = 512 / r.getScaleFactor() + 2;
      final int mbTextV = game.displayHeight / r.getScaleFactor() - 8;

      DrawUtil.drawRect(mbText - 1, mbTextV - 1, mbText + 50, mbTextV + 8 + 2, 0xA0505050); 
      game.fontRenderer.drawString(" " + memoryRate + " MB/s", mbText, mbTextV, mbColor);
      overheadNanos = System.nanoTime() - startNs;
   }

   // Draws a horizontal line from x h0 to x h1 at the height of the given
   // time above the given screen bottom
   private static long drawBarSpan(final int h0, final int h1, final long nanos, final int r, final int g, final int b, final float bottom,
                                   final ChunkRenderBuffer buffer) {
      // 1000000 / 5 = 200000 ns per pixel, i.e. 5 px per ms, so 16666666 ns gives 83 px.
      final long h = nanos / (1000000L / 5L);

      // Under 3 px, i.e. below 0.6 ms, nothing is drawn.
      if (h < 3) {
         return 0;
      }
      
      buffer.pos(h0 + 0.5f, bottom - h + 0.5f, 0.0).color(r, g, b, 255).endVertex();
      buffer.pos(h1 + 0.5f, bottom - h + 0.5f, 0.0).color(r, g, b, 255).endVertex();
      return h;
   }

   // Draws a vertical bar for the given time up from the given bottom and
   // returns its height; times too short to show are skipped
   private static long drawBar(final int index, final long nanos, final int r, final int g, final int b, final float bottom,
                               final ChunkRenderBuffer buffer) {
      // A 10 ms part gives 50 px; under 3 px it is skipped and 0 returned, so the stack does not
      // move.
      final long h = nanos / (1000000L / 5L);

      if (h < 3) {
         return 0;
      }

      // Each bar is a vertical line at x index + 0.5, centred on its pixel column.
      buffer.pos(index + 0.5f, bottom - h + 0.5f, 0.0).color(r, g, b, 255).endVertex();
      buffer.pos(index + 0.5f, bottom + 0.5f, 0.0).color(r, g, b, 255).endVertex();
      return h;
   }

   public static boolean isActive() {
      return active;
   }
}
