// Stand-in for the game's silverfish (the small monster that hides in stone blocks; its goals in this package and its renderer name it so); only the members the first commit calls.
package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.resources.DamageSource;
import net.minecraft.world.World;

public class PoisonBiteMonster extends PathfinderMob {
	/** Wakes the hidden silverfish around it once started. */
	public final SilverfishWakeUpAI wakeUp;

	public PoisonBiteMonster(World world) {
		super(world);
		this.setSize(0.4F, 0.3F);
		this.wakeUp = new SilverfishWakeUpAI(this);
		this.goalSelector.addGoal(3, this.wakeUp);
		this.goalSelector.addGoal(5, new SilverfishMergeIntoStoneAI(this));
	}

	/** Hurt, it calls out to the silverfish hidden around it. */
	@Override
	public boolean attackEntityFrom(DamageSource source, float amount) {
		this.wakeUp.startWakeTimer();
		return super.attackEntityFrom(source, amount);
	}
}
