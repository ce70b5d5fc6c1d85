package net.minecraft.IlIIIlllllIllIl.ai.goal;

import com.google.common.base.Predicate;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.monster.PigZombie;

class ValidTargetPredicate implements Predicate {
	final TargetGoal owner;

	ValidTargetPredicate(TargetGoal owner) {
		this.owner = owner;
	}

	public boolean isValidTarget(PigZombie entity) {
		return entity.isAngry();
	}

	@Override
	public boolean apply(Object object) {
		// Non-PigZombie objects throw ClassCastException; only angry ones pass.
		return isValidTarget((PigZombie) object);
	}
}
