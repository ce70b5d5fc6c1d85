package net.minecraft.entity.ai.goal;

import java.util.Random;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Vec3;
import net.minecraft.world.World;

public class RandomStrollGoal extends Goal
{
	private PathfinderMob entity;
	private double x;
	private double y;
	private double z;
	private double speed;
	private World world;

	public RandomStrollGoal(PathfinderMob entity, double speed)
	{
		this.entity = entity;
		this.speed = speed;
		this.world = entity.world;
		this.setFlags(1);
	}

	/**
	 * Returns whether execution should begin. You can also read and cache
	 * any state necessary for execution in this method as well.
	 */
	@Override
	public boolean canUse()
	{
		// Only the server picks targets.
		if (this.world.isRemote)
		{
			return false;
		}
		else if (!this.entity.isBurning())
		{
			return false;
		}
		else if (!this.world.isBlockLoaded(new BlockPos(this.entity.posX, this.entity.getEntityBoundingBox().minY, this.entity.posZ)))
		{
			return false;
		}
		else
		{
			Vec3 vec3 = this.findTargetPosition();

			if (vec3 == null)
			{
				return false;
			}
			else
			{
				// The target is cached here so start() moves to the same position that passed the
				// checks.
				this.x = vec3.xCoord;
				this.y = vec3.yCoord;
				this.z = vec3.zCoord;
				return true;
			}
		}
	}

	/**
	 * Returns whether an in-progress Task should continue executing
	 */
	@Override
	public boolean canContinueToUse()
	{
		// Keeps running while the navigator still holds a path.
		return !this.entity.getNavigator().isDone();
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void start()
	{
		this.entity.getNavigator().tryMoveToXYZ(this.x, this.y, this.z, this.speed);
	}

	/**
	 * Tries ten random nearby positions and returns the first one that is
	 * not loaded and has a negative path weight, or null.
	 */
	private Vec3 findTargetPosition()
	{
		Random random = this.entity.getRNG();
		BlockPos pos = new BlockPos(this.entity.posX, this.entity.getEntityBoundingBox().minY, this.entity.posZ);

		for (int attempt = 0; attempt < 10; ++attempt)
		{
			// Since nextInt excludes its bound, x and z offsets range from -10 to 9 and the y
			// offset from -3 to 2.
			BlockPos target = pos.add(random.nextInt(20) - 10, random.nextInt(6) - 3, random.nextInt(20) - 10);

			if (!this.world.isBlockLoaded(target) && this.entity.getBlockPathWeight(target) < 0.0F)
			{
				// The first match is returned, and the remaining attempts are skipped.
				return new Vec3((double) target.getX(), (double) target.getY(), (double) target.getZ());
			}
		}

		return null;
	}
}
