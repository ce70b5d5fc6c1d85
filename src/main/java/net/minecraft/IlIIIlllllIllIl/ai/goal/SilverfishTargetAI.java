package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.player.Player;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;

class SilverfishTargetAI extends NearestAttackableTargetGoal {
	public SilverfishTargetAI(Monster monster) {
		super(monster, Player.class, true);
	}

	@Override
	public boolean canUse() {
		// Players are only targeted while the mob is aggressive.
		return ((Monster) mob).isAggressive() && super.canUse();
	}
}
