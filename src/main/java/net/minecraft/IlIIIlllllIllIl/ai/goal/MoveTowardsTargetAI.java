package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.ai.goal.MoveHelper;
import net.minecraft.entity.monster.Ghast;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.MathHelper;

public class MoveTowardsTargetAI extends MoveHelper {
	private Ghast owner;
	private int cooldown;

	public MoveTowardsTargetAI(Ghast owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void onUpdateMoveHelper() {
		if (isUpdating) {
			double dx = posX - owner.posX;
			double dy = posY - owner.posY;
			double dz = posZ - owner.posZ;
			double distance = dx * dx + dy * dy + dz * dz;

			// Post-decrement tests the old value; nextInt(5) + 2 adds 2 to 6 ticks, so the path is
			// rechecked only every few ticks.
			if (cooldown-- <= 0) {
				cooldown += owner.getRNG().nextInt(5) + 2;
				// Until here distance holds the squared length; the square root makes dx /
				// distance a unit component.
				distance = (double) MathHelper.sqrt(distance);

				if (isPathClear(posX, posY, posZ, distance)) {
					owner.motionX += dx / distance * 0.1D;
					owner.motionY += dy / distance * 0.1D;
					owner.motionZ += dz / distance * 0.1D;
				} else {
					// A blocked path stops movement until something sets a new destination.
					isUpdating = false;
				}
			}
		}
	}

	// Steps the owner's bounding box towards the target and checks each step for collisions.
	private boolean isPathClear(double targetX, double targetY, double targetZ, double distance) {
		double stepX = (targetX - owner.posX) / distance;
		double stepY = (targetY - owner.posY) / distance;
		double stepZ = (targetZ - owner.posZ) / distance;
		AxisAlignedBB box = owner.getEntityBoundingBox();

		// One box step per whole block of distance, e.g. distance 5.5 checks offsets 1 to 5.
		for (int i = 1; (double) i < distance; ++i) {
			box = box.offset(stepX, stepY, stepZ);

			if (!owner.world.getCollidingBoxes(owner, box).isEmpty()) {
				return false;
			}
		}

		return true;
	}
}
