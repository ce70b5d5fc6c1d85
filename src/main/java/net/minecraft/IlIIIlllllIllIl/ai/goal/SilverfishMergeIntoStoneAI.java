package net.minecraft.IlIIIlllllIllIl.ai.goal;

import java.util.Random;

import net.minecraft.block.MonsterEggBlock;
import net.minecraft.block.MonsterEggType;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.ai.goal.AiWander;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

class SilverfishMergeIntoStoneAI extends AiWander {
	private final PoisonBiteMonster silverfish;
	private Facing targetStone;
	private boolean hidingInStone;

	public SilverfishMergeIntoStoneAI(PoisonBiteMonster owner) {
		super(owner, 1.0D, 10);
		silverfish = owner;
		setFlags(1);
	}

	@Override
	public boolean canUse() {
		if (silverfish.getAttackTarget() != null) {
			return false;
		} else if (!silverfish.getNavigator().canNavigate()) {
			return false;
		} else {
			Random random = silverfish.getRNG();

			// Only one check in ten tries to hide; otherwise this goal wanders.
			if (random.nextInt(10) == 0) {
				targetStone = Facing.random(random);
				BlockPos blockpos = (new BlockPos(silverfish.posX, silverfish.posY + 0.5D, silverfish.posZ))
						.offset(targetStone);
				NodeAttributes state = silverfish.world.getBlockState(blockpos);

				if (MonsterEggBlock.isSilverfishBlock(state)) {
					hidingInStone = true;
					return true;
				}
			}

			// Cleared so start() and canContinueToUse() take the wander path.
			hidingInStone = false;
			return super.canUse();
		}
	}

	@Override
	public boolean canContinueToUse() {
		// Hiding completes inside start(), so this goal never continues past it.
		return hidingInStone ? false : super.canContinueToUse();
	}

	@Override
	public void start() {
		if (!hidingInStone) {
			super.start();
		} else {
			World world = silverfish.world;
			BlockPos blockpos = (new BlockPos(silverfish.posX, silverfish.posY + 0.5D, silverfish.posZ))
					.offset(targetStone);
			NodeAttributes iblockstate = world.getBlockState(blockpos);

			// Rechecked because the block may have changed since canUse().
			if (MonsterEggBlock.isSilverfishBlock(iblockstate)) {
				world.setBlockState(blockpos,
						Blocks.MONSTER_EGG.getBlockState().withValue(MonsterEggBlock.VARIANT,
								MonsterEggType.fromState(iblockstate)),
						3);
				silverfish.spawnExplosionParticle();
				// The silverfish is now inside the block, so the entity is removed.
				silverfish.setDead();
			}
		}
	}
}
