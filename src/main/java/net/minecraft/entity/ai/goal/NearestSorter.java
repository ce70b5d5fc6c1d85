package net.minecraft.entity.ai.goal;

import java.util.Comparator;

import net.minecraft.entity.Entity;

/**
 * Orders entities nearest-first from origin. Squared distances keep the same order without a
 * square root.
 */
public class NearestSorter implements Comparator
{
	private final Entity origin;

	public NearestSorter(Entity origin)
	{
		this.origin = origin;
	}

	public int compareEntities(Entity entity1, Entity entity2)
	{
		double distance1 = this.origin.getDistanceSqToEntity(entity1);
		double distance2 = this.origin.getDistanceSqToEntity(entity2);
		// Equal distances compare as 0.
		return distance1 < distance2 ? -1 : (distance1 > distance2 ? 1 : 0);
	}

	@Override
	public int compare(Object obj1, Object obj2)
	{
		return this.compareEntities((Entity)obj1, (Entity)obj2);
	}
}
