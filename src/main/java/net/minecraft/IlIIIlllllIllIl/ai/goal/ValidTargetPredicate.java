package net.minecraft.IlIIIlllllIllIl.ai.goal;

import com.google.common.base.Predicate;

class ValidTargetPredicate implements Predicate {
	final TargetGoal owner;

	ValidTargetPredicate(TargetGoal owner) {
		this.owner = owner;
	}

	public boolean isValidTarget(ZombiePigman entity) {
		return entity.isAngry();
	}

	@Override
	public boolean apply(Object object) {
		// Non-ZombiePigman objects throw ClassCastException; only angry ones pass.
		return isValidTarget((ZombiePigman) object);
	}
}
