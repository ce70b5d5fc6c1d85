package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.resources.Tuple;

class RandomRange extends Tuple
{
	public RandomRange(int min, int max)
	{
		super(min, max);
	}

	/**
	 * Returns a random value between the first and second bound inclusive, or the first bound if the range is empty.
	 */
	public int nextValue(Random random)
	{
		// Example: (3, 5) gives 3, 4 or 5; (5, 3) always gives 5. The +1 makes the upper bound
		// inclusive.
		return ((Integer)this.getFirst()).intValue() >= ((Integer)getSecond()).intValue() ? ((Integer)this.getFirst()).intValue() : ((Integer)getFirst()).intValue() + random.nextInt(((Integer)this.getSecond()).intValue() - ((Integer)this.getFirst()).intValue() + 1);
	}
}
