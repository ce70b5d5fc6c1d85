package net.minecraft.IlIIIlllllIllIl.ai.goal;

import com.google.common.base.Predicate;
import net.minecraft.entity.monster.Monster;
import net.minecraft.entity.player.ServerPlayer;

class NearbyTargetPredicate implements Predicate {
	final Monster owner;

	NearbyTargetPredicate(Monster entity) {
		this.owner = entity;
	}

	// Accepts players closer than 50 blocks whose interaction manager reports survival or adventure mode
	public boolean isValidTarget(ServerPlayer player) {
		// The bound is strict, so exactly 2500 is rejected.
		if (owner.getDistanceSqToEntity(player) < 2500.0D && player.interactionManager.getGameType().isSurvival()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean apply(Object object) {
		// A non-ServerPlayer argument throws ClassCastException here instead of returning false.
		return isValidTarget((ServerPlayer) object);
	}
}
