package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class DoorCloseGoal extends DoorInteractGoal
{
	boolean closeDoor;
	int closeTimer;

	public DoorCloseGoal(MobEntity mob, boolean closeDoor)
	{
		super(mob);
		this.mob = mob;
		this.closeDoor = closeDoor;
	}

	@Override
	public boolean canContinueToUse()
	{
		// Ends after 20 ticks, and right after start when closeDoor is false.
		return this.closeDoor && this.closeTimer > 0 && super.canContinueToUse();
	}

	@Override
	public void start()
	{
		this.closeTimer = 20;
		this.door.setDoorState(this.mob.world, this.doorPos, true);
	}

	@Override
	public void stop()
	{
		// The door is set back to false only when closeDoor is set.
		if (this.closeDoor)
		{
			this.door.setDoorState(this.mob.world, this.doorPos, false);
		}
	}

	@Override
	public void tick()
	{
		--this.closeTimer;
		super.tick();
	}
}
