// Stand-in for the game's beacon tile entity (its beam: the parts it rises in through the blocks above, and how far it is drawn); the stand-in's beam is white and does not wait on a pyramid under it.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.BlockPos;
import net.minecraft.resources.ITickable;

public class TileEntityBeacon extends TileEntity implements ITickable {
	private final List<SharedFloatArray> beamSegments = new ArrayList<SharedFloatArray>();
	private float beamScale;

	/** Each tick the beam is laid again: a block high a block of air or see-through block above it, none once an opaque block stops it. */
	@Override
	public void update() {
		this.beamSegments.clear();
		SharedFloatArray segment = new SharedFloatArray(new float[] { 1.0F, 1.0F, 1.0F });
		this.beamSegments.add(segment);
		for (BlockPos above = this.pos.up(); above.getY() < 256; above = above.up()) {
			if (this.world.getBlockState(above).getOwner().isOpaqueCube()) {
				this.beamSegments.clear();
				break;
			}
			segment.addRef();
		}
		this.beamScale = this.beamSegments.isEmpty() ? 0.0F : 1.0F;
	}

	public List<SharedFloatArray> getBeamSegments() {
		return this.beamSegments;
	}

	/** 0 (no beam) to 1 (drawn in full). */
	public float getBeamScale() {
		return this.beamScale;
	}
}
