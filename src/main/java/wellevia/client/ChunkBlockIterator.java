/*
 * Walks a box of chunk coordinates from Iterator3d and, for each one, asks the ChunkRenderContext
 * for the render chunk at the matching block position, so callers step through render chunks
 * rather than positions. Both next and nextBlock advance the same position iterator.
 */
package wellevia.client;

import java.util.Iterator;

import net.minecraft.client.glstate.ChunkRenderContext;
import net.minecraft.client.render.chunk.ChunkTask;
import net.minecraft.resources.BlockPos;

public class ChunkBlockIterator implements Iterator{
   private ChunkRenderContext blockSource;
   private Iterator3d positions;
   /**
    * Reused for every lookup instead of allocating a position per step, so getRenderChunk receives
    * the same object on each call, with new coordinates.
    */
   private Positions.MutablePosition cursor = new Positions.MutablePosition(0, 0, 0);

   public ChunkBlockIterator(ChunkRenderContext source, BlockPos origin, BlockPos range, int yMin, int yMax) {
      this.blockSource = source;
      this.positions = new Iterator3d(origin, range, yMin, yMax);
   }

   @Override
   public boolean hasNext() {
      return this.positions.hasNext();
   }

   public ChunkTask nextBlock() {
      BlockPos head = this.positions.nextPosition();
      // Chunk coordinates are scaled to block coordinates (16 blocks per chunk)
      this.cursor.setXyz(head.getX() << 4, head.getY() << 4, head.getZ() << 4);
      // Example: head (2, 1, -3) is looked up at block position (32, 16, -48).
      return this.blockSource.getRenderChunk(this.cursor);
   }

   @Override
   public void remove() {
      // Removal is not supported; any call throws.
      throw new RuntimeException("Not implemented");
   }

   @Override
   public Object next() {
      return this.nextBlock();
   }
}
