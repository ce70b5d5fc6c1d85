package wellevia.client;

import net.minecraft.resources.BlockPos;

/**
 * Block positions for the shader layer's iterations.
 */
public class Positions {
	/** A position that is moved in place instead of made anew. */
	public static class MutablePosition extends BlockPos {
		public MutablePosition(int x, int y, int z) {
			super(x, y, z);
		}

		public void setXyz(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}
}
