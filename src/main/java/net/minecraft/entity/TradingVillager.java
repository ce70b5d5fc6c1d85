package net.minecraft.entity;

import net.minecraft.entity.passive.VehicleEntity;

/**
 * Adds nothing to VehicleEntity; it exists only as a distinct type.
 */
public interface TradingVillager extends VehicleEntity
{
	
}
