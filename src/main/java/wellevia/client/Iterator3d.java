package wellevia.client;

import net.minecraft.resources.BlockPos;

/**
 * Visits every position of a box: x and z from one corner to the other, y from yMin to yMax, all
 * inclusive; y changes fastest, then z, then x.
 */
public class Iterator3d {
	private final int minX, maxX, minZ, maxZ, yMin, yMax;
	private int x, y, z;

	public Iterator3d(BlockPos from, BlockPos to, int yMin, int yMax) {
		this.minX = Math.min(from.getX(), to.getX());
		this.maxX = Math.max(from.getX(), to.getX());
		this.minZ = Math.min(from.getZ(), to.getZ());
		this.maxZ = Math.max(from.getZ(), to.getZ());
		this.yMin = yMin;
		this.yMax = yMax;
		this.x = this.minX;
		this.y = yMin;
		this.z = this.minZ;
	}

	public boolean hasNext() {
		return this.x <= this.maxX && this.yMin <= this.yMax && this.minZ <= this.maxZ;
	}

	public BlockPos nextPosition() {
		BlockPos pos = new BlockPos(this.x, this.y, this.z);
		if (++this.y > this.yMax) {
			this.y = this.yMin;
			if (++this.z > this.maxZ) {
				this.z = this.minZ;
				++this.x;
			}
		}
		return pos;
	}
}
