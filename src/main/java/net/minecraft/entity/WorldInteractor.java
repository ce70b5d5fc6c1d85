package net.minecraft.entity;

import net.minecraft.entity.parts.EntityPart;
import net.minecraft.resources.DamageSource;
import net.minecraft.world.World;

/**
 * Gives access to the world and applies damage to one entity part.
 */
public interface WorldInteractor {
	World getWorld();

	boolean tryUseOn(EntityPart part, DamageSource source, float amount);
}
