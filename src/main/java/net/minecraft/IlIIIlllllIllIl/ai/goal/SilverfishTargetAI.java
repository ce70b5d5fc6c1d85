package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.player.Player;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.Enderman;

public class SilverfishTargetAI extends NearestAttackableTargetGoal {
	public SilverfishTargetAI(Enderman monster) {
		super(monster, Player.class, true);
	}

	@Override
	public boolean canUse() {
		// Players are only targeted while the mob is aggressive.
		return ((Enderman) mob).isAggressive() && super.canUse();
	}
}
