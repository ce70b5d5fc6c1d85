// Stand-in for the game's hit result (what the crosshair or a ray meets: a block side at a point, or an entity); only the members the first commit calls.
package net.minecraft.resources;

import net.minecraft.entity.Entity;

public class HitResult {
	public HitType type;
	public Vec3 hitVec;
	public Facing sideHit;
	public Entity entityHit;
	private BlockPos blockPos;

	public HitResult(Vec3 hitVec, Facing sideHit, BlockPos blockPos) {
		this.type = HitType.BLOCK;
		this.hitVec = hitVec;
		this.sideHit = sideHit;
		this.blockPos = blockPos;
	}

	public HitResult(Entity entityHit) {
		this.type = HitType.ENTITY;
		this.entityHit = entityHit;
		this.hitVec = new Vec3(entityHit.posX, entityHit.posY, entityHit.posZ);
	}

	public BlockPos getBlockPos() {
		return this.blockPos;
	}
}
