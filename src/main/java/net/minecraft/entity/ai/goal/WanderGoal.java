package net.minecraft.entity.ai.goal;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.resources.Vec3;

public class WanderGoal extends Goal
{
	private PathfinderMob mob;
	protected double speed;
	private double targetX;
	private double targetY;
	private double targetZ;

	public WanderGoal(PathfinderMob mob, double speed)
	{
		this.mob = mob;
		this.speed = speed;
		this.setFlags(1);
	}

	@Override
	public boolean canUse()
	{
		// Only runs away while being attacked or burning
		if (this.mob.getRevengeTarget() == null && !this.mob.isBurning())
		{
			return false;
		}
		else
		{
			Vec3 pos = PositionGenerator.findRandomTarget(this.mob, 5, 4);

			// No reachable spot within 5 horizontally and 4 vertically, so the goal does not
			// start.
			if (pos == null)
			{
				return false;
			}
			else
			{
				this.targetX = pos.xCoord;
				this.targetY = pos.yCoord;
				this.targetZ = pos.zCoord;
				return true;
			}
		}
	}

	@Override
	public void start()
	{
		this.mob.getNavigator().tryMoveToXYZ(this.targetX, this.targetY, this.targetZ, this.speed);
	}

	@Override
	public boolean canContinueToUse()
	{
		// Runs until the navigator reaches the stored target or drops the path.
		return !this.mob.getNavigator().isDone();
	}
}
