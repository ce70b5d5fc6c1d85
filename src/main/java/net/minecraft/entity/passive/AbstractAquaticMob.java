package net.minecraft.entity.passive;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.DamageSource;
import net.minecraft.world.World;

public abstract class AbstractAquaticMob extends MobEntity implements VehicleEntity
{
	public AbstractAquaticMob(World worldIn)
	{
		super(worldIn);
	}

	@Override
	public boolean canBreatheUnderwater()
	{
		return true;
	}

	/**
	 * Whether this entity can be leashed with a Leash
	 */
	@Override
	public boolean canBeLeashed()
	{
		return true;
	}

	@Override
	public boolean getCanSpawnHere()
	{
		return world.checkNoEntityCollision(getEntityBoundingBox(), this);
	}

	@Override
	public int getAmbientSoundInterval()
	{
		return 120;
	}

	@Override
	protected boolean canDespawn()
	{
		return true;
	}

	@Override
	protected int getExperiencePoints(Player player)
	{
		return 1 + world.rand.nextInt(3);
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void onEntityUpdate()
	{
		// Air is read before the superclass update, so any change that update makes is overwritten
		// by this countdown.
		int air = this.getAir();
		super.onEntityUpdate();

		// Out of water the mob runs out of air and then takes drowning damage every 20 ticks
		if (this.isEntityAlive() && !this.isInWater())
		{
			--air;
			this.setAir(air);

			// Starting from 300, first damage comes after 320 ticks out of water, then every 20
			// ticks.
			if (this.getAir() == -20)
			{
				this.setAir(0);
				this.attackEntityFrom(DamageSource.drown, 2.0F);
			}
		}
		else
		{
			// Dead or in water, air is refilled to 300 every tick.
			this.setAir(300);
		}
	}

	@Override
	public boolean isPushedByWater()
	{
		return false;
	}
}
