// Stand-in for the game's hanging entity (a picture or knot fixed to the face of a block); only the members the first commit calls.
package net.minecraft.entity;

import java.util.List;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public abstract class HangingEntity extends Entity {
	/** The block it hangs on. */
	protected BlockPos hangingPosition;
	/** The side of that block it faces out from. */
	public Facing facingDirection;

	public HangingEntity(World world) {
		super(world);
		this.setSize(0.5F, 0.5F);
	}

	public HangingEntity(World world, BlockPos pos) {
		this(world);
		this.hangingPosition = pos;
	}

	public abstract int getWidthPixels();

	public abstract int getHeightPixels();

	/** Broken by the entity (null for none); drops what it was made of. */
	public abstract void onBroken(Entity brokenEntity);

	public BlockPos getHangingPosition() {
		return this.hangingPosition;
	}

	/** Turns it out from that side of its block, flat against the block's face, sized to its pixels. */
	public void updateFacing(Facing facing) {
		this.facingDirection = facing;
		this.rotationYaw = (float) (facing.getHorizontalIndex() * 90);
		Facing along = facing.rotateYCCW();
		double width = this.getWidthPixels() / 16.0D, height = this.getHeightPixels() / 16.0D;
		// Centre of the covered face: half a block out from the block's centre, shifted to cover
		// whole blocks when the picture is an even number of blocks wide or high.
		double alongShift = (this.getWidthPixels() / 16) % 2 == 0 ? 0.5D : 0.0D;
		double upShift = (this.getHeightPixels() / 16) % 2 == 0 ? 0.5D : 0.0D;
		double x = this.hangingPosition.getX() + 0.5D + facing.getOffsetX() * 0.46875D + along.getOffsetX() * alongShift;
		double y = this.hangingPosition.getY() + 0.5D + upShift;
		double z = this.hangingPosition.getZ() + 0.5D + facing.getOffsetZ() * 0.46875D + along.getOffsetZ() * alongShift;
		this.setPosition(x, y, z);
		double halfX = (facing.getOffsetX() != 0 ? 1.0D / 32.0D : width / 2.0D) - 0.03125D;
		double halfZ = (facing.getOffsetZ() != 0 ? 1.0D / 32.0D : width / 2.0D) - 0.03125D;
		double halfY = height / 2.0D - 0.03125D;
		this.setBoundingBox(new AxisAlignedBB(x - halfX, y - halfY, z - halfZ, x + halfX, y + halfY, z + halfZ));
	}

	/** Whether it may be placed where it is. */
	public boolean canPlace() {
		return this.onValidSurface();
	}

	/** Every block behind it is solid, and it overlaps no other hanging entity. */
	public boolean onValidSurface() {
		Facing along = this.facingDirection.rotateYCCW();
		int wide = Math.max(1, this.getWidthPixels() / 16), high = Math.max(1, this.getHeightPixels() / 16);
		int start = (wide - 1) / 2, bottom = (high - 1) / 2;
		for (int i = 0; i < wide; i++) {
			for (int j = 0; j < high; j++) {
				BlockPos wall = this.hangingPosition.add(along.getOffsetX() * (i - start), j - bottom, along.getOffsetZ() * (i - start));
				if (!this.world.getBlockState(wall).getOwner().getMaterial().isSolid()) {
					return false;
				}
			}
		}
		List others = this.world.getEntitiesWithinAABBExcluding(this, this.getEntityBoundingBox());
		for (Object other : others) {
			if (other instanceof HangingEntity) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean attackEntityFrom(DamageSource source, float amount) {
		if (this.isInvulnerableTo(source)) {
			return false;
		}
		if (!this.isDead && !this.world.isRemote) {
			this.setDead();
			this.onBroken(source.getEntity());
		}
		return true;
	}

	@Override
	public void writeEntityToNBT(NbtCompound compound) {
		compound.setByte("Facing", (byte) this.facingDirection.getHorizontalIndex());
		compound.setInteger("TileX", this.hangingPosition.getX());
		compound.setInteger("TileY", this.hangingPosition.getY());
		compound.setInteger("TileZ", this.hangingPosition.getZ());
	}

	@Override
	public void readEntityFromNBT(NbtCompound compound) {
		this.hangingPosition = new BlockPos(compound.getInteger("TileX"), compound.getInteger("TileY"), compound.getInteger("TileZ"));
		this.updateFacing(Facing.getHorizontal(compound.getByte("Facing")));
	}
}
