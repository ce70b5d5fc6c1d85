package net.minecraft.block;

import com.google.common.base.Predicate;

class LogVariantPredicate implements Predicate<PlankType> {
	/**
	 * Applies this predicate to the given object.
	 *
	 * @param input the object to apply the predicate to
	 * @return {@code true} if the input object satisfies the predicate, {@code false} otherwise
	 */
	public boolean apply(PlankType input) {
		// Accepts only plank types whose metadata is 4 or higher.
		return input.getMetadata() >= 4;
	}
}
