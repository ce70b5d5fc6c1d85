// Stand-in for the game's entity filter that picks horses.
package net.minecraft.entity.passive;

import com.google.common.base.Predicate;

class HorseSelector implements Predicate {
	@Override
	public boolean apply(Object entity) {
		return entity instanceof Horse;
	}
}
