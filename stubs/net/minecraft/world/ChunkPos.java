// Stand-in for the game's chunk coordinate pair; only the members the first commit calls.
package net.minecraft.world;

public class ChunkPos {
	public final int x;
	public final int z;

	public ChunkPos(int x, int z) {
		this.x = x;
		this.z = z;
	}

	/** One long for a chunk: x in the low 32 bits, z in the high 32. */
	public static long asLong(int chunkX, int chunkZ) {
		return (long)chunkX & 4294967295L | ((long)chunkZ & 4294967295L) << 32;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ChunkPos && ((ChunkPos) other).x == this.x && ((ChunkPos) other).z == this.z;
	}

	@Override
	public int hashCode() {
		return 31 * this.x + this.z;
	}
}
